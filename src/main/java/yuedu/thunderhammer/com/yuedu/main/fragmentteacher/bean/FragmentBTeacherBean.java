package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean;

import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentCBean;

/**
 * Reply of Teacher/getLevelBooks: a list of books, the same shape as FragmentCBean.
 */
public class FragmentBTeacherBean extends FragmentCBean {
}
