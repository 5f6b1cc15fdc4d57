/*
 * Shows a score and three step tiles for a book (reading, objective, subjective) and routes the
 * user to the objective or subjective question screen. initView reads the status extras: a "0"
 * status greys a tile and any other value paints it green, and the objective status also enables
 * or disables the subjective tile. Tapping a tile either opens ObjectiveActivity directly (roles
 * "2" and "3" on the objective tile) or runs CheckBookAsyncTask. That task asks the server whether
 * the book task is published, then opens the tapped tile's screen and finishes this one.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.LinkedHashMap;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.CheckBookBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseActivity;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class ReadCompleteActivity extends BaseActivity {

    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.re_1)
    TextView re1;
    @BindView(R.id.re_2)
    TextView re2;
    /**
     * re3 and re4 are plain Views: re3 only gets a tick icon as its background, and re4 is hidden
     * in both reading branches.
     */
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

    @Override
    public int setLayout() {
        return R.layout.avtivity_read_complete;
    }

    @Override
    public void initView() {
        btLeft.setVisibility(View.VISIBLE);
        // The score extras are shown as given; only scorescore gets the "分" suffix.
        scoreTv.setText(getIntent().getStringExtra("score"));
        scorescore.setVisibility(View.VISIBLE);
        scorescore.setText(getIntent().getStringExtra("scorescore")+"分");
        //阅读
        if (getIntent().getStringExtra("read_status").equals("0")) {
            // Status "0" gives a grey background, translucent text and the yes_icon2 tick; any
            // other value, including an empty one, takes the green branch with yes_icon.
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
        //客观
        if (getIntent().getStringExtra("keguan_status").equals("0")) {
            // Same styling rule as the reading tile, here keyed on "keguan_status"; ob4 is hidden
            // either way.
            ob0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            ob1.setTextColor(getResources().getColor(R.color.white_transparent));
            ob2.setTextColor(getResources().getColor(R.color.white_transparent));
            ob3.setBackgroundResource(R.mipmap.yes_icon2);
            ob4.setVisibility(View.GONE);
            // The subjective step opens only once the objective step is done; the subjective
            // block below only restyles it.
            to0.setEnabled(false);
        } else {
            ob0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            ob1.setTextColor(getResources().getColor(R.color.white));
            ob2.setTextColor(getResources().getColor(R.color.white));
            ob3.setBackgroundResource(R.mipmap.yes_icon);
            ob4.setVisibility(View.GONE);
            to0.setEnabled(true);
        }
        //主观
        if (getIntent().getStringExtra("zhuguan_status").equals("0")) {
            // to4 is the only extra marker that becomes visible, and only when zhuguan_status is
            // "0".
            to0.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            to1.setTextColor(getResources().getColor(R.color.white_transparent));
            to2.setTextColor(getResources().getColor(R.color.white_transparent));
            to3.setBackgroundResource(R.mipmap.yes_icon2);
            to4.setVisibility(View.VISIBLE);
        } else {
            to0.setBackgroundResource(R.drawable.green_yuanjiao_shixin);
            to1.setTextColor(getResources().getColor(R.color.white));
            to2.setTextColor(getResources().getColor(R.color.white));
            to3.setBackgroundResource(R.mipmap.yes_icon);
            to4.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.to0)
    void openSubjective(View view) {
        new CheckBookAsyncTask(this, view).execute();
    }

    @OnClick(R.id.ob0)
    void openObjective(View view) {
        // Roles "2" and "3" skip the publish check and open the objective screen at once. Every
        // other role, including an unset one (default ""), goes through CheckBookAsyncTask.
        if (SPUtils.getString(context, "role", "").equals("3") || SPUtils.getString(context, "role", "").equals("2")) {
            Intent in = new Intent(this, ObjectiveActivity.class);
            in.putExtra("bid", getIntent().getStringExtra("bid"));
            startActivity(in);
            // Finishing here removes this summary from the back stack, so returning from
            // ObjectiveActivity skips it.
            finish();
        } else {
            new CheckBookAsyncTask(this, view).execute();
        }
    }

    class CheckBookAsyncTask extends BaseAsyncTask {
        /**
         * The tapped tile; its id picks the destination screen in AfterTask.
         */
        View view;

        public CheckBookAsyncTask(Activity activity, View view) {
            super(activity);
            this.view = view;
        }

        @Override
        public String doInTask(String[] params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            // bid comes from this screen's intent, while gid comes from stored preferences rather
            // than an extra.
            httpArgs.put("&bid", getIntent().getStringExtra("bid"));

            httpArgs.put("&gid", SPUtils.getString(context, "gid"));
            String result = HttpsUtils.getAsyn("Index/checkBookTask", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty response does nothing: no toast and no navigation.
            if (!result.equals("")) {
                CheckBookBean checkBookBean = JsonUtils.parseObject(context, result, CheckBookBean.class);
                if (checkBookBean != null) {
                    // Status 0 shows only a toast and opens nothing; any other status opens the
                    // screen for the tapped tile.
                    if (checkBookBean.getData().getStatus() == 0) {
                        T.showLong(context, "该任务未发布，不可做题");
                    } else {
                        switch (view.getId()) {
                            case R.id.to0:
                                // Role "3" passes the publish check here but is never sent to
                                // SubjectiveActivity, so the tap has no visible effect.
                                if (!SPUtils.getString(context, "role", "").equals("3")) {
                                    Intent in = new Intent(ReadCompleteActivity.this, SubjectiveActivity.class);
                                    in.putExtra("bid", getIntent().getStringExtra("bid"));
                                    startActivity(in);
                                    finish();
                                }
                                break;
                            case R.id.ob0:
                                // Roles "2" and "3" are already routed straight to
                                // ObjectiveActivity by openObjective, so only other roles reach
                                // this case.
                                if (!SPUtils.getString(context, "role", "").equals("3")) {
                                    Intent in = new Intent(ReadCompleteActivity.this, ObjectiveActivity.class);
                                    in.putExtra("bid", getIntent().getStringExtra("bid"));
                                    startActivity(in);
                                    finish();
                                }
                                break;
                        }

                    }
                }

            }
        }
    }

}
