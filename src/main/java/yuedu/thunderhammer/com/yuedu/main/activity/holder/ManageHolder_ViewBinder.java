/*
 * Lets ButterKnife bind a ManageHolder: bind passes the target, finder and source to a new
 * ManageHolder_ViewBinding and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageHolder_ViewBinder implements ViewBinder<ManageHolder> {
  @Override public Unbinder bind(Finder finder, ManageHolder target, Object source) {
    return new ManageHolder_ViewBinding<>(target, finder, source);
  }
}
