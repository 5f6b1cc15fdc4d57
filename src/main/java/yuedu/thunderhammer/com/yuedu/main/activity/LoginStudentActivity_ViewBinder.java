/*
 * Builds the view binding for a LoginStudentActivity by passing the target, finder and source to
 * LoginStudentActivity_ViewBinding.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginStudentActivity_ViewBinder implements ViewBinder<LoginStudentActivity> {
  @Override public Unbinder bind(Finder finder, LoginStudentActivity target, Object source) {
    return new LoginStudentActivity_ViewBinding<>(target, finder, source);
  }
}
