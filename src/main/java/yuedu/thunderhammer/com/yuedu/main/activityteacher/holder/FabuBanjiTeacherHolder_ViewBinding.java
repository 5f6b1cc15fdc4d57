/*
 * Looks up banjiName and btnBtn in the source and stores them on the holder. It keeps the holder
 * so unbind can null both fields later.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher.holder;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class FabuBanjiTeacherHolder_ViewBinding<T extends FabuBanjiTeacherHolder> implements Unbinder {
  protected T target;

  public FabuBanjiTeacherHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banjiName = finder.findRequiredViewAsType(source, R.id.banji_name, "field 'banjiName'", TextView.class);
    target.btnBtn = finder.findRequiredViewAsType(source, R.id.btn_btn, "field 'btnBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banjiName = null;
    target.btnBtn = null;

    this.target = null;
  }
}
