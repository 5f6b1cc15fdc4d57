/*
 * Attaches the activity's EasyRecyclerView to its recyclerView field after the base class binds
 * the shared views, and clears the field again on unbind.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import butterknife.internal.Finder;

import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class FabuBanjiActivity_ViewBinding<T extends FabuBanjiActivity> extends BaseActivity_ViewBinding<T> {
  public FabuBanjiActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Fails with an error naming the field if the layout has no view with this id or it is of
    // another type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override public void unbind() {
    // Read into a local first, so the field can still be cleared after super.unbind() runs.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
