/*
 * Looks up each annotated BaseActivity view by id in the source, stores it in the target's fields
 * and attaches the back-button click handler; unbind clears them again. findRequiredView throws
 * when an id is absent, so every layout bound this way must contain all of these ids. Subclass
 * bindings call this constructor before their own lookups and reach this unbind from theirs.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.base;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener set on the back button.
   */
  private View btLeftView;

  public BaseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.titletext = finder.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.topViewTitle = finder.findRequiredViewAsType(source, R.id.top_view_title, "field 'topViewTitle'", RelativeLayout.class);
    target.topView = finder.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.layoutOfAncestor = finder.findRequiredViewAsType(source, R.id.layout_of_ancestor, "field 'layoutOfAncestor'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'tvLeft'");
    target.btLeft = finder.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
    btLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a burst of
    // taps calls tvLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvLeft();
      }
    });
    target.titleIcon = finder.findRequiredViewAsType(source, R.id.title_icon, "field 'titleIcon'", SimpleDraweeView.class);
    target.tv_right = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.scorescore = finder.findRequiredViewAsType(source, R.id.scorescore, "field 'scorescore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titletext = null;
    target.topViewTitle = null;
    target.topView = null;
    target.layoutOfAncestor = null;
    target.btLeft = null;
    target.titleIcon = null;
    target.tv_right = null;
    target.scorescore = null;

    btLeftView.setOnClickListener(null);
    btLeftView = null;

    this.target = null;
  }
}
