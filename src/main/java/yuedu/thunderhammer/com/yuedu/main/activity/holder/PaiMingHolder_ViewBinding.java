/*
 * Copies four required views from a ranking row layout into a PaiMingHolder's fields, casting each
 * to its widget type, and unbind later sets them back to null. The binding keeps the holder only
 * until unbind, after which a repeat unbind throws.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Binds the ranking row's place, medal, name and score; every view is required.
 */
public class PaiMingHolder_ViewBinding<T extends PaiMingHolder> implements Unbinder {
  protected T target;

  public PaiMingHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another class, so a layout without
    // all four views cannot be bound.
    target.paihang = finder.findRequiredViewAsType(source, R.id.paihang, "field 'paihang'", TextView.class);
    target.img = finder.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.paihang = null;
    target.img = null;
    target.name = null;
    target.score = null;

    this.target = null;
  }
}
