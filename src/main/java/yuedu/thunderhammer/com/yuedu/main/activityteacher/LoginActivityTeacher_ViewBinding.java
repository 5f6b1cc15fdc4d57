/*
 * Binds the two input fields and the two clickable views, routing their clicks to login() and
 * back(). The clickable views are kept so that unbind can detach their listeners after the
 * target's fields are cleared.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class LoginActivityTeacher_ViewBinding<T extends LoginActivityTeacher> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View loginLinView;

  private View btLeftIView;

  public LoginActivityTeacher_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.loginAccount = finder.findRequiredViewAsType(source, R.id.login_account, "field 'loginAccount'", EditText.class);
    target.loginEd = finder.findRequiredViewAsType(source, R.id.login_ed, "field 'loginEd'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.login_lin, "field 'loginLin' and method 'login'");
    target.loginLin = finder.castView(view, R.id.login_lin, "field 'loginLin'", LinearLayout.class);
    loginLinView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so one tap starts at most one login task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.bt_left_i, "field 'btLeftI' and method 'back'");
    target.btLeftI = finder.castView(view, R.id.bt_left_i, "field 'btLeftI'", Button.class);
    btLeftIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the clearing below does not rely on this.target
    // afterwards.
    T target = this.target;

    super.unbind();

    target.loginAccount = null;
    target.loginEd = null;
    target.loginLin = null;
    target.btLeftI = null;

    // Removing the listeners stops the views from holding anonymous classes that capture the
    // target.
    loginLinView.setOnClickListener(null);
    loginLinView = null;
    btLeftIView.setOnClickListener(null);
    btLeftIView = null;
  }
}
