/*
 * Creates the FragmentBParentHolderSecond_ViewBinding that fills a FragmentBParentHolderSecond's
 * views from source, returned as the Unbinder that later clears them.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBParentHolderSecond_ViewBinder implements ViewBinder<FragmentBParentHolderSecond> {
  @Override
  public Unbinder bind(Finder finder, FragmentBParentHolderSecond target, Object source) {
    return new FragmentBParentHolderSecond_ViewBinding<>(target, finder, source);
  }
}
