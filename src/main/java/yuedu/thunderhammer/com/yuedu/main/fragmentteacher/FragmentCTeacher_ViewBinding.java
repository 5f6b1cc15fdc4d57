/*
 * Looks up four views of FragmentCTeacher by id in the constructor, each required and cast to its
 * field's type. unbind nulls all four and then the target.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher;

import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Binds the teacher's class-task page: ranking list, grade spinner, icon and task list.
 */
public class FragmentCTeacher_ViewBinding<T extends FragmentCTeacher> implements Unbinder {
  protected T target;

  public FragmentCTeacher_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If an id is absent from the layout, this lookup throws, so the constructor stops before the
    // remaining fields are set.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.main_icon_1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'main_icon_1'", SimpleDraweeView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards a repeated unbind, because the target is reset to null at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.spinner = null;
    target.main_icon_1 = null;
    target.recyclerView = null;

    this.target = null;
  }
}
