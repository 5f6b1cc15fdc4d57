/*
 * Models the reading tasks of a pupil as a list of task records. Each record holds its day counts,
 * a finish flag and a nested book record with per-stage states. Every value except the nested
 * objects is a string, so callers compare with equals or parse. Nothing here validates or
 * converts. FragmentAParentBean reuses this shape unchanged.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.bean;

import java.util.List;

/**
 * Reply of Index/getTask: the reading tasks of a pupil (status and student_book_id are read by the
 * parent's screen).
 */
public class FragmentABean {
    /**
     * Null when never set. The getter returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One task; float_day and residue_day are whole numbers written as strings; status "1" means
     * the task is finished.
     */
    public static class DataBean {
        /**
         * Parse with Integer.parseInt before any arithmetic. For example, "7" gives 7, while null
         * or text such as "7.5" throws NumberFormatException.
         */
        private String float_day;
        private String residue_day;
        /**
         * Compare as "1".equals(getStatus()), so a missing status counts as not finished instead
         * of throwing NullPointerException.
         */
        private String status;
        /**
         * The nested book record is null when never set, so dereference it only after a check.
         */
        private BookMsgBean book_msg;

        public String getFloat_day() {
            return float_day;
        }

        public void setFloat_day(String float_day) {
            this.float_day = float_day;
        }

        public String getResidue_day() {
            return residue_day;
        }

        public void setResidue_day(String residue_day) {
            this.residue_day = residue_day;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public BookMsgBean getBook_msg() {
            return book_msg;
        }

        public void setBook_msg(BookMsgBean book_msg) {
            this.book_msg = book_msg;
        }

        /**
         * The task's book and its stage states ("0" means not done).
         */
        public static class BookMsgBean {
            private String bid;
            private String book_name;
            private String picture_url;
            private String book_level;
            private String book_pages;
            private String book_time;
            /**
             * The read, keguan and zhuguan states are three separate strings. One stage can read
             * done while another does not, so check each on its own.
             */
            private String read_status;
            private String keguan_status;
            private String zhuguan_status;
            /**
             * This is a separate field from bid. The two ids are not derived from each other here.
             */
            private String student_book_id;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }

            public String getPicture_url() {
                return picture_url;
            }

            public void setPicture_url(String picture_url) {
                this.picture_url = picture_url;
            }

            public String getBook_level() {
                return book_level;
            }

            public void setBook_level(String book_level) {
                this.book_level = book_level;
            }

            public String getBook_pages() {
                return book_pages;
            }

            public void setBook_pages(String book_pages) {
                this.book_pages = book_pages;
            }

            public String getBook_time() {
                return book_time;
            }

            public void setBook_time(String book_time) {
                this.book_time = book_time;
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

            public String getZhuguan_status() {
                return zhuguan_status;
            }

            public void setZhuguan_status(String zhuguan_status) {
                this.zhuguan_status = zhuguan_status;
            }

            public String getStudent_book_id() {
                return student_book_id;
            }

            public void setStudent_book_id(String student_book_id) {
                this.student_book_id = student_book_id;
            }
        }
    }
}
