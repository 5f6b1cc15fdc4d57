/*
 * Connects FragmentParentUser's annotated view fields to the inflated layout and later disconnects
 * them. The constructor resolves each field by resource id through the Finder, and unbind clears
 * them all once.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

import yuedu.thunderhammer.com.yuedu.R;

/**
 * Holds the target only until unbind, so a cleared binding can be detected.
 */
public class FragmentParentUser_ViewBinding<T extends FragmentParentUser> implements Unbinder {
  protected T target;

  /**
   * Each lookup requires the view to exist with the given type. The quoted field name identifies
   * which binding failed if the id is missing or the type differs.
   */
  public FragmentParentUser_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentUserRecyclerviewOne = finder.findRequiredViewAsType(source, R.id.fragment_user_recyclerview_one, "field 'fragmentUserRecyclerviewOne'", RecyclerView.class);
    target.userIcon = finder.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", SimpleDraweeView.class);
    target.className = finder.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.userName = finder.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.score = finder.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.chart1 = finder.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", LineChart.class);
    target.chart2 = finder.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", RadarChart.class);
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    target.settingImg = finder.findRequiredViewAsType(source, R.id.setting_img, "field 'settingImg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently clearing nothing, because target is set to
    // null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field drops the fragment's references to the layout's views. After this,
    // any code that touches them, such as a late chart or upload callback, would find null fields.
    target.fragmentUserRecyclerviewOne = null;
    target.userIcon = null;
    target.className = null;
    target.userName = null;
    target.score = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.chart1 = null;
    target.chart2 = null;
    target.setting = null;
    target.settingImg = null;

    // Marks this binding as cleared for the check above.
    this.target = null;
  }
}
