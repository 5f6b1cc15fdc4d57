package yuedu.thunderhammer.com.yuedu.main.activityteacher.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Factory that creates the binding object for the class-row holder.
 */
public final class FabubanjiTeacherHolder_ViewBinder implements ViewBinder<FabubanjiTeacherHolder> {
  @Override
  public Unbinder bind(Finder finder, FabubanjiTeacherHolder target, Object source) {
    return new FabubanjiTeacherHolder_ViewBinding<>(target, finder, source);
  }
}
