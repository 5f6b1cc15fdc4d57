/*
 * Binds a XuanzehxiaozhushouActivity by building a XuanzehxiaozhushouActivity_ViewBinding, whose
 * constructor finds the views and wires the clicks, and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XuanzehxiaozhushouActivity_ViewBinder implements ViewBinder<XuanzehxiaozhushouActivity> {
  @Override
  public Unbinder bind(Finder finder, XuanzehxiaozhushouActivity target, Object source) {
    return new XuanzehxiaozhushouActivity_ViewBinding<>(target, finder, source);
  }
}
