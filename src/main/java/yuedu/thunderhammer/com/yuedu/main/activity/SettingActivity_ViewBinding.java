/*
 * Finds two required rows in the inflated SettingActivity layout, stores them in the activity's
 * qingchu and aboutUs fields and routes their clicks to the activity methods of the same names.
 * The base binding runs first, so any bindings it declares exist before these two. unbind reverses
 * every step: it clears the activity fields and detaches the listeners so nothing keeps a
 * reference to the destroyed views.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener from the exact view it was set on.
   */
  private View qingchuView;

  private View aboutUsView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws if the layout has no qingchu view, so a renamed or missing id fails
    // at bind time rather than on click.
    view = finder.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'qingchu'");
    target.qingchu = finder.castView(view, R.id.qingchu, "field 'qingchu'", RelativeLayout.class);
    qingchuView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap calls qingchu() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qingchu();
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'aboutUs'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below can still be cleared even if the
    // base binding drops its own target reference.
    T target = this.target;

    super.unbind();

    target.qingchu = null;
    target.aboutUs = null;

    qingchuView.setOnClickListener(null);
    qingchuView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
  }
}
