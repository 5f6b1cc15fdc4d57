/*
 * Builds the view binding for an ObjectCompleteActivity by passing the target, finder and source
 * to ObjectCompleteActivity_ViewBinding.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectCompleteActivity_ViewBinder implements ViewBinder<ObjectCompleteActivity> {
  @Override public Unbinder bind(Finder finder, ObjectCompleteActivity target, Object source) {
    return new ObjectCompleteActivity_ViewBinding<>(target, finder, source);
  }
}
