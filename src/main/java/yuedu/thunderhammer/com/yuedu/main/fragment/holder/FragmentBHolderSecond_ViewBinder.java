/*
 * Gives ButterKnife a new FragmentBHolderSecond_ViewBinding for the target and source; that object
 * performs the three lookups and is returned as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBHolderSecond_ViewBinder implements ViewBinder<FragmentBHolderSecond> {
  @Override public Unbinder bind(Finder finder, FragmentBHolderSecond target, Object source) {
    return new FragmentBHolderSecond_ViewBinding<>(target, finder, source);
  }
}
