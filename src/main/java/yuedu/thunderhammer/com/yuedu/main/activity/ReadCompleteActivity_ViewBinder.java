/*
 * Creates the ReadCompleteActivity_ViewBinding that ButterKnife uses to attach
 * ReadCompleteActivity's annotated views and click handlers.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadCompleteActivity_ViewBinder implements ViewBinder<ReadCompleteActivity> {
  @Override public Unbinder bind(Finder finder, ReadCompleteActivity target, Object source) {
    return new ReadCompleteActivity_ViewBinding<>(target, finder, source);
  }
}
