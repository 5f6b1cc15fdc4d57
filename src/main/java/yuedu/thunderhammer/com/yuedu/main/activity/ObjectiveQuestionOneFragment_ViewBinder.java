/*
 * Gives ButterKnife an ObjectiveQuestionOneFragment_ViewBinding that binds the fragment's option
 * views and click handlers to the given source view.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectiveQuestionOneFragment_ViewBinder implements ViewBinder<ObjectiveQuestionOneFragment> {
  @Override
  public Unbinder bind(Finder finder, final ObjectiveQuestionOneFragment target, Object source) {
    return new ObjectiveQuestionOneFragment_ViewBinding<>(target, finder, source);
  }
}
