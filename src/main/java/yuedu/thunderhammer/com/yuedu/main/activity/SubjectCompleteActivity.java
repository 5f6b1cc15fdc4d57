/*
 * Shows the result screen after subjective questions are submitted, displaying the score handed
 * over in the "score" intent extra. SubjectiveActivity's FinishAsyncTask starts it with that extra
 * set to the returned integral as a string. The screen has three rows of views: re, ob and to.
 * initView gives each row the same finished look, with a filled green background, white text, the
 * yes icon and its fourth view hidden. The screen itself does no work and makes no requests.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;

public class SubjectCompleteActivity extends BaseActivity {
    @BindView(R.id.score_tv)
    TextView scoreTv;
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
    @BindView(R.id.dianping)
    TextView dianping;
    @BindView(R.id.ttt)
    TextView ttt;

    @Override
    public int setLayout() {
        // The layout must contain every id bound above, because the generated binding looks each
        // one up as required and throws at bind time if any is absent.
        return R.layout.avtivity_read_complete;
    }

    @Override
    public void initView() {
        dianping.setVisibility(View.VISIBLE);
        btLeft.setVisibility(View.VISIBLE);
        scorescore.setVisibility(View.VISIBLE);
        // The score extra is used exactly as received, with the unit character appended. For
        // example "80" is shown as "80分".
        scorescore.setText(getIntent().getStringExtra("score") + "分");


        // Each row gets the same four changes: a green rounded background, white text on both text
        // views, the yes icon on the third view and the fourth view removed from the layout.
        re0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
        re1.setTextColor(getResources().getColor(R.color.white));
        re2.setTextColor(getResources().getColor(R.color.white));
        re3.setBackgroundResource(R.mipmap.yes_icon);
        re4.setVisibility(View.GONE);


        ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
        ob1.setTextColor(getResources().getColor(R.color.white));
        ob2.setTextColor(getResources().getColor(R.color.white));
        ob3.setBackgroundResource(R.mipmap.yes_icon);
        ob4.setVisibility(View.GONE);


        // Only the to row's container is disabled, so it no longer accepts taps. The re and ob
        // containers keep their enabled state.
        to0.setEnabled(false);
        to0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
        to1.setTextColor(getResources().getColor(R.color.white));
        to2.setTextColor(getResources().getColor(R.color.white));
        to3.setBackgroundResource(R.mipmap.yes_icon);
        to4.setVisibility(View.GONE);

        // Hides the score_tv view and ttt, so the score appears only in the scorescore view set
        // above.
        ttt.setVisibility(View.GONE);
        scoreTv.setVisibility(View.GONE);

    }
}
