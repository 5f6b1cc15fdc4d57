/*
 * Gives ButterKnife an ObjectiveActivity_ViewBinding, whose constructor looks up and assigns the
 * activity's two bound views.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectiveActivity_ViewBinder implements ViewBinder<ObjectiveActivity> {
  @Override
  public Unbinder bind(Finder finder, final ObjectiveActivity target, Object source) {
    return new ObjectiveActivity_ViewBinding<>(target, finder, source);
  }
}
