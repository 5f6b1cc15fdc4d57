/*
 * Holds one task's per-pupil progress as a list of string records: name, read time, a status and
 * score for each stage, a check status and a book id. Every accessor stores or returns its field
 * as given, so scores and statuses stay text and are null when never set.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean;

import java.util.List;

/**
 * Reply listing each pupil's progress on one task.
 */
public class ManageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One pupil; stutent_book_id is spelled as the server sends it.
     */
    public static class DataBean {
        private String student_name;
        private String read_time;
        private String read_status;
        private String keguan_status;
        /**
         * Scores are strings, so parse them before summing or comparing, for example "85" to 85.
         * Comparing the text directly would put "9" after "85".
         */
        private String keguan_score;
        private String zhuguan_status;
        private String zhuguan_score;
        /**
         * The check status is a separate string from the stage states. Nothing here derives it
         * from them.
         */
        private String check_status;
        /**
         * Its accessors carry the same spelling, getStutent_book_id, which differs from
         * student_book_id in FragmentABean, so a search for one name misses the other.
         */
        private String stutent_book_id;

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getRead_time() {
            return read_time;
        }

        public void setRead_time(String read_time) {
            this.read_time = read_time;
        }

        public String getRead_status() {
            return read_status;
        }

        public void setRead_status(String read_status) {
            this.read_status = read_status;
        }

        public String getKeguan_status() {
            return keguan_status;
        }

        public void setKeguan_status(String keguan_status) {
            this.keguan_status = keguan_status;
        }

        public String getKeguan_score() {
            return keguan_score;
        }

        public void setKeguan_score(String keguan_score) {
            this.keguan_score = keguan_score;
        }

        public String getZhuguan_status() {
            return zhuguan_status;
        }

        public void setZhuguan_status(String zhuguan_status) {
            this.zhuguan_status = zhuguan_status;
        }

        public String getZhuguan_score() {
            return zhuguan_score;
        }

        public void setZhuguan_score(String zhuguan_score) {
            this.zhuguan_score = zhuguan_score;
        }

        public String getCheck_status() {
            return check_status;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public String getStutent_book_id() {
            return stutent_book_id;
        }

        public void setStutent_book_id(String stutent_book_id) {
            this.stutent_book_id = stutent_book_id;
        }
    }
}
