/*
 * Connects FragmentC's two RecyclerView fields to the views with ids fragment_c_recyclerview_one
 * and fragment_c_recyclerview_two in source. unbind sets the fields back to null. The constructor
 * must run before FragmentC's init uses the fields, and unbind may run only once per binding.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentC_ViewBinding<T extends FragmentC> implements Unbinder {
  protected T target;

  public FragmentC_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This throws if source has no view with that id or the view is not a RecyclerView. The quoted
    // text names the field in the error message.
    target.fragmentCRecyclerviewOne = finder.findRequiredViewAsType(source, R.id.fragment_c_recyclerview_one, "field 'fragmentCRecyclerviewOne'", RecyclerView.class);
    target.fragmentCRecyclerviewTwo = finder.findRequiredViewAsType(source, R.id.fragment_c_recyclerview_two, "field 'fragmentCRecyclerviewTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentCRecyclerviewOne = null;
    target.fragmentCRecyclerviewTwo = null;

    // Clearing target marks this binding as used and drops its reference to the fragment.
    this.target = null;
  }
}
