/*
 * Renders one list row per task in a FragmentDBean: each row shows the book name, the start and
 * end times, a wave-style progress gauge with its percentage, a completion message, and buttons
 * that open other screens for that task. getView inflates a fresh row layout and binds its views
 * into fields of the adapter itself via ButterKnife, so those fields always refer to the row being
 * built. Everything that writes to them, including setWaveProgress, must run after that bind in
 * the same call. Click listeners capture the row's data bean and position rather than the shared
 * fields.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.app.Activity;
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
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.FragmentDBean;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.FragmentCBeanTeacher;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WaterWaveView;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave.WhewView;

public class ListViewAdapter extends BaseAdapter {
    @BindView(R.id.wave_view)
    WaterWaveView waveView;
    @BindView(R.id.wv)
    WhewView wv;
    @BindView(R.id.wave_fl)
    FrameLayout waveFl;
    @BindView(R.id.class_wancheng_baifenbi_tv)
    TextView classWanchengBaifenbiTv;
    @BindView(R.id.yiwancheng_tv)
    TextView yiwanchengTv;
    @BindView(R.id.class_wancheng_zhuagntai_tv)
    TextView classWanchengZhuagntaiTv;
    @BindView(R.id.class_guanli_bt)
    Button classGuanliBt;
    @BindView(R.id.class_renwuxiaojie_bt)
    Button classRenwuxiaojieBt;

    @BindView(R.id.class_book_name)
    TextView classBookName;
    @BindView(R.id.class_book_time)
    TextView classBookTime;
    @BindView(R.id.class_line_view)
    View classLineView;
    @BindView(R.id.class_renwujiaoliu_bt)
    Button classRenwujiaoliuBt;
    @BindView(R.id.class_renwujindu_tv)
    TextView classRenwujinduTv;

    Context context;

    LayoutInflater layoutInflater;

    FragmentDBean fragmentDBean;

    Activity activity;

    /**
     * Written only inside the summary button's click handler, just before it is read back to look
     * up the tapped row's book id.
     */
    int index;


    /**
     * Keeps the context for starting activities and builds the inflater once; the bean must
     * already hold a non-null data list because getCount and getView read it directly.
     */
    public ListViewAdapter(Context context, Activity activity, FragmentDBean fragmentDBean) {
        this.context = context;
        this.fragmentDBean = fragmentDBean;
        this.activity = activity;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return fragmentDBean.getData().size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself rather than the row's data bean.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // A new row view is inflated on every call and the recycled convertView is discarded, so
        // no view state carries over from a previously shown item.
        convertView = layoutInflater.inflate(R.layout.layout_fragment_d_new_item, null);
        // Fills this adapter's annotated fields from the new row; every view access below depends
        // on this having happened first.
        ButterKnife.bind(this, convertView);

        FragmentDBean.DataBean bean = fragmentDBean.getData().get(position);

        classBookName.setText(bean.getBook_msg().getBook_name());
        // Creation and completion times are joined with four spaces into one line of text.
        classBookTime.setText(bean.getCreate_time() + "    " + bean.getComplete_time());
        // A task_status of "0" shows the discussion and manage buttons and hides the summary
        // button; any other value does the reverse. The status string must be non-null, since
        // equals is called on it.
        if(bean.getTask_status().equals("0")){
            classRenwujiaoliuBt.setVisibility(View.VISIBLE);
            classGuanliBt.setVisibility(View.VISIBLE);
            classRenwuxiaojieBt.setVisibility(View.INVISIBLE);

            classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent in = new Intent(context, RenWuJiaoLiuActivity.class);
                    // The discussion screen receives only the task id, as the "task_id" extra.
                    in.putExtra("task_id",bean.getTask_id());
                    context.startActivity(in);
                }
            });

            classGuanliBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bu=new Bundle();
                    // ManageActivity gets the task id in a Bundle under "BUNDLE_TASK_ID", passed
                    // through Utils.startActivity.
                    bu.putString("BUNDLE_TASK_ID",bean.getTask_id());
                    Utils.startActivity(context, ManageActivity.class,bu);
                }
            });

            // Within an open task, an is_helper value of "0" hides the manage button again,
            // overriding the VISIBLE set above; any other value keeps it shown.
            if(bean.getIs_helper().equals("0")){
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
                public void onClick(View v) {

                    // Stores the tapped row's position and uses it to read that row's book id,
                    // e.g. tapping row 2 sends index 2, the bid of data item 2 and the task id of
                    // the captured bean.
                    index=position;
                    Intent in = new Intent(context, WebActivity.class);
                    in.putExtra("index",index);
                    in.putExtra("bid",fragmentDBean.getData().get(index).getBook_msg().getBid());
                    in.putExtra("task_id",bean.getTask_id());
                    context.startActivity(in);
                }
            });
        }


        // Schedule is treated as a percentage against the max of 100 set in setWaveProgress, e.g. a
        // schedule of 40 fills the wave to 40 and shows "40%".
        setWaveProgress((float) bean.getTask_schedule());
        // The same percentage text goes to both the completed label and the class-percentage
        // label.
        yiwanchengTv.setText(bean.getTask_schedule() + "%");
        classWanchengBaifenbiTv.setText(bean.getTask_schedule() + "%");

        // A students task status of 0 picks the not-yet-finished encouragement message; any other
        // value picks the congratulations message.
        if(bean.getStudentsTaskStatus()==0){
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您还没有完成,请继续加油！");

        }else{
            classWanchengZhuagntaiTv.setText("的同班同学已经完成任务,您已完成任务,恭喜您!");
        }

        return convertView;
    }

    private void setTaskButtonListeners(final FragmentCBeanTeacher.DataBean bean) {

        //点击去任务按钮
        classRenwujiaoliuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent in = new Intent(context, RenWuJiaoLiuActivity.class);
                in.putExtra("task_id", bean.getTask_id());
                context.startActivity(in);
            }
        });
        //点击进入管理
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
     * 编写一个方法 该方法作用于ListView的Item   每当加载一个item
     * 计算出来当前item的progress值 然后初始化
     *
     */
    private void setWaveProgress(Float progress) {
        // Fixing the maximum at 100 makes the progress argument a percentage of a full gauge.
        waveView.setMax(100);
        waveView.setProgressSync(progress);
        wv.setMaxWidth(640);//有最大直径的限制
        // Made visible on every bind because each row is freshly inflated.
        wv.setVisibility(View.VISIBLE);
    }
}
