/*
 * Holds a list of book records, each only an id, a picture string and a level. FragmentBBean's
 * shelf books and FragmentBTeacherBean reuse this book type.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.bean;

import java.util.List;

/**
 * Reply of Index/getRecentBooks.
 */
public class FragmentCBean {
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
         * Any field added to this class also appears on every subclass book, such as the shelf
         * books in FragmentBBean.
         */
        private String bid;
        private String picture_url;
        private String book_level;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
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
    }
}
