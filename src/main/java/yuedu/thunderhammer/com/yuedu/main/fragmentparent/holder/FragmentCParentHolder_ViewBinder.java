/*
 * Answers ButterKnife's ViewBinder lookup for FragmentCParentHolder by creating its binding, which
 * also serves as the Unbinder that later clears the holder's view fields.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentCParentHolder_ViewBinder implements ViewBinder<FragmentCParentHolder> {
  @Override
  public Unbinder bind(Finder finder, FragmentCParentHolder target, Object source) {
    return new FragmentCParentHolder_ViewBinding<>(target, finder, source);
  }
}
