/*
 * Shows one class reading task in a recycler row from FragmentCBeanTeacher.DataBean: book name,
 * start and completion times, a wave-style progress gauge and the completion percentage. setData
 * picks the buttons by task_status. Status "0" shows the task-exchange and manage buttons, and any
 * other value shows only the summary button, which opens WebActivity. setTaskButtonListeners
 * attaches the exchange and manage handlers on every bind. Each screen launched from the row
 * receives the task_id, but under different keys.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.holder;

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
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentCBeanTeacher;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class FragmentCTeacherHolder extends BaseViewHolder<FragmentCBeanTeacher.DataBean> {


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
    @BindView(R.id.yiwanchengcheng_tv)
    TextView yiwanchengcheng_tv;


    public FragmentCTeacherHolder(ViewGroup parent) {

        super(parent, R.layout.layout_fragment_c_teacher_new_item);
        ButterKnife.bind(this, itemView);


    }


    @Override
    public void setData(final FragmentCBeanTeacher.DataBean bean) {
        super.setData(bean);
        classBookName.setText(bean.getBook_msg().getBook_name());
        // Create and complete times share one TextView, separated by four spaces.
        classBookTime.setText(bean.getCreate_time() + "    " + bean.getComplete_time());
        // equals is called on the status itself, so a null task_status throws; INVISIBLE rather
        // than GONE keeps the hidden buttons' space so the row keeps its shape.
        if (bean.getTask_status().equals("0")) {
            classRenwujiaoliuBt.setVisibility(View.VISIBLE);
            classGuanliBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setVisibility(View.INVISIBLE);

        } else {
            classRenwujiaoliuBt.setVisibility(View.INVISIBLE);
            classGuanliBt.setVisibility(View.INVISIBLE);
            classRenwuxiaojieBt.setVisibility(View.VISIBLE);
            //弹出网页
            classRenwuxiaojieBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(getContext(), WebActivity.class);
                    in.putExtra("task_id", bean.getTask_id());
                    getContext().startActivity(in);
                }
            });

        }
        // task_schedule is read as a percent: the gauge max is 100, so a value of 45 fills 45 of
        // 100 and both labels read 45%.
        setWaveProgress((float) bean.getTask_schedule());

        classWanchengBaifenbiTv.setText(bean.getTask_schedule() + "%");
        yiwanchengcheng_tv.setText(bean.getTask_schedule() + "%");
        if (bean.getStudentsTaskStatus().equals("0")) {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务。");
        } else {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务。");
        }
        // Runs for both statuses, so the exchange and manage buttons get fresh handlers even while
        // they are invisible.
        setTaskButtonListeners(bean);


    }

    /**
     *  监听事件
     * @param bean
     */
    private void setTaskButtonListeners(final FragmentCBeanTeacher.DataBean bean) {
        //跳转到任务交流页面
        classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getContext(), RenWuJiaoLiuActivity.class);
                in.putExtra("task_id", bean.getTask_id());
                getContext().startActivity(in);
            }
        });
        // 跳转到 管理页面
        classGuanliBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ManageActivity gets the id in a Bundle under BUNDLE_TASK_ID via
                // Utils.startActivity, whereas the other two screens read the Intent extra
                // task_id.
                Bundle bu=new Bundle();
                bu.putString("BUNDLE_TASK_ID",bean.getTask_id());
                Utils.startActivity(getContext(), ManageActivity.class,bu);
            }
        });

    }


    /**
     * The float cast at the call is autoboxed into this Float. The max is set to 100 before the
     * progress is passed in, and wv is capped at 640 wide and made visible on every bind.
     */
    private void setWaveProgress(Float f) {
        waveView.setMax(100);
        waveView.setProgressSync(f);
        wv.setMaxWidth(640);
        wv.setVisibility(View.VISIBLE);

    }

}
