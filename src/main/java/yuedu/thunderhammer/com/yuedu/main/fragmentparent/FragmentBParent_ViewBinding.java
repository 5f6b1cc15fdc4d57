/*
 * Assigns the two grid RecyclerView fields of a FragmentBParent from the source view, and unbind
 * nulls them again. findRequiredViewAsType throws if either id is absent or is not a RecyclerView.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentBParent_ViewBinding<T extends FragmentBParent> implements Unbinder {
  protected T target;

  public FragmentBParent_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentBRecyclerviewOne = finder.findRequiredViewAsType(source, R.id.fragment_b_recyclerview_one, "field 'fragmentBRecyclerviewOne'", RecyclerView.class);
    target.fragmentBRecyclerviewTwo = finder.findRequiredViewAsType(source, R.id.fragment_b_recyclerview_two, "field 'fragmentBRecyclerviewTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here, because the target was released by the previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentBRecyclerviewOne = null;
    target.fragmentBRecyclerviewTwo = null;

    this.target = null;
  }
}
