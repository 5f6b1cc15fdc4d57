/*
 * Binds ReadCompleteActivity's sixteen @BindView fields to their layout views and wires the ob0
 * and to0 tiles to openObjective and openSubjective through debouncing click listeners. The two
 * clickable views are also kept in private fields, so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class ReadCompleteActivity_ViewBinding<T extends ReadCompleteActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can still reach the view after the activity's own ob0 field has been
   * nulled.
   */
  private View ob0View;

  private View to0View;

  public ReadCompleteActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.scoreTv = finder.findRequiredViewAsType(source, R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.re1 = finder.findRequiredViewAsType(source, R.id.re_1, "field 're1'", TextView.class);
    target.re2 = finder.findRequiredViewAsType(source, R.id.re_2, "field 're2'", TextView.class);
    // The _3 and _4 views of each tile are fetched as plain Views, so no type cast is checked for
    // them.
    target.re3 = finder.findRequiredView(source, R.id.re_3, "field 're3'");
    target.re4 = finder.findRequiredView(source, R.id.re_4, "field 're4'");
    target.re0 = finder.findRequiredViewAsType(source, R.id.re0, "field 're0'", RelativeLayout.class);
    target.ob1 = finder.findRequiredViewAsType(source, R.id.ob_1, "field 'ob1'", TextView.class);
    target.ob2 = finder.findRequiredViewAsType(source, R.id.ob_2, "field 'ob2'", TextView.class);
    target.ob3 = finder.findRequiredView(source, R.id.ob_3, "field 'ob3'");
    target.ob4 = finder.findRequiredView(source, R.id.ob_4, "field 'ob4'");
    // One lookup serves both the ob0 field and the openObjective click binding; castView then
    // requires the view to be a RelativeLayout.
    View view = finder.findRequiredView(source, R.id.ob0, "field 'ob0' and method 'openObjective'");
    target.ob0 = finder.castView(view, R.id.ob0, "field 'ob0'", RelativeLayout.class);
    ob0View = view;
    // ButterKnife's debouncing listener ignores a click that arrives before its posted re-enable
    // runs, so a rapid double tap calls openObjective only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openObjective(p0);
      }
    });
    target.to1 = finder.findRequiredViewAsType(source, R.id.to_1, "field 'to1'", TextView.class);
    target.to2 = finder.findRequiredViewAsType(source, R.id.to_2, "field 'to2'", TextView.class);
    target.to3 = finder.findRequiredView(source, R.id.to_3, "field 'to3'");
    target.to4 = finder.findRequiredView(source, R.id.to_4, "field 'to4'");
    // The same local variable is reused for the to0 tile, whose click goes to openSubjective.
    view = finder.findRequiredView(source, R.id.to0, "field 'to0' and method 'openSubjective'");
    target.to0 = finder.castView(view, R.id.to0, "field 'to0'", RelativeLayout.class);
    to0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSubjective(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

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

    // Removing the listeners stops the views from holding these anonymous listeners, which
    // reference the activity through target.
    ob0View.setOnClickListener(null);
    ob0View = null;
    to0View.setOnClickListener(null);
    to0View = null;
  }
}
