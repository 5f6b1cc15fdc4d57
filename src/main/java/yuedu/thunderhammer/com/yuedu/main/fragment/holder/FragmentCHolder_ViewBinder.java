/*
 * Gives ButterKnife a new FragmentCHolder_ViewBinding for the target and source; that object does
 * the lookups and is the returned Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentCHolder_ViewBinder implements ViewBinder<FragmentCHolder> {
  @Override public Unbinder bind(Finder finder, FragmentCHolder target, Object source) {
    return new FragmentCHolder_ViewBinding<>(target, finder, source);
  }
}
