/*
 * Creates the binding that wires FabuBanjiActivity's views and returns it so it can be unbound
 * later.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FabuBanjiActivity_ViewBinder implements ViewBinder<FabuBanjiActivity> {
  @Override public Unbinder bind(Finder finder, FabuBanjiActivity target, Object source) {
    return new FabuBanjiActivity_ViewBinding<>(target, finder, source);
  }
}
