/*
 * Fills one recycler row, inflated from layout_fragment_a_item_teacher, with a book record from
 * FragmentATeacherBean.DataBean: cover image, name, level, a line with page count and reading
 * time, and a line with press and writer. The constructor lets BaseViewHolder inflate the row,
 * then has ButterKnife fill the annotated fields through the generated
 * FragmentATeacherHolder_ViewBinding. Each setData call writes the texts and attaches two click
 * handlers keyed by the book's bid. One handler starts FabuBanjiActivity with the bid, and the
 * other passes the bid to the DelListener given at construction.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activityteacher.FabuBanjiActivity;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentATeacherBean;

public class FragmentATeacherHolder extends BaseViewHolder<FragmentATeacherBean.DataBean> {


    @BindView(R.id.re_1)
    TextView re1;
    @BindView(R.id.re_2)
    TextView re2;
    @BindView(R.id.re0)
    RelativeLayout re0;
    @BindView(R.id.su0)
    RelativeLayout su0;
    @BindView(R.id.ob_1)
    TextView ob1;
    @BindView(R.id.ob_2)
    TextView ob2;
    @BindView(R.id.ob0)
    RelativeLayout ob0;
    @BindView(R.id.su_1)
    TextView su1;
    @BindView(R.id.su_2)
    TextView su2;
    @BindView(R.id.chubanshe_tv)
    TextView chubansheTv;
    @BindView(R.id.yeshu_and_shijian)
    TextView yeshuAndShijian;
    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    TextView bookReadLevelTab;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.fabu_btn)
    Button fabuBtn;
    @BindView(R.id.shanchu_btn)
    Button shanchuBtn;

    /**
     * Callback kept for the row's lifetime; only the delete button's handler calls it.
     */
    DelListener delListener;

    public FragmentATeacherHolder(ViewGroup parent, DelListener delListener) {
        super(parent, R.layout.layout_fragment_a_item_teacher);
        // Runs after super because itemView exists only once the base constructor has inflated the
        // layout; every bound field stays null until this call.
        ButterKnife.bind(this, itemView);
        this.delListener = delListener;


    }


    @Override
    public void setData(final FragmentATeacherBean.DataBean bean) {
        super.setData(bean);

        mainIcon1.setImageURI(bean.getPicture_url());
        bookName.setText(bean.getBook_name());
        bookReadLevelTab.setText(bean.getBook_level());
        // With 120 pages and 30 minutes this shows 页数: 120, then full-width spaces, then
        // 建议阅读时间:30分钟; string concatenation prints a null value as the text null.
        yeshuAndShijian.setText("页数: " + bean.getBook_pages() + "　　　　建议阅读时间:" + bean.getBook_time() + "分钟");
        chubansheTv.setText("出版社:" + bean.getBook_press()
                + "　　　　　　　作者:" + bean.getBook_writer());

        fabuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), FabuBanjiActivity.class);
                in.putExtra("bid", bean.getBid());
                getContext().startActivity(in);
            }
        });
        shanchuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // delListener must be non-null, because a null listener from the constructor fails
                // here on the first click.
                delListener.delete(bean.getBid());
            }
        });

    }


    /**
     * Receives the bid of the row whose delete button was pressed.
     */
    public interface DelListener {
        void delete(String id);
    }
}
