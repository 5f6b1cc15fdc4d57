/*
 * Binds a FabuBanjiTeacherHolder by building a FabuBanjiTeacherHolder_ViewBinding, whose
 * constructor looks up both views, and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FabuBanjiTeacherHolder_ViewBinder implements ViewBinder<FabuBanjiTeacherHolder> {
  @Override
  public Unbinder bind(Finder finder, FabuBanjiTeacherHolder target, Object source) {
    return new FabuBanjiTeacherHolder_ViewBinding<>(target, finder, source);
  }
}
