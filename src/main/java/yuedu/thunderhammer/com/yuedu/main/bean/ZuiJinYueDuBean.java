/*
 * Carries the recent-activity list of a book: a top-level list of events, each a flat record whose
 * int type says which of the other fields a screen should read. Every accessor stores or returns
 * its field unchanged, with no parsing of the date or the voice length.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of the recent activity on a book.
 */
public class ZuiJinYueDuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One event; type 1 is a like, 2 and 4 are text remarks, 3 and 5 are voice remarks.
     */
    public static class DataBean {
        /**
         * This is a primitive int, so an event whose type was never set reads 0, which matches
         * none of the kinds 1 to 5. A switch over it needs a default branch.
         */
        private int type;
        private String book_picture;
        /**
         * The date is kept as the string it was set with, so sorting or comparing dates needs
         * parsing first.
         */
        private String create_date;
        private String student_headimg;
        private String student_name;
        private String question;
        private String remark_text;
        /**
         * Null whenever it was never set, so check it before handing it to a player.
         */
        private String remark_voice_url;
        /**
         * The voice length is a string, not a number. Formatting or arithmetic on it needs
         * parsing, which fails on null or non-digit text.
         */
        private String voice_time;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBook_picture() {
            return book_picture;
        }

        public void setBook_picture(String book_picture) {
            this.book_picture = book_picture;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getStudent_headimg() {
            return student_headimg;
        }

        public void setStudent_headimg(String student_headimg) {
            this.student_headimg = student_headimg;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getRemark_text() {
            return remark_text;
        }

        public void setRemark_text(String remark_text) {
            this.remark_text = remark_text;
        }

        public String getRemark_voice_url() {
            return remark_voice_url;
        }

        public void setRemark_voice_url(String remark_voice_url) {
            this.remark_voice_url = remark_voice_url;
        }

        public String getVoice_time() {
            return voice_time;
        }

        public void setVoice_time(String voice_time) {
            this.voice_time = voice_time;
        }
    }
}
