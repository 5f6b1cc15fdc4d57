/*
 * Gives ButterKnife a new FragmentBHolder_ViewBinding for the target and source, which performs
 * the lookups and serves as the returned Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBHolder_ViewBinder implements ViewBinder<FragmentBHolder> {
  @Override public Unbinder bind(Finder finder, FragmentBHolder target, Object source) {
    return new FragmentBHolder_ViewBinding<>(target, finder, source);
  }
}
