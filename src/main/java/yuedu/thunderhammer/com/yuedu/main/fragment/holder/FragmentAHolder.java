/*
 * Binds one FragmentABean.DataBean into a list row: cover, name, page and time text, level, a
 * remaining-days label with a progress bar, and three status blocks made of the re, ob and to
 * views. setData first calls setReadStatus, which styles each block grey or green from
 * Read_status, Keguan_status and Zhuguan_status. Each status also picks the next block's click
 * listener: Read_status picks ob0's and Keguan_status picks to0's. A live listener sets the static
 * Global.bookLevelClick and starts ObjectiveActivity or SubjectiveActivity with a bid extra,
 * unless the stored role is "3".
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import android.content.Intent;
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
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.activity.ObjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.SubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentABean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

public class FragmentAHolder extends BaseViewHolder<FragmentABean.DataBean> {

    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;

    @BindView(R.id.book_read_level_tab)
    TextView bookReadLevelTab;

    @BindView(R.id.book_name)
    TextView bookName;

    @BindView(R.id.yeshu_and_shijian)
    TextView yeshuAndShijian;

    @BindView(R.id.shengyu_duoshaotian)
    TextView shengyuDuoshaotian;

    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;

    /**
     * re0 to re4 are styled by Read_status: a grey or green background on re0, translucent or
     * plain white text on re1 and re2, and yes_icon2 or yes_icon on re3. re4 stays hidden either
     * way.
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


    /**
     * ob0 to ob4 are styled the same way by Keguan_status, but ob0's click listener is chosen by
     * Read_status.
     */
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


    /**
     * to0 to to4 are styled by Zhuguan_status; to0 gets its listener from Keguan_status and its
     * enabled state from both Keguan_status and Zhuguan_status.
     */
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

    /**
     * Shows "进行中" while any of the three statuses is "0", otherwise "已完成".
     */
    @BindView(R.id.jingxingzhong)
    TextView jingxingzhong;

    @BindView(R.id.item)
    LinearLayout item;

    @BindView(R.id.isNewIcon)
    ImageView isNewIcon;

    /**
     * BaseViewHolder inflates layout_fragment_a_item_parent into parent, and ButterKnife.bind
     * needs the resulting itemView, so it has to follow the super call.
     */
    public FragmentAHolder(ViewGroup parent) {
        super(parent, R.layout.layout_fragment_a_item_parent);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final FragmentABean.DataBean bean) {
        super.setData(bean);
        setReadStatus(bean);
        mainIcon1.setImageURI(bean.getBook_msg().getPicture_url());
        bookName.setText(bean.getBook_msg().getBook_name());
        yeshuAndShijian.setText("页数: "+bean.getBook_msg().getBook_pages()+"　　　　建议阅读时间:"+bean.getBook_msg().getBook_time()+"分钟");
        bookReadLevelTab.setText(bean.getBook_msg().getBook_level());
        // float_day must parse as an integer, because this parse is outside the try below. Zero or
        // less shows 剩余0天; otherwise residue_day is appended without a unit, so "10" and "3" give
        // 剩余3.
        if (Integer.valueOf(bean.getFloat_day()) <=0){
            shengyuDuoshaotian.setText("剩余"+0+"天");
        }else {
            shengyuDuoshaotian.setText("剩余" +bean.getResidue_day() );
        }
        // If either value fails to parse, the bar is emptied rather than keeping the progress it
        // had from an earlier bind of this holder.
        try {
            // setMax comes first because ProgressBar clamps progress to the current max;
            // residue_day "12" with float_day "10" then shows a full bar.
            progressBar2.setMax(Integer.valueOf(bean.getFloat_day()));
            // Progress is residue_day against a max of float_day, for example 3 of 10 days.
            progressBar2.setProgress(Integer.valueOf(bean.getResidue_day()));

        }catch (Exception e){
            progressBar2.setProgress(0);
        }

        // The else branch hides the icon again, since a holder that showed row 0 may later be
        // rebound at another position.
        if (getPosition() == 0) {
            isNewIcon.setVisibility(View.VISIBLE);
        } else {
            isNewIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Any status other than "0", such as "1", counts as done and gets the green style. All three
     * status strings must be non-null, because equals is called on each of them.
     */
    private void setReadStatus(final FragmentABean.DataBean bean) {

        if (bean.getBook_msg().getRead_status().equals("0") || bean.getBook_msg().getKeguan_status().equals("0")
                || bean.getBook_msg().getZhuguan_status().equals("0")
                ) {
            jingxingzhong.setText("进行中");
        } else {
            jingxingzhong.setText("已完成");
        }


        //阅读
        if (bean.getBook_msg().getRead_status().equals("0")) {
            re0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            re1.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            re2.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            re3.setBackgroundResource(R.mipmap.yes_icon2);
            re4.setVisibility(View.GONE);
            // An empty listener replaces whatever an earlier bind put on ob0, so while Read_status
            // is "0" a click on ob0 does nothing.
            ob0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            re0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            re1.setTextColor(getContext().getResources().getColor(R.color.white));
            re2.setTextColor(getContext().getResources().getColor(R.color.white));
            re3.setBackgroundResource(R.mipmap.yes_icon);
            re4.setVisibility(View.GONE);
            ob0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // role defaults to "" when nothing is stored, so the launch goes ahead unless
                    // the stored value is exactly "3"; for role "3" the click does nothing.
                    if (!(SPUtils.getString(getContext(),"role","").equals("3"))) {
                        Intent in = new Intent(getContext(), ObjectiveActivity.class);
                        in.putExtra("bid", bean.getBook_msg().getBid());
                        // Global.bookLevelClick is set before the activity starts. parseInt
                        // throws if book_level is not numeric.
                        Global.bookLevelClick = Integer.parseInt(bean.getBook_msg().getBook_level());
                        getContext().startActivity(in);
                    }

                }
            });


        }
        //客观
        if (bean.getBook_msg().getKeguan_status().equals("0")) {
            ob0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            ob1.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            ob2.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            ob3.setBackgroundResource(R.mipmap.yes_icon2);
            ob4.setVisibility(View.VISIBLE);
            to0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // ob4 was just made visible; Read_status "1" hides it again, so ob4 shows only when
            // Keguan_status is "0" and Read_status is anything but "1".
            if(bean.getBook_msg().getRead_status().equals("1")){
                ob4.setVisibility(View.GONE);
            }



        } else {
            ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            ob1.setTextColor(getContext().getResources().getColor(R.color.white));
            ob2.setTextColor(getContext().getResources().getColor(R.color.white));
            ob3.setBackgroundResource(R.mipmap.yes_icon);
            ob4.setVisibility(View.GONE);
            // This listener fires only while to0 is enabled, and the Zhuguan_status block below
            // decides that after the listener is set.
            to0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(SPUtils.getString(getContext(),"role","").equals("3"))) {
                        Intent in = new Intent(getContext(), SubjectiveActivity.class);
                        in.putExtra("bid", bean.getBook_msg().getBid());
                        Global.bookLevelClick = Integer.parseInt(bean.getBook_msg().getBook_level());
                        getContext().startActivity(in);
                    }
                }
            });
        }
        //主观
        if (bean.getBook_msg().getZhuguan_status().equals("0")) {
            to0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            to1.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            to2.setTextColor(getContext().getResources().getColor(R.color.white_transparent));
            to3.setBackgroundResource(R.mipmap.yes_icon2);
            // to4 shows, and to0 is disabled, only when both the objective and subjective stages
            // are "0"; once the objective stage is done to0 is enabled again for a reused row.
            if(bean.getBook_msg().getKeguan_status().equals("0")){
                to4.setVisibility(View.VISIBLE);
                to0.setEnabled(false);
            }else {
                to4.setVisibility(View.GONE);
                to0.setEnabled(true);
            }


        } else {
            to0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            to1.setTextColor(getContext().getResources().getColor(R.color.white));
            to2.setTextColor(getContext().getResources().getColor(R.color.white));
            to3.setBackgroundResource(R.mipmap.yes_icon);
            to4.setVisibility(View.GONE);
            // Disabling to0 here as well means to0 is enabled only when Keguan_status is done and
            // Zhuguan_status is "0"; a disabled view skips its click listener.
            to0.setEnabled(false);

        }

    }


}
