/*
 * Fills all seventeen bound fields of FragmentATeacherHolder from the inflated row and clears them
 * on unbind. The constructor runs every lookup at once, so an id missing from the layout fails the
 * whole bind rather than leaving one field null. The stored target lets unbind reach the holder
 * exactly once.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentATeacherHolder_ViewBinding<T extends FragmentATeacherHolder> implements Unbinder {
  protected T target;

  /**
   * source is the itemView passed by ButterKnife.bind in the holder's constructor; each view is
   * written straight into the holder's package-private fields.
   */
  public FragmentATeacherHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mainIcon1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    target.bookReadLevelTab = finder.findRequiredViewAsType(source, R.id.book_read_level_tab, "field 'bookReadLevelTab'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.bookName = finder.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.yeshuAndShijian = finder.findRequiredViewAsType(source, R.id.yeshu_and_shijian, "field 'yeshuAndShijian'", TextView.class);
    target.chubansheTv = finder.findRequiredViewAsType(source, R.id.chubanshe_tv, "field 'chubansheTv'", TextView.class);
    // The re, ob and su groups are required like the rest: each pair of TextViews and its
    // RelativeLayout must keep its id and type in the layout.
    target.re1 = finder.findRequiredViewAsType(source, R.id.re_1, "field 're1'", TextView.class);
    target.re2 = finder.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    target.re0 = finder.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
    target.ob1 = finder.findRequiredViewAsType(source, R.id.ob_1, "field 'ob1'", TextView.class);
    target.ob2 = finder.findRequiredViewAsType(source, R.id.ob_2, "field 'ob2'", TextView.class);
    target.ob0 = finder.findRequiredViewAsType(source, R.id.ob0, "field 'ob0'", RelativeLayout.class);
    target.su1 = finder.findRequiredViewAsType(source, R.id.su_1, "field 'su1'", TextView.class);
    target.su2 = finder.findRequiredViewAsType(source, R.id.su_2, "field 'su2'", TextView.class);
    target.su0 = finder.findRequiredViewAsType(source, R.id.su0, "field 'su0'", RelativeLayout.class);
    // Both must be Button instances, and setData attaches their click handlers once binding has
    // made them non-null.
    target.fabuBtn = finder.findRequiredViewAsType(source, R.id.fabu_btn, "field 'fabuBtn'", Button.class);
    target.shanchuBtn = finder.findRequiredViewAsType(source, R.id.shanchu_btn, "field 'shanchuBtn'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: after the first call target is null, so a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainIcon1 = null;
    target.bookReadLevelTab = null;
    target.item = null;
    target.bookName = null;
    target.yeshuAndShijian = null;
    target.chubansheTv = null;
    target.re1 = null;
    target.re2 = null;
    target.re0 = null;
    target.ob1 = null;
    target.ob2 = null;
    target.ob0 = null;
    target.su1 = null;
    target.su2 = null;
    target.su0 = null;
    target.fabuBtn = null;
    target.shanchuBtn = null;

    this.target = null;
  }
}
