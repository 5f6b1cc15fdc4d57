/*
 * Creates the binding that fills the fragment's lin and texttext fields from the given source.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RenWuFragment_ViewBinder implements ViewBinder<RenWuFragment> {
  @Override public Unbinder bind(Finder finder, RenWuFragment target, Object source) {
    return new RenWuFragment_ViewBinding<>(target, finder, source);
  }
}
