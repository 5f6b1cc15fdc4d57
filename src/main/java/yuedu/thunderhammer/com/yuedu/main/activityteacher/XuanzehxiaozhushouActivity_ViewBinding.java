/*
 * Fills the activity's lin and quanxuan fields from the source. It routes clicks on quanxuan and
 * tv_right to quanxuan() and tvRight() through DebouncingOnClickListener. Both clicked views are
 * kept in fields so unbind can detach their listeners. unbind first runs the BaseActivity
 * binding's own unbind, then nulls the fields.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class XuanzehxiaozhushouActivity_ViewBinding<T extends XuanzehxiaozhushouActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131624184;

  private View view2131624192;

  public XuanzehxiaozhushouActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.quanxuan, "field 'quanxuan' and method 'quanxuan'");
    target.quanxuan = finder.castView(view, R.id.quanxuan, "field 'quanxuan'", TextView.class);
    view2131624184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quanxuan();
      }
    });
    // tv_right only gets a click listener here; no field is set for it in this class.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'tvRight'");
    view2131624192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRight();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.lin = null;
    target.quanxuan = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131624184.setOnClickListener(null);
    view2131624184 = null;
    view2131624192.setOnClickListener(null);
    view2131624192 = null;
  }
}
