/*
 * Entry point ButterKnife uses for MainParentActivity: bind creates the
 * MainParentActivity_ViewBinding that fills the activity's fields and returns it as the Unbinder.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.mainactivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainParentActivity_ViewBinder implements ViewBinder<MainParentActivity> {
  @Override
  public Unbinder bind(Finder finder, MainParentActivity target, Object source) {
    return new MainParentActivity_ViewBinding<MainParentActivity>(target, finder, source);
  }
}
