package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of finishing the objective questions. All values are strings because they go into
 * String extras for the result screen.
 */
public class OverKeGuanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Points earned and the stage states.
     */
    public static class DataBean {
        private String integral;
        private String total_integral;
        private String read_status;
        private String keguan_status;
        private String zhuguan_status;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public String getRead_status() {
            return read_status;
        }

        public void setRead_status(String read_status) {
            this.read_status = read_status;
        }

        public String getKeguan_status() {
            return keguan_status;
        }

        public void setKeguan_status(String keguan_status) {
            this.keguan_status = keguan_status;
        }

        public String getZhuguan_status() {
            return zhuguan_status;
        }

        public void setZhuguan_status(String zhuguan_status) {
            this.zhuguan_status = zhuguan_status;
        }
    }
}
