/*
 * Holds one parsed reply as a tree of plain getter and setter classes: a single DataBean carrying
 * a totals object and three lists, for a line series, radar axes and finished books. Nothing here
 * parses or checks values. Fields keep whatever is set, and any field never set stays null, or 0
 * for the float. CompleteBooksBean adds no fields and reuses the FragmentCBean.DataBean shape, so
 * code written for that type can take its items.
 */
package yuedu.thunderhammer.com.yuedu.main.bean;

import java.util.List;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentCBean;

/**
 * Reply of Index/integralLine: the pupil's totals, the points line, the ability radar and the
 * completed books.
 */
public class Chart1StudentBean {
    /**
     * Null until set, so callers must check it before reading any nested value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Profile data for the charts.
     */
    public static class DataBean {
        /**
         * May be null when no totals were set; check it before calling its getters.
         */
        private StudentMsgBean student_msg;
        /**
         * The list getters and setters hand out and store the same list object without copying, so
         * a change made through one reference shows through the others.
         */
        private List<IntegralLineBean> integral_line;
        private List<ZongheBean> zonghe;
        private List<CompleteBooksBean> complete_books;

        public StudentMsgBean getStudent_msg() {
            return student_msg;
        }

        public void setStudent_msg(StudentMsgBean student_msg) {
            this.student_msg = student_msg;
        }

        public List<IntegralLineBean> getIntegral_line() {
            return integral_line;
        }

        public void setIntegral_line(List<IntegralLineBean> integral_line) {
            this.integral_line = integral_line;
        }

        public List<ZongheBean> getZonghe() {
            return zonghe;
        }

        public void setZonghe(List<ZongheBean> zonghe) {
            this.zonghe = zonghe;
        }

        public List<CompleteBooksBean> getComplete_books() {
            return complete_books;
        }

        public void setComplete_books(List<CompleteBooksBean> complete_books) {
            this.complete_books = complete_books;
        }

        /**
         * Totals shown above the charts.
         */
        public static class StudentMsgBean {
            /**
             * All totals are strings, so any arithmetic on them must parse them and handle null or
             * non-numeric text.
             */
            private String integral;
            private String read_books;
            private String read_times;
            private String read_pages;
            private String get_good;

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getRead_books() {
                return read_books;
            }

            public void setRead_books(String read_books) {
                this.read_books = read_books;
            }

            public String getRead_times() {
                return read_times;
            }

            public void setRead_times(String read_times) {
                this.read_times = read_times;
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
        }

        /**
         * One point of the points line.
         */
        public static class IntegralLineBean {
            private String month_day;
            /**
             * Unlike the string totals, this is a float, so a point whose value was never set
             * reads as 0.0 rather than null.
             */
            private float integral;

            public String getMonth_day() {
                return month_day;
            }

            public void setMonth_day(String month_day) {
                this.month_day = month_day;
            }

            public float getIntegral() {
                return integral;
            }

            public void setIntegral(float integral) {
                this.integral = integral;
            }
        }

        /**
         * One radar axis; number is a float written as a string.
         */
        public static class ZongheBean {
            private String name;
            /**
             * Reading it as a number needs a parse such as Float.parseFloat, which throws on null
             * or non-numeric text.
             */
            private String number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        /**
         * A completed book; the same fields as a book in FragmentCBean.
         */
        public static class CompleteBooksBean extends FragmentCBean.DataBean {
        }
    }
}
