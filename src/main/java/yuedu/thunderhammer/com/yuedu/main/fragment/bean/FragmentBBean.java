package yuedu.thunderhammer.com.yuedu.main.fragment.bean;

import java.util.List;

/**
 * Reply of Index/getBooks: the hot and all-books shelves.
 */
public class FragmentBBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The two shelves.
     */
    public static class DataBean {
        private List<BookBean> hot;
        private List<BookBean> all;

        public List<BookBean> getHot() {
            return hot;
        }

        public void setHot(List<BookBean> hot) {
            this.hot = hot;
        }

        public List<BookBean> getAll() {
            return all;
        }

        public void setAll(List<BookBean> all) {
            this.all = all;
        }

        /**
         * One book on a shelf.
         */
        public static class BookBean {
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
}
