/*
 * Creates the view binding for the question-two fragment by handing the fragment, the finder and
 * the source to its binding class.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectiveQuestionTwoFragment_ViewBinder implements ViewBinder<ObjectiveQuestionTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, final ObjectiveQuestionTwoFragment target, Object source) {
    return new ObjectiveQuestionTwoFragment_ViewBinding<>(target, finder, source);
  }
}
