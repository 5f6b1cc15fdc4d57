/*
 * Assigns each view the SubjectCompleteActivity layout declares to the matching field of that
 * activity, after the base binding has set up its own views. No listeners are attached, so unbind
 * only has to clear the eighteen fields it set. Binding must happen before initView reads these
 * fields, because otherwise they are still null there.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class SubjectCompleteActivity_ViewBinding<T extends SubjectCompleteActivity> extends BaseActivity_ViewBinding<T> {
  public SubjectCompleteActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws if the id is missing or if the view cannot be cast to the
    // given class. A layout change that swaps a TextView for another widget therefore fails here,
    // at bind time.
    target.scoreTv = finder.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.re1 = finder.findRequiredViewAsType(source, R.id.re_1, "field 're1'", TextView.class);
    target.re2 = finder.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    // The third and fourth view of each row are bound as plain View, with no cast, so the layout
    // can use any widget type for them. initView only sets their background and visibility.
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
    target.dianping = finder.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", TextView.class);
    target.ttt = finder.findRequiredViewAsType(source, R.id.ttt, "field 'ttt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below can still be cleared even if the
    // base binding drops its own target reference.
    T target = this.target;

    super.unbind();

    // Nulling every field lets the destroyed views be collected even while the activity object is
    // still referenced.
    target.scoreTv = null;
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
    target.dianping = null;
    target.ttt = null;
  }
}
