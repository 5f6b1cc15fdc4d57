package yuedu.thunderhammer.com.yuedu.mybaseapp.base;

/**
 * Reply envelope shared by every request. JsonUtils accepts a reply only when code is 2000 and
 * otherwise shows msg.dialog.
 */
public class BaseBean {
    private int code;
    /**
     * Nothing here gives msg a default, so getMsg() returns null when it was never set.
     */
    private MsgBean msg;
    /**
     * long, so that a value in milliseconds does not overflow.
     */
    private long timestamp;
    /**
     * Optional; its shape depends on the request.
     */
    private Object data;

    /**
     * An unset code reads as 0, which is not 2000 and so counts as a failed reply.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * Server message block with a plain string and a dialog text.
     */
    public static class MsgBean {
        /**
         * str and dialog are separate texts; dialog is the one shown when a reply fails.
         */
        private String str;
        private String dialog;

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }

        public String getDialog() {
            return dialog;
        }

        public void setDialog(String dialog) {
            this.dialog = dialog;
        }
    }
}
