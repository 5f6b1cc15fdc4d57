/*
 * Row holder for one class in that list. The constructor inflates activity_teacher_banji_item
 * under parent and binds banjiName and btnBtn, and setData shows the bean's grade name.
 */
package yuedu.thunderhammer.com.yuedu.main.activityteacher.holder;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.TeacherBanjiBean;

public class FabuBanjiTeacherHolder  extends BaseViewHolder<TeacherBanjiBean.DataBean> {
    public FabuBanjiTeacherHolder(ViewGroup parent) {
        super(parent, R.layout.activity_teacher_banji_item);
        // Binding comes after super so itemView exists, and setData relies on banjiName being set.
        ButterKnife.bind(this,itemView);
    }
    @BindView(R.id.banji_name)
    TextView banjiName;
    @BindView(R.id.btn_btn)
    RelativeLayout btnBtn;
    @Override
    public void setData(TeacherBanjiBean.DataBean bean) {
        super.setData(bean);
        banjiName.setText(bean.getGrades_name());
    }
}
