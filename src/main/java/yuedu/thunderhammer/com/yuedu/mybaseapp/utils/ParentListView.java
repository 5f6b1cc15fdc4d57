/*
 * A full-height ListView for the outer list that inherits ChildListView's measuring; its three
 * constructors each pass straight to the parent class.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 外层（任务小结问题列表）用的全高 ListView，测量方式与 ChildListView 相同。
 */
public class ParentListView extends ChildListView {

    public ParentListView(Context context) {
        super(context);
    }

    public ParentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
