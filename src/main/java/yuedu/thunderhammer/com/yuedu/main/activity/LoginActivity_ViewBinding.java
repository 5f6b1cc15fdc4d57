/*
 * Binds the four view fields of LoginActivity and sends clicks on login_lin and login_teacher to
 * login and loginTeacher through debouncing listeners. unbind clears the fields and detaches both
 * listeners.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  private View loginLinView;
  private View loginTeacherView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // login_lin is looked up once and serves both as the loginLin field, after a type-checked
    // cast, and as the click target. The view is kept so unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.login_lin, "field 'loginLin' and method 'login'");
    target.loginLin = finder.castView(view, R.id.login_lin, "field 'loginLin'", LinearLayout.class);
    loginLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // These two views are bound as fields only, with no click handler.
    target.zuijingdengluTv = finder.findRequiredViewAsType(source, R.id.zuijingdenglu_tv, "field 'zuijingdengluTv'", TextView.class);
    target.loginEd = finder.findRequiredViewAsType(source, R.id.login_ed, "field 'loginEd'", EditText.class);
    // Same pattern as login_lin: one lookup gives both the loginTeacher field and the view that
    // carries the loginTeacher click.
    view = finder.findRequiredView(source, R.id.login_teacher, "field 'loginTeacher' and method 'loginTeacher'");
    target.loginTeacher = finder.castView(view, R.id.login_teacher, "field 'loginTeacher'", TextView.class);
    loginTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginTeacher();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.loginLin = null;
    target.zuijingdengluTv = null;
    target.loginEd = null;
    target.loginTeacher = null;

    loginLinView.setOnClickListener(null);
    loginLinView = null;
    loginTeacherView.setOnClickListener(null);
    loginTeacherView = null;
  }
}
