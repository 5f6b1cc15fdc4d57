/*
 * Creates the binding that wires XuanZheRiQiActivity's views and its next-step click, and returns
 * it so it can be unbound.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XuanZheRiQiActivity_ViewBinder implements ViewBinder<XuanZheRiQiActivity> {
  @Override public Unbinder bind(Finder finder, XuanZheRiQiActivity target, Object source) {
    return new XuanZheRiQiActivity_ViewBinding<>(target, finder, source);
  }
}
