/*
 * Holds one FragmentBTeacher while its views are bound. The constructor assigns the recycler view
 * and the spinner through findRequiredViewAsType, and the quoted field names describe the field in
 * its error. unbind nulls both fields and drops the target.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentBTeacher_ViewBinding<T extends FragmentBTeacher> implements Unbinder {
  protected T target;

  public FragmentBTeacher_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentBRecyclerviewOne = finder.findRequiredViewAsType(source, R.id.fragment_b_recyclerview_one, "field 'fragmentBRecyclerviewOne'", RecyclerView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentBRecyclerviewOne = null;
    target.spinner = null;

    this.target = null;
  }
}
