/*
 * Lets ButterKnife bind a ZuiJinYueDuHolder: bind passes the target, finder and source to a new
 * ZuiJinYueDuHolder_ViewBinding and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZuiJinYueDuHolder_ViewBinder implements ViewBinder<ZuiJinYueDuHolder> {
  @Override public Unbinder bind(Finder finder, ZuiJinYueDuHolder target, Object source) {
    return new ZuiJinYueDuHolder_ViewBinding<>(target, finder, source);
  }
}
