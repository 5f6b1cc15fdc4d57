/*
 * Assigns FragmentA's recycler view from the given source in the constructor and clears it in
 * unbind.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Binds FragmentA's task list; the view is required.
 */
public class FragmentA_ViewBinding<T extends FragmentA> implements Unbinder {
  protected T target;

  public FragmentA_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null, since the end of this method clears it, and so it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
