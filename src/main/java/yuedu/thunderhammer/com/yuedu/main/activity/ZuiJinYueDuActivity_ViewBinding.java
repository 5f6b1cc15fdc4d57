/*
 * Butter Knife binding for ZuiJinYueDuActivity. After the base binding runs, it looks up
 * R.id.recyclerView as an EasyRecyclerView and stores it in the activity's recyclerView field.
 * unbind clears that field after the base unbind.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import butterknife.internal.Finder;

import com.jude.easyrecyclerview.EasyRecyclerView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity_ViewBinding;

public class ZuiJinYueDuActivity_ViewBinding<T extends ZuiJinYueDuActivity> extends BaseActivity_ViewBinding<T> {
  public ZuiJinYueDuActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // A missing or wrongly typed view makes this lookup fail with the given field description,
    // instead of leaving recyclerView null.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
