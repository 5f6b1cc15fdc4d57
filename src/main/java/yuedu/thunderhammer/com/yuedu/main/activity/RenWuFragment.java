/*
 * Shows one question of a task with a row for each submitted answer. The host activity sets the
 * question data and its index before the view exists, and onViewCreated then fills the question
 * text and calls addView once per answer. Each row offers voice playback, a like icon and a
 * best-answer label, and the stored role decides which of these respond to taps. All rows share
 * one MediaPlayer field, so starting a voice stops the previous one and resets every row's sound
 * icon. Two background tasks send the like and best-answer requests, then update the row, this
 * fragment's data and the host's remaining-like text.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ReadRenWuBean;
import yuedu.thunderhammer.com.yuedu.main.fragment.bean.ShengyudianzanBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DialogsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class RenWuFragment extends Fragment {
    View view;
    @BindView(R.id.lin)
    LinearLayout lin;
    LayoutInflater layoutInflater;
    @BindView(R.id.texttext)
    TextView texttext;

    /**
     * Question data set by the host before the view is created; onViewCreated and the like task
     * read it, and the like task writes the remaining-like count back into it.
     */
    ReadRenWuBean.DataBean bean;
    /**
     * The one player for this fragment, null when nothing is loaded; replaced on each voice tap
     * and cleared by stopMediaPlayer or the error paths.
     */
    MediaPlayer mediaPlayer;
    String[] strs = new String[5];
    /**
     * Every row's sound icon in row order, so a new playback can stop each animation and restore
     * the idle image.
     */
    List<ImageView> subjectiveSoundIvlist = new ArrayList<>();
    /**
     * Index of this question in the host's data list; the like task uses it to update that entry
     * in the host.
     */
    int position;

    public void setPosition(int position) {
        this.position = position;
    }

    public ReadRenWuBean.DataBean getBean() {
        return bean;
    }

    public void setBean(ReadRenWuBean.DataBean bean) {
        this.bean = bean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_renwu, container, false);
        ButterKnife.bind(this, view);
        // Kept for addView, which inflates one row per answer after the view exists.
        layoutInflater = LayoutInflater.from(getContext());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If bean or its answer list is null, the exception ends in the empty catch and no rows
        // are shown; a failure partway through keeps the rows already added.
        try {
            texttext.setText(bean.getQuestion());
            for (ReadRenWuBean.DataBean.ZhuguanAnswerMsgBean b : bean.getZhuguan_answer_msg()) {
                addView(b);
            }
        } catch (Exception e) {

        }

    }

    private void addView(final ReadRenWuBean.DataBean.ZhuguanAnswerMsgBean b) {
        View vi = layoutInflater.inflate(R.layout.layout_fragment_renwu_item, null);
        SimpleDraweeView subjectiveHeadIv = (SimpleDraweeView) vi.findViewById(R.id.subjective_head_iv);
        TextView name = (TextView) vi.findViewById(R.id.name);
        final ImageView subjectiveSoundIv = (ImageView) vi.findViewById(R.id.subjective_sound_iv);
        subjectiveSoundIvlist.add(subjectiveSoundIv);
        TextView subjectiveSoundTime = (TextView) vi.findViewById(R.id.subjective_sound_time);

        final TextView dianzan = (TextView) vi.findViewById(R.id.dianzan);
        ImageView dianzanImg = (ImageView) vi.findViewById(R.id.dianzan_img);
        TextView youxiuTv = (TextView) vi.findViewById(R.id.youxiu_tv);
        // The best-answer label stays in the layout but is invisible and disabled unless the
        // stored role is "2".
        if (!SPUtils.getString(getContext(), "role", "").equals("2")) {
            youxiuTv.setVisibility(View.INVISIBLE);
            youxiuTv.setEnabled(false);
        }


        subjectiveHeadIv.setImageURI(b.getStudent_img());

        name.setText(b.getStudent_name());

        dianzan.setText(b.getGood());
        subjectiveSoundTime.setText(b.getVoice_time());

        // A zero praise status shows the unliked icon, and only then, and only for roles other
        // than "2" and "3", does tapping it send a like; any other status shows the liked icon
        // with no listener.
        if (b.getPraise_status() == 0) {
            dianzanImg.setImageResource(R.mipmap.dianzan_default);
            if (!SPUtils.getString(getContext(), "role", "").equals("3") &&!SPUtils.getString(getContext(), "role", "").equals("2") ) {
                dianzanImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The new count is computed before the request from the row's count: a
                        // good value of "4" passes "5", which the task shows only after the server
                        // replies.
                        new FirstAsyncTask(RenWuFragment.this.getActivity(), v, dianzan, (Integer.valueOf(b.getGood()) + 1) + "").execute(b.getZhuguan_answer_id());
                    }
                });
            }

        } else {
            dianzanImg.setImageResource(R.mipmap.dianzan_select);
        }

        if (b.getIs_best().equals("1")) {//是优秀答案
            youxiuTv.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
        } else {
            youxiuTv.setBackgroundResource(R.drawable.grey_yuanjiao_shixin);
            if (SPUtils.getString(getContext(), "role", "").equals("2")) {//是老师设置优秀答案
                youxiuTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new YouXiuAsyncTask(RenWuFragment.this.getActivity(), v).execute(b.getZhuguan_answer_id());
                    }
                });
            }

        }
        // 角色为1时不允许设置优秀答案
        if (SPUtils.getString(getContext(), "role", "").equals("1")) {
            youxiuTv.setEnabled(false);
        }

        // Tapping a sound icon stops whatever this fragment is playing, resets every icon to its
        // first frame, then prepares this row's voice URL in a new player behind a wait dialog.
        subjectiveSoundIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    stopMediaPlayer();
                    // The cast throws for an icon whose drawable is not an AnimationDrawable, and
                    // the catch then skips the icons after it.
                    for (ImageView iv : subjectiveSoundIvlist) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv.getDrawable();
                        animationDrawable.stop();
                        iv.setImageResource(R.drawable.yuyin_1);
                    }


                } catch (Exception e) {
                }

                mediaPlayer = new MediaPlayer();
                DialogsUtils.showWaitDialog(getContext(), false);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        DialogsUtils.dismissDialog();
                        mp.start();
                        // Only the tapped icon animates, and only once the voice is ready to play.
                        final AnimationDrawable animationDrawable = (AnimationDrawable) subjectiveSoundIv.getDrawable();
                        animationDrawable.start();
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        DialogsUtils.dismissDialog();
                        // Releasing the player and clearing the field keeps stopMediaPlayer from
                        // touching a released player later.
                        mp.release();
                        mediaPlayer = null;
                        T.showShort(getContext(), "播放失败");
                        return true;
                    }
                });
                try {
                    mediaPlayer.setDataSource(b.getVoice_url());
                    // The voice is prepared off the main thread; onPrepared closes the wait dialog
                    // and starts it, onError reports a voice that cannot be prepared.
                    mediaPlayer.prepareAsync();
                    // Registered after prepareAsync but before playback can end: onPrepared, which
                    // starts playback, cannot run until this click handler returns on the main
                    // thread. On completion the icon stops and returns to its idle frame.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            final AnimationDrawable animationDrawable = (AnimationDrawable) subjectiveSoundIv.getDrawable();
                            animationDrawable.stop();
                            subjectiveSoundIv.setImageResource(R.drawable.yuyin_1);
                        }
                    });

                } catch (IOException e) {
                    // An IOException from setDataSource means preparation never started, so the
                    // dialog, player and field are cleaned up here the same way onError does.
                    DialogsUtils.dismissDialog();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    T.showShort(getContext(), "播放失败");
                }
            }
        });

        lin.addView(vi);
    }

    /**
     * Marks one answer as best through Teacher/giveBest with the answer id from params[0], then
     * turns the tapped label blue and disables it once the reply parses.
     */
    class YouXiuAsyncTask extends BaseAsyncTask {
        View vi;

        public YouXiuAsyncTask(Activity activity, View vi) {
            super(activity);
            this.vi = vi;
        }

        @Override
        public String doInTask(String... params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&zhuguan_answer_id", params[0]);

            String result = HttpsUtils.getAsyn(
                    "Teacher/giveBest", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty reply, or one that does not parse, leaves the label unchanged and
            // clickable.
            if (!result.equals("")) {
                BaseBean baseBean = JsonUtils
                        .parseObject(getContext(), result,
                                BaseBean.class);
                if (baseBean != null) {
                    T.showLong(getContext(), "添加优秀");
                    vi.setBackgroundResource(R.drawable.blue_yuanjiao_shixin);
                    vi.setEnabled(false);
                }
            }
        }
    }

    /**
     * Sends a like for the answer id in params[0] through Index/putPraise, together with this
     * question's id and the stored sid. On success it shows the precomputed count and updates the
     * remaining-like count kept by the host.
     */
    class FirstAsyncTask extends BaseAsyncTask {
        View vi;
        TextView dianzan;
        String newGoodCount;

        public FirstAsyncTask(Activity activity, View vi, TextView dianzan, String newGoodCount) {
            super(activity);
            this.vi = vi;
            this.dianzan = dianzan;
            this.newGoodCount = newGoodCount;
        }

        @Override
        public String doInTask(String... params) {
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&zhuguan_answer_id", params[0]);
            httpArgs.put("&zhuguan_id", bean.getZhuguan_id());
            // sid falls back to "0" when none is stored.
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", "0"));
            String result = HttpsUtils.getAsyn(
                    "Index/putPraise", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            if (!result.equals("")) {
                ShengyudianzanBean shengyudianzanBean = JsonUtils
                        .parseObject(getContext(), result,
                                ShengyudianzanBean.class);
                if (shengyudianzanBean != null) {
                    // The row shows the count computed before the request, not a count taken from
                    // the reply.
                    dianzan.setText(newGoodCount);
                    T.showLong(getContext(), "点赞成功,+1分");
                    (((RenWuJiaoLiuActivity) getActivity()).getBean().getData().get(position))
                            .setPraise_count(shengyudianzanBean.getData().
                                    getShengyu_dianzan());
                    // Remaining values of zero or below show 0, so "-1" shows 0 and "3" shows 3.
                    // The host's entry at position was updated just before, so a later tab tap
                    // shows the same number.
                    if (Integer.valueOf(shengyudianzanBean.getData().
                            getShengyu_dianzan()) <= 0) {
                        ((RenWuJiaoLiuActivity) getActivity()).tv_right.setText("还有0次点赞机会");
                    } else {
                        ((RenWuJiaoLiuActivity) getActivity()).tv_right.setText("还有" + Integer.valueOf(shengyudianzanBean.getData().
                                getShengyu_dianzan()) + "次点赞机会");
                    }
                    // This fragment's own data gets the same remaining count.
                    bean.setPraise_count(shengyudianzanBean.getData().
                            getShengyu_dianzan());
                    ((ImageView) vi).setImageResource(R.mipmap.dianzan_select);
                    // Disabling the liked icon stops further taps on this row.
                    vi.setEnabled(false);
                }
            }
        }
    }

    /**
     * Stops and releases the player when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        try {
            stopMediaPlayer();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Stops, releases and clears the player. Safe to call repeatedly because of the null check;
     * a player still preparing, whose stop() throws, is released all the same.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
