/*
 * Carries a list of answers waiting for grading, each a flat record of eight string fields. Every
 * value, including ids, durations and statuses, is kept as text with no parsing. Consumers convert
 * values as needed and must allow for null when a field was never set.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply listing a pupil's subjective answers to grade.
 */
public class CommentSubjectBean {
    /**
     * Null if never set; an empty list means there are no answers to grade.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One answer; zhuguan_ansewer_id is spelled as the server sends it.
     */
    public static class DataBean {
        private String zhuguan_ansewer_id;
        private String zhuguan_question;
        private String students_name;
        private String student_headimg;
        private String voice_url;
        /**
         * Kept as text, so using it as a duration needs a parse that handles null and non-numeric
         * values.
         */
        private String voice_time;
        private String pingfentishi;
        /**
         * A string flag, so compare it with equals, for example "1".equals(status), which also
         * treats null as not matching.
         */
        private String pingfentishi_status;

        public String getZhuguan_ansewer_id() {
            return zhuguan_ansewer_id;
        }

        public void setZhuguan_ansewer_id(String zhuguan_ansewer_id) {
            this.zhuguan_ansewer_id = zhuguan_ansewer_id;
        }

        public String getZhuguan_question() {
            return zhuguan_question;
        }

        public void setZhuguan_question(String zhuguan_question) {
            this.zhuguan_question = zhuguan_question;
        }

        public String getStudents_name() {
            return students_name;
        }

        public void setStudents_name(String students_name) {
            this.students_name = students_name;
        }

        public String getStudent_headimg() {
            return student_headimg;
        }

        public void setStudent_headimg(String student_headimg) {
            this.student_headimg = student_headimg;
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

        public String getPingfentishi() {
            return pingfentishi;
        }

        public void setPingfentishi(String pingfentishi) {
            this.pingfentishi = pingfentishi;
        }

        public String getPingfentishi_status() {
            return pingfentishi_status;
        }

        public void setPingfentishi_status(String pingfentishi_status) {
            this.pingfentishi_status = pingfentishi_status;
        }
    }
}
