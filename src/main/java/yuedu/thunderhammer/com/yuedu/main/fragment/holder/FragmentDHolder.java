/*
 * Fills one list row from a FragmentDBean.DataBean: the constructor inflates
 * layout_fragment_d_new_item and lets ButterKnife populate the @BindView fields, then setData
 * writes the book name, dates, progress and status text. The task status string decides which
 * buttons appear: "0" shows the discussion and manage buttons, and any other value shows only the
 * summary button. Each click listener captures the bound bean and starts an activity with its task
 * id. setWaveProgress drives the wave views from the same schedule value shown in the two
 * percentage labels.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.holder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.ManageActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.RenWuJiaoLiuActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.WebActivity;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class FragmentDHolder extends BaseViewHolder<FragmentDBean.DataBean> {


    @BindView(R.id.class_renwujindu_tv)
    TextView classRenwujinduTv;
    @BindView(R.id.class_book_name)
    TextView classBookName;
    @BindView(R.id.class_book_time)
    TextView classBookTime;
    @BindView(R.id.class_line_view)
    View classLineView;
    @BindView(R.id.class_renwujiaoliu_bt)
    Button classRenwujiaoliuBt;
    @BindView(R.id.class_guanli_bt)
    Button classGuanliBt;
    @BindView(R.id.wv)
    WhewView wv;
    @BindView(R.id.wave_view)
    WaterWaveView waveView;
    @BindView(R.id.yiwancheng_tv)
    TextView yiwanchengTv;
    @BindView(R.id.wave_fl)
    FrameLayout waveFl;
    @BindView(R.id.class_wancheng_baifenbi_tv)
    TextView classWanchengBaifenbiTv;
    @BindView(R.id.class_wancheng_zhuagntai_tv)
    TextView classWanchengZhuagntaiTv;
    @BindView(R.id.class_renwuxiaojie_bt)
    Button classRenwuxiaojieBt;


    public FragmentDHolder(ViewGroup parent) {
        super(parent, R.layout.layout_fragment_d_new_item);
        // Binding has to happen here, before any setData call, because setData dereferences the
        // bound views directly.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final FragmentDBean.DataBean bean) {
        super.setData(bean);
        classBookName.setText(bean.getBook_msg().getBook_name());
        classBookTime.setText(bean.getCreate_time() + "    " + bean.getComplete_time());
        // Only the exact string "0" counts as the in-progress case; every other status value takes
        // the else branch.
        if (bean.getTask_status().equals("0")) {
            classRenwujiaoliuBt.setVisibility(View.VISIBLE);
            classGuanliBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setVisibility(View.INVISIBLE);
            classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getContext(), RenWuJiaoLiuActivity.class);
                    in.putExtra("task_id", bean.getTask_id());
                    getContext().startActivity(in);
                }
            });

            classGuanliBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bu = new Bundle();
                    // Unlike the other two buttons, the id goes into a Bundle under BUNDLE_TASK_ID
                    // through Utils.startActivity, so ManageActivity must read that key rather
                    // than task_id.
                    bu.putString("BUNDLE_TASK_ID", bean.getTask_id());
                    Utils.startActivity(getContext(), ManageActivity.class, bu);
                }
            });
            // The earlier VISIBLE is provisional; an is_helper of exactly "0" hides the manage
            // button, and any other value shows it.
            if (bean.getIs_helper().equals("0")) {
                classGuanliBt.setVisibility(View.INVISIBLE);
            } else {
                classGuanliBt.setVisibility(View.VISIBLE);
            }
        } else {
            classRenwujiaoliuBt.setVisibility(View.INVISIBLE);
            classGuanliBt.setVisibility(View.INVISIBLE);
            classRenwuxiaojieBt.setVisibility(View.VISIBLE);

            classRenwuxiaojieBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getContext(), WebActivity.class  );
                    in.putExtra("task_id", bean.getTask_id());
                    getContext().startActivity(in);
                }
            });
        }
        // One schedule value feeds the wave and both labels; a schedule of 75 sets progress 75
        // against a maximum of 100, and each label shows the number followed by a percent sign.
        setWaveProgress((float) bean.getTask_schedule());
        yiwanchengTv.setText(bean.getTask_schedule() + "%");
        classWanchengBaifenbiTv.setText(bean.getTask_schedule() + "%");
        // A value of 0 selects the not-yet-completed sentence; every other value selects the
        // completed one.
        if (bean.getStudentsTaskStatus() == 0) {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您还没有完成,请继续加油！");
        } else {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您已完成任务,恭喜您!");
        }
    }

    /**
     * The maximum is set to 100 before the progress, so a schedule given in percent maps directly
     * onto the wave; the float argument is boxed to Float at the call.
     */
    private void setWaveProgress(Float progress) {


        waveView.setMax(100);
        waveView.setProgressSync(progress);
        wv.setMaxWidth(640);
        wv.setVisibility(View.GONE);
        wv.setVisibility(View.VISIBLE);

    }
}
