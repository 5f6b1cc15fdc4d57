/*
 * Looks up the required lin and texttext views in the source and assigns them to the fragment.
 * unbind nulls both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class RenWuFragment_ViewBinding<T extends RenWuFragment> implements Unbinder {
  protected T target;

  public RenWuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.texttext = finder.findRequiredViewAsType(source, R.id.texttext, "field 'texttext'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lin = null;
    target.texttext = null;

    this.target = null;
  }
}
