package yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentBBean;

/**
 * Reply of Index/getBooks for a parent: the same shape as the pupil's FragmentBBean.
 */
public class FragmentBParentBean extends FragmentBBean {
}
