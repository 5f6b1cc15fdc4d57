/*
 * Holds the teacher's classes as pairs of id and name, both strings.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of Teacher/getGrades: the teacher's classes.
 */
public class TeacherBanjiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One class.
     */
    public static class DataBean {
        /**
         * Select a class by gid rather than by grades_name, since nothing here makes names unique.
         */
        private String gid;
        private String grades_name;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getGrades_name() {
            return grades_name;
        }

        public void setGrades_name(String grades_name) {
            this.grades_name = grades_name;
        }
    }
}
