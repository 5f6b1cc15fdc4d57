package yuedu.thunderhammer.com.yuedu.main.fragment.bean;

/**
 * Reply of Index/putPraise.
 */
public class ShengyudianzanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Likes left, a whole number written as a string.
     */
    public static class DataBean {
        /**
         * Parse before arithmetic; for example "3" gives 3. A null or non-numeric value makes
         * Integer.parseInt throw.
         */
        private String shengyu_dianzan;

        public String getShengyu_dianzan() {
            return shengyu_dianzan;
        }

        public void setShengyu_dianzan(String shengyu_dianzan) {
            this.shengyu_dianzan = shengyu_dianzan;
        }
    }
}
