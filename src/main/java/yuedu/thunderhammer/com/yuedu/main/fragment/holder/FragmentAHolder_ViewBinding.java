/*
 * Fills each view field of a FragmentAHolder from a view source and clears the fields again in
 * unbind. The constructor resolves each id through the Finder. It uses findRequiredViewAsType
 * where the field has a widget type and findRequiredView for the plain View fields re3, re4, ob3,
 * ob4, to3 and to4. unbind nulls the fields and then the stored target, so each instance can be
 * unbound once.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentAHolder_ViewBinding<T extends FragmentAHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null left afterwards is what the check in unbind
   * detects.
   */
  protected T target;

  /**
   * Each description string names the field in the exception the Finder throws when an id is
   * missing from source or its view has the wrong type, so a layout mismatch fails here at bind
   * time.
   */
  public FragmentAHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mainIcon1 = finder.findRequiredViewAsType(source, R.id.main_icon_1, "field 'mainIcon1'", SimpleDraweeView.class);
    target.bookReadLevelTab = finder.findRequiredViewAsType(source, R.id.book_read_level_tab, "field 'bookReadLevelTab'", TextView.class);
    target.item = finder.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.bookName = finder.findRequiredViewAsType(source, R.id.book_name, "field 'bookName'", TextView.class);
    target.yeshuAndShijian = finder.findRequiredViewAsType(source, R.id.yeshu_and_shijian, "field 'yeshuAndShijian'", TextView.class);
    target.progressBar2 = finder.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.shengyuDuoshaotian = finder.findRequiredViewAsType(source, R.id.shengyu_duoshaotian, "field 'shengyuDuoshaotian'", TextView.class);
    target.re1 = finder.findRequiredViewAsType(source, R.id.re_1, "field 're1'", TextView.class);
    target.re2 = finder.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    // re3 and re4, like ob3, ob4, to3 and to4, are declared as View, so they need no cast and use
    // the plain lookup.
    target.re3 = finder.findRequiredView(source, R.id.re_3, "field 're3'");
    target.re4 = finder.findRequiredView(source, R.id.re_4, "field 're4'");
    target.re0 = finder.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
    target.ob1 = finder.findRequiredViewAsType(source, R.id.ob_1, "field 'ob1'", TextView.class);
    target.ob2 = finder.findRequiredViewAsType(source, R.id.ob_2, "field 'ob2'", TextView.class);
    target.ob3 = finder.findRequiredView(source, R.id.ob_3, "field 'ob3'");
    target.ob4 = finder.findRequiredView(source, R.id.ob_4, "field 'ob4'");
    target.ob0 = finder.findRequiredViewAsType(source, R.id.ob0, "field 'ob0'", RelativeLayout.class);
    target.to1 = finder.findRequiredViewAsType(source, R.id.to_1, "field 'to1'", TextView.class);
    target.to2 = finder.findRequiredViewAsType(source, R.id.to_2, "field 'to2'", TextView.class);
    target.to3 = finder.findRequiredView(source, R.id.to_3, "field 'to3'");
    target.to4 = finder.findRequiredView(source, R.id.to_4, "field 'to4'");
    target.to0 = finder.findRequiredViewAsType(source, R.id.to0, "field 'to0'", RelativeLayout.class);
    target.jingxingzhong = finder.findRequiredViewAsType(source, R.id.jingxingzhong, "field 'jingxingzhong'", TextView.class);
    target.isNewIcon = finder.findRequiredViewAsType(source, R.id.isNewIcon, "field 'isNewIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainIcon1 = null;
    target.bookReadLevelTab = null;
    target.item = null;
    target.bookName = null;
    target.yeshuAndShijian = null;
    target.progressBar2 = null;
    target.shengyuDuoshaotian = null;
    target.re1 = null;
    target.re2 = null;
    target.re3 = null;
    target.re4 = null;
    target.re0 = null;
    target.ob1 = null;
    target.ob2 = null;
    target.ob3 = null;
    target.ob4 = null;
    target.ob0 = null;
    target.to1 = null;
    target.to2 = null;
    target.to3 = null;
    target.to4 = null;
    target.to0 = null;
    target.jingxingzhong = null;
    target.isNewIcon = null;

    // Cleared only after the holder's fields, so the null check above rejects any later call.
    this.target = null;
  }
}
