/*
 * Attaches the calendar and the date text view to the activity's fields and routes clicks on
 * tv_right to next(). The tv_right view is looked up without being stored in a field of the
 * target, since only its click is needed. Unbind clears the two fields and removes that listener.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class XuanZheRiQiActivity_ViewBinding<T extends XuanZheRiQiActivity> extends BaseActivity_ViewBinding<T> {
  private View tvRightView;

  public XuanZheRiQiActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.calendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.timeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    View view;
    // Fails with an error naming next() if the layout, including the views the base class
    // provides, has no tv_right.
    view = finder.findRequiredView(source, R.id.tv_right, "method 'next'");
    tvRightView = view;
    // Debouncing keeps a quick double tap from opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so clearing the fields below does not depend on
    // this.target.
    T target = this.target;

    super.unbind();

    target.calendarView = null;
    target.timeTv = null;

    // The listener captures the target, so removing it keeps the view from holding on to the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
