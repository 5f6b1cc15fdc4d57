/*
 * Fills one recycler row, inflated from layout_fragment_a_item_teacher_second, with a
 * published-book record. Cover, level and name come from the nested book_msg object, and two
 * labelled lines show the grades it was published to and its creation time.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentATeacherBeanSecond;

public class FragmentATeacherHolderSecond extends BaseViewHolder<FragmentATeacherBeanSecond.DataBean> {


    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    TextView bookReadLevelTab;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.faburiqi)
    TextView faburiqi;
    @BindView(R.id.fabuduixiang)
    TextView fabuduixiang;


    public FragmentATeacherHolderSecond(ViewGroup parent) {
        super(parent, R.layout.layout_fragment_a_item_teacher_second);
        // Fills the annotated fields through FragmentATeacherHolderSecond_ViewBinding; binding
        // throws if the layout lacks any bound id.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void setData(final FragmentATeacherBeanSecond.DataBean bean) {
        super.setData(bean);
        // getBook_msg() is dereferenced three times, so a record without book_msg fails here with
        // a NullPointerException.
        mainIcon1.setImageURI(bean.getBook_msg().getBook_img());
        bookReadLevelTab.setText(bean.getBook_msg().getBook_level());
        bookName.setText(bean.getBook_msg().getBook_name());
        fabuduixiang.setText("发布对象: "+bean.getGrades());
        faburiqi.setText("发布日期: "+bean.getCreate_time());

    }


}
