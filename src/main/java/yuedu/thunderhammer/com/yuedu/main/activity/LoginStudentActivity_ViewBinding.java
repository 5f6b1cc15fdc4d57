/*
 * Finds the four views of LoginStudentActivity in the given source and stores them in its fields,
 * after the base class has bound the shared title views. unbind releases the base views first and
 * then sets those four fields back to null.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class LoginStudentActivity_ViewBinding<T extends LoginStudentActivity> extends BaseActivity_ViewBinding<T> {
  public LoginStudentActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required, so a layout without one of these ids makes binding fail instead of
    // leaving a field null.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zuijing1Icon = finder.findRequiredViewAsType(source, R.id.zuijing_1_icon, "field 'zuijing1Icon'", SimpleDraweeView.class);
    target.zuijing1Name = finder.findRequiredViewAsType(source, R.id.zuijing_1_name, "field 'zuijing1Name'", TextView.class);
    target.zuijing1Lin = finder.findRequiredViewAsType(source, R.id.zuijing_1_lin, "field 'zuijing1Lin'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    // The fields are cleared after super.unbind, using the target captured beforehand.
    target.recyclerView = null;
    target.zuijing1Icon = null;
    target.zuijing1Name = null;
    target.zuijing1Lin = null;
  }
}
