/*
 * Creates the view binding for the question-three fragment by handing the fragment, the finder and
 * the source to its binding class.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObjectiveQuestionThreeFragment_ViewBinder implements ViewBinder<ObjectiveQuestionThreeFragment> {
  @Override
  public Unbinder bind(Finder finder, final ObjectiveQuestionThreeFragment target, Object source) {
    return new ObjectiveQuestionThreeFragment_ViewBinding<>(target, finder, source);
  }
}
