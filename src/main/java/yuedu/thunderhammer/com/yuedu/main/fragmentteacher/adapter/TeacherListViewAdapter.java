/*
 * Renders a teacher's reading tasks from a FragmentCBeanTeacher as ListView rows, one per
 * DataBean. getView inflates a fresh row, binds the annotated fields to it through ButterKnife,
 * then fills in the text, wave progress and buttons. The two private helpers use those same
 * fields, so they act only on the row bound last and must be called after the bind. Unfinished
 * tasks show the exchange and manage buttons; finished ones show a summary button that opens
 * WebActivity.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentteacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.ManageActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.RenWuJiaoLiuActivity;
import yuedu.thunderhammer.com.yuedu.main.activity.WebActivity;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentCBeanTeacher;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class TeacherListViewAdapter extends BaseAdapter {
    Context context;
    FragmentCBeanTeacher taskListBean;
    /**
     * Position of the row whose summary button was tapped most recently; it is written only in
     * that click handler.
     */
    int index;
    String rwgrade_name;

    public TeacherListViewAdapter(Context context, FragmentCBeanTeacher taskListBean, String rwgrade_name) {
        this.context = context;
        this.taskListBean = taskListBean;
        this.rwgrade_name = rwgrade_name;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return taskListBean.getData().size();

    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than the DataBean at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Inflates a new row on every call and ignores the recycled view, so each row gets its own
        // views; with a null parent, the root's layout params are not applied.
        View row = layoutInflater.inflate(R.layout.layout_fragment_c_teacher_new_item, null);
        // Repoints the annotated fields at this row's views; every field use below relies on this
        // running first.
        ButterKnife.bind(this, row);
        final FragmentCBeanTeacher.DataBean bean = taskListBean.getData().get(i);
        classBookName.setText(bean.getBook_msg().getBook_name());
        classBookTime.setText(bean.getCreate_time() + "    " + bean.getComplete_time());
        // Status "0" means unfinished; any other value counts as finished, and a null status
        // throws here.
        if (bean.getTask_status().equals("0")) {
            //未完成
            classRenwujiaoliuBt.setVisibility(View.VISIBLE);
            classGuanliBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setVisibility(View.INVISIBLE);


        } else {
            //状态为已完成
            classRenwujiaoliuBt.setVisibility(View.INVISIBLE);
            classGuanliBt.setVisibility(View.INVISIBLE);
            classRenwuxiaojieBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // i was captured when this listener was made, so index names this row even
                    // after later rows are bound.
                    index = i;
                    Intent in = new Intent(context, WebActivity.class);
                    in.putExtra("index", index);
                    in.putExtra("bid", bean.getBook_msg().getBid());
                    in.putExtra("create_time", bean.getCreate_time());
                    in.putExtra("complete_time", bean.getComplete_time());
                    in.putExtra("rwgrade_name", rwgrade_name);
                    in.putExtra("task_schedule", bean.getTask_schedule() + "");
                    in.putExtra("task_id", bean.getTask_id());


                    context.startActivity(in);
                }
            });

        }
        // The schedule is read against the max of 100 set in setWaveProgress; for example, 40
        // fills 40 of 100 and both labels show "40%".
        setWaveProgress((float) bean.getTask_schedule());
        classWanchengBaifenbiTv.setText(bean.getTask_schedule() + "%");
        yiwanchengcheng_tv.setText(bean.getTask_schedule() + "%");

        if (bean.getStudentsTaskStatus().equals("0")) {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务。");
        } else {
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务。");

        }

        setTaskButtonListeners(bean);


        return row;
    }

    /**
     * Wires the exchange button to RenWuJiaoLiuActivity with the task id as the task_id extra.
     * Wires the manage button to ManageActivity with the same id under BUNDLE_TASK_ID in a Bundle.
     * Both buttons get listeners even when they are hidden.
     */
    private void setTaskButtonListeners(final FragmentCBeanTeacher.DataBean bean) {
        classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, RenWuJiaoLiuActivity.class);
                in.putExtra("task_id", bean.getTask_id());
                context.startActivity(in);
            }
        });
        classGuanliBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bu = new Bundle();
                bu.putString("BUNDLE_TASK_ID", bean.getTask_id());
                Utils.startActivity(context, ManageActivity.class, bu);
            }
        });
    }

    /**
     * Gives the wave a range of 0 to 100 and applies f synchronously, then caps the WhewView at a
     * width of 640 and shows it.
     */
    private void setWaveProgress(Float f) {
        waveView.setMax(100);
        waveView.setProgressSync(f);
        wv.setMaxWidth(640);
        wv.setVisibility(View.VISIBLE);
    }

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
    @BindView(R.id.class_wancheng_baifenbi_tv)
    TextView classWanchengBaifenbiTv;
    @BindView(R.id.class_wancheng_zhuagntai_tv)
    TextView classWanchengZhuagntaiTv;
    @BindView(R.id.yiwanchengcheng_tv)
    TextView yiwanchengcheng_tv;
    @BindView(R.id.wv)
    WhewView wv;
    @BindView(R.id.wave_view)
    WaterWaveView waveView;
    @BindView(R.id.wave_fl)
    FrameLayout waveFl;
    LayoutInflater layoutInflater;
}
