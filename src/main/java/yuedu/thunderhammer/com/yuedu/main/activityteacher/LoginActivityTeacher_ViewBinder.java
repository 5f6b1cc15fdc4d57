/*
 * Creates the binding that wires LoginActivityTeacher's fields and click handlers and returns it
 * so it can be unbound.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivityTeacher_ViewBinder implements ViewBinder<LoginActivityTeacher> {
  @Override public Unbinder bind(Finder finder, LoginActivityTeacher target, Object source) {
    return new LoginActivityTeacher_ViewBinding<>(target, finder, source);
  }
}
