/*
 * Models a login reply as a wrapper around one DataBean holding fifteen string fields. They cover
 * a pupil's ids, name, image, class name and reading totals, plus a parent's name and image. The
 * class only stores values, with no parsing, validation or defaults, so fields never set stay null
 * and numeric totals stay text.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of a pupil or parent login (Index/login).
 */
public class LoginBean {
    /**
     * Null when never set, so chaining getData().getSid() would throw NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile stored in the preferences after login.
     */
    public static class DataBean {
        /**
         * sid, gid, cid and pid are identifiers held as strings; compare them with equals, never
         * with ==.
         */
        private String sid;
        private String students_name;
        private String students_headimg;
        private String students_number;
        private String grades_name;
        /**
         * This key is read_time, while Chart1StudentBean.StudentMsgBean uses read_times, so the
         * two types cannot share one field mapping.
         */
        private String read_time;
        /**
         * The reading totals are strings, so arithmetic needs Integer.parseInt or similar, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String read_pages;
        private String get_good;
        private String read_books;
        private String integral;
        private String gid;
        private String cid;
        private String pid;
        /**
         * Parent fields sit beside the pupil fields in one object, so one type serves both kinds
         * of login; which fields are filled depends on the reply.
         */
        private String parents_name;
        private String parents_headimg;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getStudents_name() {
            return students_name;
        }

        public void setStudents_name(String students_name) {
            this.students_name = students_name;
        }

        public String getStudents_headimg() {
            return students_headimg;
        }

        public void setStudents_headimg(String students_headimg) {
            this.students_headimg = students_headimg;
        }

        public String getStudents_number() {
            return students_number;
        }

        public void setStudents_number(String students_number) {
            this.students_number = students_number;
        }

        public String getGrades_name() {
            return grades_name;
        }

        public void setGrades_name(String grades_name) {
            this.grades_name = grades_name;
        }

        public String getRead_time() {
            return read_time;
        }

        public void setRead_time(String read_time) {
            this.read_time = read_time;
        }

        public String getRead_pages() {
            return read_pages;
        }

        public void setRead_pages(String read_pages) {
            this.read_pages = read_pages;
        }

        public String getGet_good() {
            return get_good;
        }

        public void setGet_good(String get_good) {
            this.get_good = get_good;
        }

        public String getRead_books() {
            return read_books;
        }

        public void setRead_books(String read_books) {
            this.read_books = read_books;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getParents_name() {
            return parents_name;
        }

        public void setParents_name(String parents_name) {
            this.parents_name = parents_name;
        }

        public String getParents_headimg() {
            return parents_headimg;
        }

        public void setParents_headimg(String parents_headimg) {
            this.parents_headimg = parents_headimg;
        }
    }
}
