/*
 * Holds one student's head image, name and number as plain strings, with a getter and a setter for
 * each.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

public class ClassBean {

    private String students_headimg;
    private String students_name;

    /**
     * The number is kept as text, so leading zeros survive. Comparisons are textual too, so "10"
     * sorts before "9".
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
