/*
 * Wraps one DataBean holding the teacher's id, name, image and school, all strings, and does no
 * checks of its own.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of a teacher login (Index/login type 2).
 */
public class TeacherLoginBean {
    /**
     * Null if never set, so check it before reading the profile.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Teacher profile; teacher_id is a string because it is stored as role_id.
     */
    public static class DataBean {
        /**
         * These field names differ from LoginBean's, so code reading a login reply must pick the
         * bean type by role before parsing.
         */
        private String teacher_id;
        private String teacher_name;
        private String teacher_headimg;
        private String school_name;

        public String getTeacher_id() {
            return teacher_id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_headimg() {
            return teacher_headimg;
        }

        public void setTeacher_headimg(String teacher_headimg) {
            this.teacher_headimg = teacher_headimg;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
