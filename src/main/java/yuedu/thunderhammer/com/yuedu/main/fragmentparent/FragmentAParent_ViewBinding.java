/*
 * Binds the parent's recycler view from the source when constructed and drops the reference in
 * unbind.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Binds the parent's task list; the view is required.
 */
public class FragmentAParent_ViewBinding<T extends FragmentAParent> implements Unbinder {
  protected T target;

  public FragmentAParent_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call lands here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
