/*
 * Binds the activity's single RecyclerView after the base class has bound its shared views, and
 * sets the field back to null on unbind. The lookup is required, so a layout without
 * manage_recyclerview fails binding.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class ManageActivity_ViewBinding<T extends ManageActivity> extends BaseActivity_ViewBinding<T> {
  public ManageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.manage_recyclerview = finder.findRequiredViewAsType(source, R.id.manage_recyclerview, "field 'manage_recyclerview'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.manage_recyclerview = null;
  }
}
