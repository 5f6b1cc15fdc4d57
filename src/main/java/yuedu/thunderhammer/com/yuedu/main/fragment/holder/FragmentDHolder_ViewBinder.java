/*
 * Connects FragmentDHolder to its field binding: bind passes target, finder and source to a new
 * FragmentDHolder_ViewBinding, which is returned as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentDHolder_ViewBinder implements ViewBinder<FragmentDHolder> {
  @Override public Unbinder bind(Finder finder, FragmentDHolder target, Object source) {
    return new FragmentDHolder_ViewBinding<>(target, finder, source);
  }
}
