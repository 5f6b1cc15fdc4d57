package yuedu.thunderhammer.com.yuedu.main.fragment.bean;

import java.util.List;

/**
 * Reply of Index/getBooks: the hot and all-books shelves.
 */
public class FragmentBBean {
    /**
     * Null until set. FragmentBParentBean inherits this field.
     */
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
        /**
         * hot and all may each be null on their own. BookBean adds no fields, so editing
         * FragmentCBean.DataBean changes both shelves.
         */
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
         * One book on a shelf; the same fields as a book in FragmentCBean.
         */
        public static class BookBean extends FragmentCBean.DataBean {
        }
    }
}
