/*
 * Connects FragmentB's two RecyclerView fields to the views with ids fragment_b_recyclerview_one
 * and fragment_b_recyclerview_two in source. unbind sets the fields back to null. The constructor
 * must run before the fragment uses the fields, and unbind may run only once per binding.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentB_ViewBinding<T extends FragmentB> implements Unbinder {
  protected T target;

  public FragmentB_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This throws if source has no view with that id or the view is not a RecyclerView. The quoted
    // text names the field in the error message.
    target.fragmentBRecyclerviewOne = finder.findRequiredViewAsType(source, R.id.fragment_b_recyclerview_one, "field 'fragmentBRecyclerviewOne'", RecyclerView.class);
    target.fragmentBRecyclerviewTwo = finder.findRequiredViewAsType(source, R.id.fragment_b_recyclerview_two, "field 'fragmentBRecyclerviewTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentBRecyclerviewOne = null;
    target.fragmentBRecyclerviewTwo = null;

    // Clearing target marks this binding as used and drops its reference to the fragment.
    this.target = null;
  }
}
