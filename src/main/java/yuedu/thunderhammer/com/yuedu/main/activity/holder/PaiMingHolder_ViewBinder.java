/*
 * Lets ButterKnife bind a PaiMingHolder: bind passes the target, finder and source to a new
 * PaiMingHolder_ViewBinding and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaiMingHolder_ViewBinder implements ViewBinder<PaiMingHolder> {
  @Override public Unbinder bind(Finder finder, PaiMingHolder target, Object source) {
    return new PaiMingHolder_ViewBinding<>(target, finder, source);
  }
}
