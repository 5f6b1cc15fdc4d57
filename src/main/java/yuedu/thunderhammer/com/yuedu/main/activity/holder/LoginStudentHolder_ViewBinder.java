/*
 * Lets ButterKnife bind a LoginStudentHolder: bind passes the target, finder and source to a new
 * LoginStudentHolder_ViewBinding and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginStudentHolder_ViewBinder implements ViewBinder<LoginStudentHolder> {
  @Override public Unbinder bind(Finder finder, LoginStudentHolder target, Object source) {
    return new LoginStudentHolder_ViewBinding<>(target, finder, source);
  }
}
