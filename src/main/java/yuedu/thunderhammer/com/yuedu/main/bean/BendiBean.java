/*
 * BendiBean wraps a list of DataBean book records, and fastjson turns it to and from JSON through
 * the getter and setter pairs. FragmentC keeps such a list as a JSON string under the preference
 * key "bendiBooks". Each record holds text fields for id, title, cover, level, press, writer, page
 * count, time, description and three status strings, plus readed_pages and a pdf_url list.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The wrapper itself does not implement Serializable, but its DataBean entries do, so a single
 * entry can be put into an Intent or Bundle on its own.
 */
public class BendiBean {

    /**
     * This is null on a new instance. FragmentC sets an empty ArrayList before the first save, so
     * the stored JSON carries an empty list instead of no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Values that look numeric, such as book_level and book_pages, are kept as Strings. Any
         * arithmetic on them needs a parse first, and that parse fails on text that is not a
         * number.
         */
        private String book_id;
        private String book_name;
        private String picture_url;
        private String book_level;
        private String book_press;
        private String book_writer;
        private String book_pages;
        private String book_time;
        private String book_desc;
        private String read_status;
        private String keguan_status;
        private String zhuguan_status;
        /**
         * readed_pages is typed Object, so fastjson stores whatever JSON type arrives, such as a
         * number, string, object or null. Callers must check the runtime type before casting.
         */
        private Object readed_pages;
        private List<String> pdf_url;

        /**
         * The accessor names keep the underscores, so fastjson's property names match the
         * snake_case JSON keys exactly. Renaming an accessor changes the key it reads and writes.
         */
        public String getBook_id() {
            return book_id;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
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

        public String getBook_desc() {
            return book_desc;
        }

        public void setBook_desc(String book_desc) {
            this.book_desc = book_desc;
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

        public Object getReaded_pages() {
            return readed_pages;
        }

        public void setReaded_pages(Object readed_pages) {
            this.readed_pages = readed_pages;
        }

        public List<String> getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(List<String> pdf_url) {
            this.pdf_url = pdf_url;
        }
    }
}
