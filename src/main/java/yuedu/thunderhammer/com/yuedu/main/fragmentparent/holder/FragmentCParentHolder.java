/*
 * Binds one parent-side task row in a recycler list. The constructor inflates the row layout and
 * binds its views, and setData fills in the book name, time span, progress wave, percentage and a
 * status sentence from a DataBean. The task status decides which buttons show and where they lead:
 * status "0" wires classRenwujiaoliuBt and classGuanliBt to open RenWuJiaoLiuActivity or
 * ManageActivity with the task id, and any other status wires classRenwuxiaojieBt to WebActivity.
 * Rows are recycled, so each branch sets the visibility of all three buttons rather than relying
 * on what an earlier row left.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.holder;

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
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentCParentBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class FragmentCParentHolder extends BaseViewHolder<FragmentCParentBean.DataBean> {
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
    @BindView(R.id.class_renwuxiaojie_bt)
    Button classRenwuxiaojieBt;
    @BindView(R.id.wv)
    WhewView wv;
    @BindView(R.id.wave_view)
    WaterWaveView waveView;
    @BindView(R.id.wave_fl)
    FrameLayout waveFl;
    @BindView(R.id.class_wancheng_baifenbi_tv)
    TextView classWanchengBaifenbiTv;
    @BindView(R.id.class_wancheng_zhuagntai_tv)
    TextView classWanchengZhuagntaiTv;

    public FragmentCParentHolder(ViewGroup parent) {
        super(parent, R.layout.layout_fragment_d_new_item_parent);
        // This must run after super has inflated itemView. It fills the @BindView fields through
        // FragmentCParentHolder_ViewBinding, and without it setData would use null views.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final FragmentCParentBean.DataBean bean) {
        super.setData(bean);
        classBookName.setText(bean.getBook_msg().getBook_name());
        // Both times are shown as the raw strings from the bean, joined by four spaces.
        classBookTime.setText(bean.getCreate_time() + "    " + bean.getComplete_time());
        // equals is called on the status, so a null status throws NullPointerException; only the
        // exact string "0" takes this branch.
        if (bean.getTask_status().equals("0")) {
            classRenwujiaoliuBt.setVisibility(View.VISIBLE);
            classGuanliBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setVisibility(View.INVISIBLE);
            // The listeners capture the final bean, so a click opens the task this row showed at
            // its most recent setData.
            classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getContext(), RenWuJiaoLiuActivity.class);
                    // This screen reads the id as an Intent extra under "task_id", while
                    // ManageActivity below gets it under "BUNDLE_TASK_ID" in a Bundle passed to
                    // Utils.startActivity; the receiving screens must read these exact keys.
                    in.putExtra("task_id", bean.getTask_id());
                    getContext().startActivity(in);
                }
            });
            classGuanliBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bu = new Bundle();
                    bu.putString("BUNDLE_TASK_ID", bean.getTask_id());
                    Utils.startActivity(getContext(), ManageActivity.class, bu);
                }
            });
            // Is_helper "0" hides the classGuanliBt button. INVISIBLE still reserves its space in
            // the row.
            if (bean.getIs_helper().equals("0")) {
                classGuanliBt.setVisibility(View.INVISIBLE);
            } else {
                classGuanliBt.setVisibility(View.VISIBLE);
            }
        } else {
            // The summary button shows only in this branch; the status "0" branch hides it again
            // for a recycled row.
            classRenwujiaoliuBt.setVisibility(View.INVISIBLE);
            classGuanliBt.setVisibility(View.INVISIBLE);
            classRenwuxiaojieBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getContext(), WebActivity.class);
                    in.putExtra("task_id", bean.getTask_id());
                    getContext().startActivity(in);
                }
            });
        }
        // The schedule is used as a percentage on a 0–100 scale. For example, 45 fills the wave to
        // 45 of its 100 maximum, and the text below shows "45%".
        setWaveProgress((float) bean.getTask_schedule());
        classWanchengBaifenbiTv.setText(bean.getTask_schedule() + "%");
        // Only 0 selects the not-finished sentence; any other value selects the finished one.
        if (bean.getStudentsTaskStatus() == 0) {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您孩子还没有完成,请继续加油！");
        } else {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您孩子已完成任务,恭喜您!");
        }


        // These run after both branches, so classGuanliBt and classRenwujiaoliuBt always end GONE,
        // whatever the status and Is_helper checks set. Only classRenwuxiaojieBt keeps the
        // visibility chosen above.
        classGuanliBt.setVisibility(View.GONE);
        classRenwujiaoliuBt.setVisibility(View.GONE);

    }

    /**
     * The max is set to 100 on every call before the progress, so the float argument is read as a
     * percentage.
     */
    private void setWaveProgress(Float f) {
        waveView.setMax(100);
        waveView.setProgressSync(f);
        wv.setMaxWidth(640);
        // wv is set GONE and then VISIBLE in the same call, so it always ends visible.
        wv.setVisibility(View.GONE);
        wv.setVisibility(View.VISIBLE);
    }
}
