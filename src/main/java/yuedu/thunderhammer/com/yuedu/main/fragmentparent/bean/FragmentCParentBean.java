package yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;

/**
 * Reply of Index/getClassTask for a parent: the same shape as the pupil's FragmentDBean.
 */
public class FragmentCParentBean extends FragmentDBean {
}
