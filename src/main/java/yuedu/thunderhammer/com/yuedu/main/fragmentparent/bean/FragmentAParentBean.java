package yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentABean;

/**
 * Reply of Index/getTask for a parent: the child's reading tasks, the same shape as FragmentABean.
 */
public class FragmentAParentBean extends FragmentABean {
}
