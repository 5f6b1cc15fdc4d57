/*
 * Models a JSON reply made of an integer code, a msg object with str and dialog text, an integer
 * timestamp, and a data object describing one book. Every level implements Serializable, so the
 * whole reply can travel in an Intent or Bundle. The book fields mostly match BendiBean.DataBean,
 * but this one has task_status and no book_id, so moving a book between the two means copying
 * field by field.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks all fields, so each nested type must also be Serializable. Adding a
 * field of a type that is not Serializable makes serialization throw NotSerializableException at
 * runtime.
 */
public class BookDetailsBean implements Serializable{
    private int code;
    private MsgBean msg;
    /**
     * timestamp is a 32-bit signed int, so it holds values up to 2147483647. A count of seconds
     * fits, but a count of milliseconds since 1970 would exceed that limit.
     */
    private int timestamp;
    private DataBean data;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * MsgBean carries two pieces of text from the reply, str and dialog. Both are null when the
     * JSON omits them.
     */
    public static class MsgBean implements Serializable{

        private String str;
        private String dialog;

        public String getDialog() {
            return dialog;
        }

        public void setDialog(String dialog) {
            this.dialog = dialog;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    /**
     * DataBean lacks a book_id, so code holding only this object cannot identify the book and
     * needs the id from elsewhere.
     */
    public static class DataBean implements Serializable{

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
         * readed_pages is declared as Object, so the value actually stored must itself be
         * Serializable for the enclosing bean to serialize.
         */
        private Object readed_pages;
        private String task_status;

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public Object getReaded_pages() {
            return readed_pages;
        }

        public void setReaded_pages(Object readed_pages) {
            this.readed_pages = readed_pages;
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
        /**
         * pdf_url is declared after the other accessors, but its position does not matter, because
         * fastjson maps it through getPdf_url and setPdf_url.
         */
        private List<String> pdf_url;

        public List<String> getPdf_url() {
            return pdf_url;
        }

        public void setPdf_url(List<String> pdf_url) {
            this.pdf_url = pdf_url;
        }
    }
}
