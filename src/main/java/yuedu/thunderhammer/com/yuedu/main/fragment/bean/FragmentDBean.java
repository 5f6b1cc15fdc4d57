/*
 * Holds a list of class-task records. Each has ids and status strings, two int progress values,
 * two time strings and a nested book record of id and name. Accessors store and return fields as
 * they are. FragmentCParentBean reuses this shape, while FragmentCBeanTeacher has nearly the same
 * fields but keeps studentsTaskStatus as a string.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.bean;

import java.util.List;

/**
 * Reply of Index/getClassTask: the class tasks.
 */
public class FragmentDBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One class task; task_schedule is the class's percentage done (0 to 100) and
     * studentsTaskStatus 0 means this pupil has not finished.
     */
    public static class DataBean {
        private String task_id;
        private String task_status;
        /**
         * The helper flag is kept as a string. Its values are not defined in this class, so
         * compare it with equals against the exact text.
         */
        private String is_helper;
        /**
         * An int percentage, so a progress bar can take it directly: for example, 40 fills 40 of
         * 100. An unset value reads 0.
         */
        private int task_schedule;
        /**
         * A primitive int, so an unset status reads 0, which counts as not finished.
         */
        private int studentsTaskStatus;
        private String create_time;
        /**
         * Null when never set, so check it before displaying.
         */
        private String complete_time;
        /**
         * Null when never set, so dereference it only after a check.
         */
        private BookMsgBean book_msg;

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getIs_helper() {
            return is_helper;
        }

        public void setIs_helper(String is_helper) {
            this.is_helper = is_helper;
        }

        public int getTask_schedule() {
            return task_schedule;
        }

        public void setTask_schedule(int task_schedule) {
            this.task_schedule = task_schedule;
        }

        public int getStudentsTaskStatus() {
            return studentsTaskStatus;
        }

        public void setStudentsTaskStatus(int studentsTaskStatus) {
            this.studentsTaskStatus = studentsTaskStatus;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public BookMsgBean getBook_msg() {
            return book_msg;
        }

        public void setBook_msg(BookMsgBean book_msg) {
            this.book_msg = book_msg;
        }

        /**
         * The task's book.
         */
        public static class BookMsgBean {
            private String bid;
            private String book_name;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getBook_name() {
                return book_name;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }
        }
    }
}
