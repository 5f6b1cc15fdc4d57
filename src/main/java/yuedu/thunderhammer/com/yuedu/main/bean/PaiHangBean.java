/*
 * Holds ranking rows as a list of flat records, each with a name and three counts, all strings.
 * The class neither sorts nor ranks, so a ranking display must follow list position or parse the
 * values and sort them itself.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

/**
 * Reply of the class ranking.
 */
public class PaiHangBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One ranked pupil; values are shown as text.
     */
    public static class DataBean {
        private String students_name;
        /**
         * Sorting on this as text would put "9" after "10"; parse it to a number first.
         */
        private String integral;
        private String get_good;
        private String read_pages;

        public String getStudents_name() {
            return students_name;
        }

        public void setStudents_name(String students_name) {
            this.students_name = students_name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getGet_good() {
            return get_good;
        }

        public void setGet_good(String get_good) {
            this.get_good = get_good;
        }

        public String getRead_pages() {
            return read_pages;
        }

        public void setRead_pages(String read_pages) {
            this.read_pages = read_pages;
        }
    }
}
