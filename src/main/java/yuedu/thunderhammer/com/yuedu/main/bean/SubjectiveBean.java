/*
 * Holds a list of questions, each with an id, its text, a hint flag and a hint image, all as
 * strings. Which optional field is used depends on the flag, but the class does not check this, so
 * the image may be null or set whatever the flag says.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of a book's subjective questions.
 */
public class SubjectiveBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question; wanzheng_wentitishi is the hint image shown when wentitishi_status
     * is "1".
     */
    public static class DataBean {
        private String id;
        private String zhuguan_question;
        /**
         * Test it with "1".equals(...), so a null value counts as off and does not throw.
         */
        private String wentitishi_status;
        /**
         * Check this for null before loading it, even when the flag is on, since nothing here ties
         * the two fields together.
         */
        private String wanzheng_wentitishi;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getZhuguan_question() {
            return zhuguan_question;
        }

        public void setZhuguan_question(String zhuguan_question) {
            this.zhuguan_question = zhuguan_question;
        }

        public String getWentitishi_status() {
            return wentitishi_status;
        }

        public void setWentitishi_status(String wentitishi_status) {
            this.wentitishi_status = wentitishi_status;
        }

        public String getWanzheng_wentitishi() {
            return wanzheng_wentitishi;
        }

        public void setWanzheng_wentitishi(String wanzheng_wentitishi) {
            this.wanzheng_wentitishi = wanzheng_wentitishi;
        }
    }
}
