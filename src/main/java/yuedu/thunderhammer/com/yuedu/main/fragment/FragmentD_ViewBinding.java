/*
 * Looks up FragmentD's three views by id in the constructor, casting each to its field's type.
 * unbind nulls the same fields, so the fragment holds no views after teardown.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Binds FragmentD's task list, ranking list and icon; a missing id throws during binding.
 */
public class FragmentD_ViewBinding<T extends FragmentD> implements Unbinder {
  protected T target;

  public FragmentD_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // Any field added here needs a matching null line in unbind.
    target.main_icon_1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'main_icon_1'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.listView = null;
    target.main_icon_1 = null;

    this.target = null;
  }
}
