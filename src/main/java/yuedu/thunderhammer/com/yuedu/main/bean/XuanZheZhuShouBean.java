/*
 * Holds a list of pupils as plain getters and setters over one list. Each pupil is an id, an image
 * string and a name, with no checks or conversions.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of Teacher/getStudents: the pupils who can be picked as helpers.
 */
public class XuanZheZhuShouBean {
    /**
     * Null until set. The getter hands back this same list object, so edits to it change this
     * reply.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One pupil.
     */
    public static class DataBean {
        /**
         * The pupil id is kept as a string, so compare it with equals rather than ==.
         */
        private String sid;
        private String student_img;
        private String student_name;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getStudent_img() {
            return student_img;
        }

        public void setStudent_img(String student_img) {
            this.student_img = student_img;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }
    }
}
