/*
 * Models questions that each carry their own list of pupils' voice answers. The outer DataBean
 * holds the question text, its id and a like counter. Each inner ZhuguanAnswerMsgBean holds one
 * answer's id, pupil, audio link and length, like total, like state and best-answer flag. The
 * types only store values, so after a like the caller must update the counts on these objects
 * itself.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of a task's questions with the class's answers.
 */
public class ReadRenWuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One question; praise_count is the likes left to give.
     */
    public static class DataBean {
        private String question;
        private String zhuguan_id;
        /**
         * A string, so lowering it means parsing, subtracting and writing back with
         * setPraise_count; for example "3" becomes "2" through Integer.parseInt and
         * String.valueOf.
         */
        private String praise_count;
        /**
         * Each question owns its own answer list; it is null if never set and empty if there are
         * no answers.
         */
        private List<ZhuguanAnswerMsgBean> zhuguan_answer_msg;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getZhuguan_id() {
            return zhuguan_id;
        }

        public void setZhuguan_id(String zhuguan_id) {
            this.zhuguan_id = zhuguan_id;
        }

        public String getPraise_count() {
            return praise_count;
        }

        public void setPraise_count(String praise_count) {
            this.praise_count = praise_count;
        }

        public List<ZhuguanAnswerMsgBean> getZhuguan_answer_msg() {
            return zhuguan_answer_msg;
        }

        public void setZhuguan_answer_msg(List<ZhuguanAnswerMsgBean> zhuguan_answer_msg) {
            this.zhuguan_answer_msg = zhuguan_answer_msg;
        }

        /**
         * One pupil's voice answer. praise_status 0 means not yet liked; is_best "1"
         * marks a best answer.
         */
        public static class ZhuguanAnswerMsgBean {
            private String zhuguan_answer_id;
            private String student_img;
            private String student_name;
            private String voice_url;
            private String voice_time;
            /**
             * A text like total kept apart from praise_status; changing one does not change the
             * other, so recording a like needs both updated.
             */
            private String good;
            /**
             * An int, so when it is never set it reads as 0, the same value as not yet liked.
             */
            private int praise_status;
            /**
             * A string; test it with "1".equals(is_best), which gives false for null.
             */
            private String is_best;

            public String getZhuguan_answer_id() {
                return zhuguan_answer_id;
            }

            public void setZhuguan_answer_id(String zhuguan_answer_id) {
                this.zhuguan_answer_id = zhuguan_answer_id;
            }

            public String getStudent_img() {
                return student_img;
            }

            public void setStudent_img(String student_img) {
                this.student_img = student_img;
            }

            public String getStudent_name() {
                return student_name;
            }

            public void setStudent_name(String student_name) {
                this.student_name = student_name;
            }

            public String getVoice_url() {
                return voice_url;
            }

            public void setVoice_url(String voice_url) {
                this.voice_url = voice_url;
            }

            public String getVoice_time() {
                return voice_time;
            }

            public void setVoice_time(String voice_time) {
                this.voice_time = voice_time;
            }

            public String getGood() {
                return good;
            }

            public void setGood(String good) {
                this.good = good;
            }

            public int getPraise_status() {
                return praise_status;
            }

            public void setPraise_status(int praise_status) {
                this.praise_status = praise_status;
            }

            public String getIs_best() {
                return is_best;
            }

            public void setIs_best(String is_best) {
                this.is_best = is_best;
            }
        }
    }
}
