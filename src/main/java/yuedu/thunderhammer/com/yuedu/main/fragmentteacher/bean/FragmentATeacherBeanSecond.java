/*
 * Holds the list of tasks a teacher has published. Each has a grades string, a creation time
 * string and a nested book record of image, level and name. Everything is stored and returned as
 * given, with no parsing.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean;

import java.util.List;

/**
 * Reply listing the tasks the teacher has published.
 */
public class FragmentATeacherBeanSecond {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One published task.
     */
    public static class DataBean {
        /**
         * All grades sit in one string. Any split into separate grades is up to the reader.
         */
        private String grades;
        private String create_time;
        /**
         * Null when never set, so check it before reading the book's fields.
         */
        private BookMsgBean book_msg;

        public String getGrades() {
            return grades;
        }

        public void setGrades(String grades) {
            this.grades = grades;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public BookMsgBean getBook_msg() {
            return book_msg;
        }

        public void setBook_msg(BookMsgBean book_msg) {
            this.book_msg = book_msg;
        }

        /**
         * The task's book.
         */
        public static class BookMsgBean {
            /**
             * The image field is named book_img here, while the other book types use picture_url.
             * Code shared across these beans therefore cannot read one name for both.
             */
            private String book_img;
            private String book_level;
            private String book_name;

            public String getBook_img() {
                return book_img;
            }

            public void setBook_img(String book_img) {
                this.book_img = book_img;
            }

            public String getBook_level() {
                return book_level;
            }

            public void setBook_level(String book_level) {
                this.book_level = book_level;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }
        }
    }
}
