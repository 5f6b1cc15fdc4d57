/*
 * Shows one student's progress row in a teacher's manage list: reading time, three grey-or-green
 * blocks for reading, objective and subjective work, and an action label. setData takes each
 * block's colour and text from status strings, where "0" gives the grey not-done look. The label
 * opens CommentSubjectiveActivity only when subjective work is done but its check status is "0". A
 * stored role of "3" then replaces whatever listener the label got.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.activity.CommentSubjectiveActivity;
import yuedu.thunderhammer.com.yuedu.main.fragmentteacher.bean.ManageBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.StringUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.Utils;

public class ManageHolder extends BaseViewHolder<ManageBean.DataBean> {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.read_time)
    TextView readTime;
    @BindView(R.id.objective_score)
    TextView objectiveScore;
    @BindView(R.id.subjective_score)
    TextView subjectiveScore;
    @BindView(R.id.perform)
    TextView perform;
    @BindView(R.id.re0)
    RelativeLayout re0;
    @BindView(R.id.ob0)
    RelativeLayout ob0;
    @BindView(R.id.su0)
    RelativeLayout su0;

    public ManageHolder(ViewGroup parent) {
        super(parent, R.layout.activity_manage_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final ManageBean.DataBean bean) {
        super.setData(bean);
        name.setText(bean.getStudent_name());
        // The read time is shown with "min" appended, e.g. a value of 12 shows "12min".
        readTime.setText(bean.getRead_time() + "min");
        // Any read status other than "0" turns the block green.
        if (StringUtils.equals(bean.getRead_status(), "0")) {
            re0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
        } else {
            re0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
        }
        // A done objective part shows the score followed by "分", e.g. 85 gives "85分".
        if (StringUtils.equals(bean.getKeguan_status(), "0")) {
            objectiveScore.setText("未完成");
            ob0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
        } else {
            objectiveScore.setText(bean.getKeguan_score() + "分");
            ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
        }
        // Not-done subjective work greys both its block and the action label and clears the
        // listener, so a recycled row cannot open the marking screen.
        if (StringUtils.equals(bean.getZhuguan_status(), "0")) {
            subjectiveScore.setText("未完成");
            su0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            perform.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            perform.setText("未完成");
            perform.setOnClickListener(null);
        } else {
            su0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            subjectiveScore.setText(bean.getZhuguan_score() + "分");
            // Done but unchecked work gets a yellow label; the listener captures this row's bean,
            // which is why the parameter is final.
            if (StringUtils.equals(bean.getCheck_status(), "0")) {
                perform.setBackgroundResource(R.drawable.yellow_yuanjiao_shixin);
                perform.setText("待批改");
                perform.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bu = new Bundle();
                        // The marking screen receives only the student-book id, under the key
                        // "STUDENT_BOOK_ID".
                        bu.putString("STUDENT_BOOK_ID", bean.getStutent_book_id());
                        Utils.startActivity(getContext(), CommentSubjectiveActivity.class, bu);
                    }
                });
            } else {
                // Already marked: no background, a fixed label, and no click listener left over
                // from an earlier row.
                perform.setBackgroundResource(R.color.transparent);
                perform.setText("已批改");
                perform.setOnClickListener(null);
            }
        }
        // This runs after the branches above, so for role "3" (read from shared preferences,
        // default empty) a tap on the label does nothing, whatever listener was set; text and
        // colour stay as chosen.
        if (SPUtils.getString(getContext(),"role","").equals("3")){
            perform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
