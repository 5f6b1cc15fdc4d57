/*
 * Wires four views of a LoginStudentHolder from a layout root, then clears them again. The
 * constructor looks up each id through the Finder and writes the view straight into the holder's
 * fields. unbind nulls those fields and drops the target, so each binding can be unbound only
 * once.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Binds a login row's face, name, marker view and clickable item; vw is a plain View, so it has no
 * type check.
 */
public class LoginStudentHolder_ViewBinding<T extends LoginStudentHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups run in field order; a required lookup throws when its id is absent, so binding stops
   * there and the later fields stay unset.
   */
  public LoginStudentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icon = finder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.vw = finder.findRequiredView(source, R.id.vw, "field 'vw'");
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icon = null;
    target.name = null;
    target.vw = null;
    target.item = null;

    this.target = null;
  }
}
