/*
 * Wraps one DataBean whose only field is the earned points as a string, null if never set.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of Index/overZhuguan.
 */
public class OverSubjectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Points earned.
     */
    public static class DataBean {
        /**
         * Kept as text, so it can be shown directly, but summing it needs a parse.
         */
        private String integral;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
