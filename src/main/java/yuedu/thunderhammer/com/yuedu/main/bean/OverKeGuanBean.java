package yuedu.thunderhammer.com.yuedu.main.bean;

/**
 * Reply of finishing the objective questions: the same shape as RecordReadBean.
 */
public class OverKeGuanBean extends RecordReadBean {
}
