/*
 * Hands ButterKnife a FragmentAParentHolder_ViewBinding for a holder, returned as the Unbinder
 * that later releases that holder's view fields.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAParentHolder_ViewBinder implements ViewBinder<FragmentAParentHolder> {
  @Override
  public Unbinder bind(Finder finder, FragmentAParentHolder target, Object source) {
    return new FragmentAParentHolder_ViewBinding<>(target, finder, source);
  }
}
