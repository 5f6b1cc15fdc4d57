/*
 * Builds one ListView row per task in a FragmentCParentBean, showing the book name, the creation
 * and completion times, a wave filled to the task's percentage and a message chosen by the
 * student's status. Each getView inflates a new row and binds it to the adapter's own Butter Knife
 * fields, so those fields refer to the row being built only until the next call; click listeners
 * therefore use the captured final bean and position instead. Buttons start RenWuJiaoLiuActivity
 * or ManageActivity with the task id, or WebActivity with the position, book id and task id.
 */
package yuedu.thunderhammer.com.yuedu.main.fragmentparent.adapter;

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
import yuedu.thunderhammer.com.yuedu.main.fragmentparent.bean.FragmentCParentBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentCBeanTeacher;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

/**
 *
 *
 * 家长端的 任务列表界面
 *
 */

public class ParentListViewAdapter extends BaseAdapter{

    Context context;
    FragmentCParentBean taskListBean;
    LayoutInflater layoutInflater;
    /**
     * Butter Knife fills these from the row view on every getView, so they always hold the views
     * of the most recently built row.
     */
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

    /**
     * Set to the row position when a summary button is tapped, then sent to WebActivity as
     * "index".
     */
    int index;
    public ParentListViewAdapter(Context context,FragmentCParentBean taskListBean) {
        this.context = context;
        this.taskListBean = taskListBean;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() { return taskListBean.getData().size(); }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the DataBean, so callers must look the task up in the
        // bean by this number.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The passed-in view is not reused: a fresh row is inflated with no parent on each call,
        // and binding must follow inflation because every field below is taken from this view.
        view = layoutInflater.inflate(R.layout.layout_fragment_d_new_item_parent, null);
        ButterKnife.bind(this, view);
        final FragmentCParentBean.DataBean bean = taskListBean.getData().get(i);
        classBookName.setText(bean.getBook_msg().getBook_name());
        classBookTime.setText(bean.getCreate_time()+"    "+bean.getComplete_time());
        // A task status of "0" shows the exchange and manage buttons, with manage kept only when
        // is_helper is not "0"; any other status hides both and shows the summary button instead.
        if (bean.getTask_status().equals("0")){
            classRenwujiaoliuBt.setVisibility(View.VISIBLE);
            classGuanliBt.setVisibility(View.VISIBLE);
            classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(context, RenWuJiaoLiuActivity.class);
                    in.putExtra("task_id",bean.getTask_id());
                    context.startActivity(in);
                }
            });
            classGuanliBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bu = new Bundle();
                    bu.putString("BUNDLE_TASK_ID",bean.getTask_id());
                    Utils.startActivity(context, ManageActivity.class,bu);
                }
            });
            if (bean.getIs_helper().equals("0")){
                classGuanliBt.setVisibility(View.INVISIBLE);
            }else{
                classGuanliBt.setVisibility(View.VISIBLE);
            }
        }else{
            classRenwujiaoliuBt.setVisibility(View.INVISIBLE);
            classGuanliBt.setVisibility(View.INVISIBLE);
            classRenwuxiaojieBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // i is fixed per listener, so copying it into the field at tap time gives
                    // WebActivity the position of the row actually tapped.
                    index = i;
                    Intent in = new Intent(context, WebActivity.class);
                    in.putExtra("index",index);
                    in.putExtra("bid",bean.getBook_msg().getBid());
                    in.putExtra("task_id",bean.getTask_id());
                    context.startActivity(in);
                }
            });
        }

        // Progress is a percentage, because the wave's maximum is set to 100 in setWaveProgress.
        setWaveProgress((float) bean.getTask_schedule());

/**
 *  完成百分比与完成情况的显示
 */
        yiwanchengcheng_tv.setText(bean.getTask_schedule()+"%");
        // Both labels show the same number, for example a schedule of 75 becomes "75%".
        classWanchengBaifenbiTv.setText(bean.getTask_schedule()+"%");
        // A student status of 0 picks the message that classmates have finished but the child has
        // not yet; any other value picks the congratulation that the child has finished.
        if (bean.getStudentsTaskStatus() == 0){
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您孩子还没有完成,请继续加油！");
        }else{
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您孩子已完成任务,恭喜您!");
        }
        // These run after the branch above, so in every row the manage button ends up gone and the
        // exchange button invisible whatever the task status set earlier; only the summary button
        // keeps what the branch gave it.
        classGuanliBt.setVisibility(View.GONE);
        classRenwujiaoliuBt.setVisibility(View.INVISIBLE);
        return view;
    }





    private void setTaskButtonListeners(final FragmentCBeanTeacher.DataBean bean){
        classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(context, RenWuJiaoLiuActivity.class);
                in.putExtra("task_id",bean.getTask_id());
                context.startActivity(in);
            }
        });
        classGuanliBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bu = new Bundle();
                bu.putString("BUNDLE_TASK_ID",bean.getTask_id());
                Utils.startActivity(context, ManageActivity.class,bu);
            }
        });
    }



    /**
     * The maximum is fixed at 100, so f is read as a percent: 40 fills the wave to 40 of 100, then
     * the WhewView gets a maximum width of 640 and is shown.
     */
    private void setWaveProgress(Float f){
        waveView.setMax(100);
        waveView.setProgressSync(f);
        wv.setMaxWidth(640);
        wv.setVisibility(View.VISIBLE);
    }

}
