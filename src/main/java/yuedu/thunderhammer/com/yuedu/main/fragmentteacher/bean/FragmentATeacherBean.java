/*
 * Holds a list of book records for the teacher's store. Each is a set of strings for id, name,
 * picture, level, pages, time, press and writer. Accessors only store and return fields, so every
 * value stays as text and is null when never set.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean;

import java.util.List;

/**
 * Reply listing the books in the teacher's task store.
 */
public class FragmentATeacherBean {
    /**
     * The getter returns this same list object, so a caller that sorts or filters it changes the
     * reply's contents.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One book.
     */
    public static class DataBean {
        /**
         * The book id is text, so compare it with equals, not ==.
         */
        private String bid;
        private String book_name;
        private String picture_url;
        private String book_level;
        /**
         * Pages and time are strings, so parse them before any arithmetic, for example "120" to
         * 120. Handle null or non-digit text, on which Integer.parseInt throws.
         */
        private String book_pages;
        private String book_time;
        private String book_press;
        private String book_writer;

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

        public String getBook_press() {
            return book_press;
        }

        public void setBook_press(String book_press) {
            this.book_press = book_press;
        }

        public String getBook_writer() {
            return book_writer;
        }

        public void setBook_writer(String book_writer) {
            this.book_writer = book_writer;
        }
    }
}
