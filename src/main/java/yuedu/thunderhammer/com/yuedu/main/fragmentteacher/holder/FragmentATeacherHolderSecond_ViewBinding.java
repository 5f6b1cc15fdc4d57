/*
 * Assigns each bound view of FragmentATeacherHolderSecond from the row's view tree and later sets
 * them back to null. Construction and unbind form a one-shot pair, and the target is kept only so
 * that unbind can clear it.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentATeacherHolderSecond_ViewBinding<T extends FragmentATeacherHolderSecond> implements Unbinder {
  protected T target;

  public FragmentATeacherHolderSecond_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change must keep these six ids.
    target.mainIcon1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    target.bookReadLevelTab = finder.findRequiredViewAsType(source, R.id.book_read_level_tab, "field 'bookReadLevelTab'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.bookName = finder.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.faburiqi = finder.findRequiredViewAsType(source, R.id.faburiqi, "field 'faburiqi'", TextView.class);
    target.fabuduixiang = finder.findRequiredViewAsType(source, R.id.fabuduixiang, "field 'fabuduixiang'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainIcon1 = null;
    target.bookReadLevelTab = null;
    target.item = null;
    target.bookName = null;
    target.faburiqi = null;
    target.fabuduixiang = null;

    this.target = null;
  }
}
