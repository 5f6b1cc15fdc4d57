/*
 * Connects the views of a FragmentUser layout to that fragment's fields, and later disconnects
 * them. The constructor finds each view by resource id in source through the Finder, casts it to
 * the field's type, and stores it on the target. unbind sets those same fields to null and then
 * drops the target. The calls must come in that order. A second unbind throws
 * IllegalStateException, because the target is already gone.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

import yuedu.thunderhammer.com.yuedu.R;

public class FragmentUser_ViewBinding<T extends FragmentUser> implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value also marks this binding as already cleared.
   */
  protected T target;

  public FragmentUser_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, and the quoted text names the field in the error that is raised
    // when the view is missing or has another type.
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
    // The field mChart is filled from the chart3 id, so its name and the id do not match.
    target.mChart = finder.findRequiredViewAsType(source, R.id.chart3, "field 'mChart'", RadarChart.class);
    target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
    // settingImg is bound as a TextView, not an image view.
    target.settingImg = finder.findRequiredViewAsType(source, R.id.setting_img, "field 'settingImg'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.mChart = null;
    target.setting = null;
    target.settingImg = null;

    // Clearing the reference makes any later unbind fail the check above instead of nulling the
    // fields again.
    this.target = null;
  }
}
