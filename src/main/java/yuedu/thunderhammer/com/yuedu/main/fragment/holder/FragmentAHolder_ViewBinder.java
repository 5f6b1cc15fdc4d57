/*
 * Hands ButterKnife a new FragmentAHolder_ViewBinding for the target and source; that object does
 * the lookups and is the returned Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentAHolder_ViewBinder implements ViewBinder<FragmentAHolder> {
  @Override public Unbinder bind(Finder finder, FragmentAHolder target, Object source) {
    return new FragmentAHolder_ViewBinding<>(target, finder, source);
  }
}
