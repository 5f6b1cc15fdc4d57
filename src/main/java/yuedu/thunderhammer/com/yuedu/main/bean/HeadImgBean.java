package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of Index/uploadHeadImg; the new image URL comes in students_headimg for every role.
 */
public class HeadImgBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Uploaded avatar.
     */
    public static class DataBean {
        /**
         * Read this field for every role's upload. The reply has no other URL field.
         */
        private String students_headimg;

        public String getStudents_headimg() {
            return students_headimg;
        }

        public void setStudents_headimg(String students_headimg) {
            this.students_headimg = students_headimg;
        }
    }
}
