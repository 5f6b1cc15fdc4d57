/*
 * Holds a reply of classes and pupils as nested Serializable classes, so the whole tree can be put
 * into an Intent or Bundle. Serialization needs every reachable field type to be serializable too.
 * The fields here are strings and lists of these inner classes, and java.util lists such as
 * ArrayList are serializable. Adding a field of a non-serializable type would make writing the
 * object throw NotSerializableException.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of Index/getStudents: a class and its pupils. Passed as the "studentbean" extra, so
 * every class here is Serializable.
 */
public class LoginStudentBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class and its pupils.
     */
    public static class DataBean implements Serializable {
        /**
         * Both lists are null if never set, so any loop over them must check first.
         */
        private List<GradesBean> grades;
        /**
         * Nothing in a StudentsBean points to a GradesBean, so a pupil cannot be matched to a
         * class through these types.
         */
        private List<StudentsBean> students;

        public List<GradesBean> getGrades() {
            return grades;
        }

        public void setGrades(List<GradesBean> grades) {
            this.grades = grades;
        }

        public List<StudentsBean> getStudents() {
            return students;
        }

        public void setStudents(List<StudentsBean> students) {
            this.students = students;
        }

        /**
         * Class name and image.
         */
        public static class GradesBean implements Serializable {
            private String grades_img;
            private String grades_name;

            public String getGrades_img() {
                return grades_img;
            }

            public void setGrades_img(String grades_img) {
                this.grades_img = grades_img;
            }

            public String getGrades_name() {
                return grades_name;
            }

            public void setGrades_name(String grades_name) {
                this.grades_name = grades_name;
            }
        }

        /**
         * One pupil in the login grid.
         */
        public static class StudentsBean implements Serializable {
            private String students_name;
            private String students_headimg;
            /**
             * Kept as text and never parsed here; compare it with equals.
             */
            private String students_number;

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
        }
    }
}
