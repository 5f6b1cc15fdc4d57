/*
 * Lets ButterKnife bind a TeacherListViewAdapter by creating a TeacherListViewAdapter_ViewBinding,
 * which fills the adapter's fields from the given source through the finder.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherListViewAdapter_ViewBinder implements ViewBinder<TeacherListViewAdapter> {
	@Override public Unbinder bind(Finder finder, TeacherListViewAdapter target, Object source) {
		return new TeacherListViewAdapter_ViewBinding<>(target, finder, source);
	}
}
