/*
 * Connects FragmentBParent to its field binding: bind passes target, finder and source to a new
 * FragmentBParent_ViewBinding, which is returned as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBParent_ViewBinder implements ViewBinder<FragmentBParent> {
  @Override public Unbinder bind(Finder finder, FragmentBParent target, Object source) {
    return new FragmentBParent_ViewBinding<>(target, finder, source);
  }
}
