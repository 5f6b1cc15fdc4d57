package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of Index/checkBookTask; status 0 means the task is not published.
 */
public class CheckBookBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Publish state of the book's task.
     */
    public static class DataBean {
        /**
         * An int reads 0 when never set, which cannot be told apart from "not published".
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
