/*
 * Supplies the binder for FragmentParentUser: bind wraps the fragment, a finder and the view
 * source in a FragmentParentUser_ViewBinding that performs the lookups.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentParentUser_ViewBinder implements ViewBinder<FragmentParentUser> {
  @Override public Unbinder bind(Finder finder, FragmentParentUser target, Object source) {
    return new FragmentParentUser_ViewBinding<>(target, finder, source);
  }
}
