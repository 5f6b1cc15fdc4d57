/*
 * Shows a summary screen of three status rows (reading, objective and subjective), together with a
 * score taken from the intent extras. Each row is greyed, with faded text and the yes_icon2 tick,
 * when its status extra is "0", and is green with white text and the yes_icon tick otherwise.
 * Tapping the objective or subjective label opens that exercise for the same "bid" and closes this
 * screen, unless the saved role is "3", the parent role set at login. The "read_status",
 * "keguan_status" and "zhuguan_status" extras must all be present, because equals is called on
 * each of them.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;

/**
 * 客观题完成界面
 */

public class ObjectCompleteActivity extends BaseActivity {

    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.re_1)
    TextView re1;
    @BindView(R.id.re_2)
    TextView re2;
    /**
     * Rows 3 and 4 are plain Views: the third shows the tick as its background, and the fourth is
     * hidden in every case.
     */
    @BindView(R.id.re_3)
    View re3;
    @BindView(R.id.re_4)
    View re4;

    @BindView(R.id.to_1)
    TextView to1;
    @BindView(R.id.to_2)
    TextView to2;
    @BindView(R.id.to_3)
    View to3;
    @BindView(R.id.to_4)
    View to4;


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
    @BindView(R.id.to0)
    RelativeLayout to0;


    @Override
    public int setLayout() {
        return R.layout.avtivity_read_complete;
    }

    @Override
    public void initView() {
        btLeft.setVisibility(View.VISIBLE);

        // The score extras are shown exactly as passed, with "分" added after the second one, so a
        // value of "85" shows as "85分".
        scoreTv.setText(getIntent().getStringExtra("score"));
        scorescore.setVisibility(View.VISIBLE);
        scorescore.setText(getIntent().getStringExtra("scorescore") + "分");

        if (getIntent().getStringExtra("read_status").equals("0")) {
            re0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            re1.setTextColor(getResources().getColor(R.color.white_transparent));
            re2.setTextColor(getResources().getColor(R.color.white_transparent));
            re3.setBackgroundResource(R.mipmap.yes_icon2);
            re4.setVisibility(View.GONE);
        } else {
            re0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            re1.setTextColor(getResources().getColor(R.color.white));
            re2.setTextColor(getResources().getColor(R.color.white));
            re3.setBackgroundResource(R.mipmap.yes_icon);
            re4.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("keguan_status").equals("0")) {
            ob0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            ob1.setTextColor(getResources().getColor(R.color.white_transparent));
            ob2.setTextColor(getResources().getColor(R.color.white_transparent));
            ob3.setBackgroundResource(R.mipmap.yes_icon2);
            ob4.setVisibility(View.GONE);

        } else {
            ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            ob1.setTextColor(getResources().getColor(R.color.white));
            ob2.setTextColor(getResources().getColor(R.color.white));
            ob3.setBackgroundResource(R.mipmap.yes_icon);
            ob4.setVisibility(View.GONE);
        }


        // Unlike the other two rows, the subjective row also changes its container's enabled
        // state: it is enabled only when the status is "0".
        if (getIntent().getStringExtra("zhuguan_status").equals("0")) {
            to0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            to1.setTextColor(getResources().getColor(R.color.white_transparent));
            to2.setTextColor(getResources().getColor(R.color.white_transparent));
            to3.setBackgroundResource(R.mipmap.yes_icon2);
            to4.setVisibility(View.GONE);
            to0.setEnabled(true);
        } else {
            to0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            to1.setTextColor(getResources().getColor(R.color.white));
            to2.setTextColor(getResources().getColor(R.color.white));
            to3.setBackgroundResource(R.mipmap.yes_icon);
            to4.setVisibility(View.GONE);
            to0.setEnabled(false);
        }
    }


    /**
     * Parents (role "3") only see this screen; the tap is ignored for them. For other roles the
     * exercise opens and this screen finishes, so Back does not return here.
     */
    @OnClick(R.id.ob_1)
    void openObjective() {
        if (!SPUtils.getString(context, "role", "").equals("3")) {
            Intent in = new Intent(this, ObjectiveActivity.class);
            in.putExtra("bid", getIntent().getStringExtra("bid"));
            startActivity(in);
            finish();
        }
    }

    /**
     * Works like openObjective but opens SubjectiveActivity, again passing on the same "bid".
     */
    @OnClick(R.id.to_1)
    void openSubjective() {
        if (!SPUtils.getString(context, "role", "").equals("3")) {
            Intent in = new Intent(this, SubjectiveActivity.class);
            in.putExtra("bid", getIntent().getStringExtra("bid"));
            startActivity(in);
            finish();
        }
    }

}
