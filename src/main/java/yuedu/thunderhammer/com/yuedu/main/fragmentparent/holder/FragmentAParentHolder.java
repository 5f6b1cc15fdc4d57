/*
 * Fills one book row of a task list from a FragmentAParentHolder.DataBean: cover image, name,
 * pages and suggested time, level, days left, a progress bar, a status button and three stage
 * badges. setData calls setReadStatus first. setReadStatus sets the button's text, background and
 * click listener from the task status and the three stage flags, then recolours each badge. Each
 * if/else pair sets the same properties on both branches, so a recycled holder shows nothing from
 * its previous item.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.CommentSubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentAParentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;

public class FragmentAParentHolder extends BaseViewHolder<FragmentAParentBean.DataBean> {
    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    TextView bookReadLevelTab;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.book_name)
    TextView bookName;
    @BindView(R.id.yeshu_and_shijian)
    TextView yeshuAndShijian;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.shengyu_duoshaotian)
    TextView shengyuDuoshaotian;
    /**
     * The re, ob and to views form three badges of the same shape. Each has a RelativeLayout
     * background (…0), two text lines (…1, …2), a check icon (…3), and a view (…4) shown only
     * while that stage's flag is "0".
     */
    @BindView(R.id.re_1)
    TextView re1;
    @BindView(R.id.re_2)
    TextView re2;
    @BindView(R.id.re_3)
    View re3;
    @BindView(R.id.re_4)
    View re4;
    @BindView(R.id.re0)
    RelativeLayout re0;
    @BindView(R.id.ob_1)
    TextView ob1;
    @BindView(R.id.ob_2)
    TextView ob2;
    @BindView(R.id.ob_3)
    View ob3;
    @BindView(R.id.ob_4)
    View ob4;
    @BindView(R.id.ob0)
    RelativeLayout ob0;
    @BindView(R.id.to_1)
    TextView to1;
    @BindView(R.id.to_2)
    TextView to2;
    @BindView(R.id.to_3)
    View to3;
    @BindView(R.id.to_4)
    View to4;
    @BindView(R.id.to0)
    RelativeLayout to0;
    @BindView(R.id.jingxingzhong)
    TextView jingxingzhong;
    @BindView(R.id.isNewIcon)
    ImageView isNewIcon;

    /**
     * The base class gets the row layout and provides itemView. ButterKnife.bind must come after
     * super, so the annotated fields are looked up in that inflated view.
     */
    public FragmentAParentHolder(ViewGroup parent) {
        super(parent, R.layout.layout_fragment_a_item_parent);
        ButterKnife.bind(this, itemView);


    }

    @Override
    public void setData(FragmentAParentBean.DataBean bean) {
        super.setData(bean);
        // getStatus() and the three stage flags must be non-null, because equals is called on each
        // of them.
        setReadStatus(bean);
        // getBook_msg() is dereferenced on every line below, so the bean must carry a non-null
        // book_msg.
        mainIcon1.setImageURI(bean.getBook_msg().getPicture_url());
        bookName.setText(bean.getBook_msg().getBook_name());
        yeshuAndShijian.setText("页数: " + bean.getBook_msg().getBook_pages() + "　　　　建议阅读时间:" + bean.getBook_msg().getBook_time() + "分钟"
        );
        bookReadLevelTab.setText(bean.getBook_msg().getBook_level());//设置等级
        // When float_day parses to zero or less, the label shows zero days whatever residue_day
        // holds. For example, float_day "0" with residue_day "3" still shows 剩余0天.
        if (Integer.valueOf(bean.getFloat_day()) <= 0) {
            shengyuDuoshaotian.setText("剩余0天");
        } else {
            shengyuDuoshaotian.setText("剩余" + bean.getResidue_day());
        }
        // A parse failure empties the bar, so a recycled holder does not keep another book's
        // progress.
        try {
            progressBar2.setMax(Integer.valueOf(bean.getFloat_day()));
            // Progress is residue_day against a max of float_day; for example float_day 30 and
            // residue_day 1 fills a thirtieth of the bar.
            progressBar2.setProgress(Integer.valueOf(bean.getResidue_day()));
        } catch (Exception e) {
            progressBar2.setProgress(0);
        }
        // Only the row at adapter position 0 shows the new marker. Any other position hides it,
        // which also clears the marker from a holder recycled from row 0.
        if (getPosition() == 0) {
            isNewIcon.setVisibility(View.VISIBLE);
        } else {
            isNewIcon.setVisibility(View.GONE);
        }

    }

    //设置任务状态
    private void setReadStatus(FragmentAParentBean.DataBean bean) {
        if (bean.getStatus().equals("1")) {
            jingxingzhong.setText("已完成");
            jingxingzhong.setBackground(null);
            // The empty listener replaces any review listener left from an earlier bind, so
            // tapping a recycled completed row opens nothing.
            jingxingzhong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (bean.getBook_msg().getRead_status().equals("1") && bean.getBook_msg().getKeguan_status().equals("1") && bean.getBook_msg().getZhuguan_status().equals("1")) {
            jingxingzhong.setText("点评");
            jingxingzhong.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
            jingxingzhong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's bean. It passes bid under STUDENT_BOOK_ID
                    // and student_book_id under student_book_idforparent to
                    // CommentSubjectiveActivity.
                    Bundle bu=new Bundle();
                    bu.putString("STUDENT_BOOK_ID",bean.getBook_msg().getBid());
                    bu.putString("student_book_idforparent",bean.getBook_msg().getStudent_book_id());//当前这本书ID
                    Utils.startActivity(getContext(), CommentSubjectiveActivity.class,bu);
                }
            });
        } else {
            jingxingzhong.setText("督促孩子完成");
            jingxingzhong.setBackground(null);
            // Replaces any earlier review listener for the same reason as in the completed branch.
            jingxingzhong.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        //按朗读状态设置背景
        if (bean.getBook_msg().getRead_status().equals("0")) {//未完成
            // The badges treat only "0" as unfinished, so any other value, such as "2", turns a
            // badge green. The review button above, by contrast, needs exactly "1" on all three
            // flags.
            re0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            re1.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            re2.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            re3.setBackgroundResource(R.mipmap.yes_icon2);
            re4.setVisibility(View.VISIBLE);
        } else {
            re0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            re1.setTextColor(getContext().getResources().getColor(R.color.white));
            re2.setTextColor(getContext().getResources().getColor(R.color.white));
            re3.setBackgroundResource(R.mipmap.yes_icon);
            re4.setVisibility(View.GONE);
        }

        //按客观题状态设置背景
        if (bean.getBook_msg().getKeguan_status().equals("0")) {//未完成
            ob0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            ob1.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            ob2.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            ob3.setBackgroundResource(R.mipmap.yes_icon2);
            ob4.setVisibility(View.VISIBLE);
        } else {
            ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            ob1.setTextColor(getContext().getResources().getColor(R.color.white));
            ob2.setTextColor(getContext().getResources().getColor(R.color.white));
            ob3.setBackgroundResource(R.mipmap.yes_icon);
            ob4.setVisibility(View.GONE);
        }
        //按主观题状态设置背景
        if (bean.getBook_msg().getZhuguan_status().equals("0")) {//未完成
            to0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            to1.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            to2.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            to3.setBackgroundResource(R.mipmap.yes_icon2);
            to4.setVisibility(View.VISIBLE);
        } else {
            to0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            to1.setTextColor(getContext().getResources().getColor(R.color.white));
            to2.setTextColor(getContext().getResources().getColor(R.color.white));
            to3.setBackgroundResource(R.mipmap.yes_icon);
            to4.setVisibility(View.GONE);
        }

    }


}
