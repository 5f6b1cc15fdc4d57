/*
 * Shows one subjective question and lets the student hold a button to record a spoken MP3 answer,
 * then uploads it and lets them replay it. A press starts the record animation, a one-second
 * counter and the recorder. A release or cancel stops them and, if recording really began, posts a
 * delayed handler message. The handler runs upLoadVoiceAsync, which posts the file and keeps the
 * returned voice URL in VoiceUrl, then chains upLoadVoiceAsyncSecond to save the answer with its
 * duration. On success the playback row appears and canNext turns true. setBean must run before
 * the view is created, and the host activity must be a SubjectiveActivity.
 */
package yuedu.thunderhammer.com.yuedu.main.activity;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.czt.mp3recorder.MP3Recorder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.config.Global;
import yuedu.thunderhammer.com.yuedu.main.bean.SubjectiveBean;
import yuedu.thunderhammer.com.yuedu.main.bean.VoiceBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DialogsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;
import yuedu.thunderhammer.com.yuedu.mybaseapp.view.PinYinLayout;

public class SubjectiveQuestionOneFragment extends Fragment {
    View view;
    RelativeLayout start_record;
    ImageView subjective_sound_iv, yuyin_ann;
    SimpleDraweeView subjective_head_iv;
    RelativeLayout luyin_jieguo;
    TextView subjective_sound_time;
    SubjectiveBean.DataBean bean;
    /**
     * Every recording goes to this one fixed path in the external storage root, and
     * upLoadVoiceAsync reads the same path back when it uploads.
     */
    private MP3Recorder mRecorder = new MP3Recorder(new File(Environment.getExternalStorageDirectory(), "tete.mp3"));
    AnimationDrawable recordAnimation, playAnimation;
    MediaPlayer mediaPlayer;
    PinYinLayout timu;
    LinearLayout titu_btn;// 添加读题提示的按钮
    /**
     * Sent unchanged as the bid parameter when the answer is saved; it stays empty unless setBid
     * was called.
     */
    String bid = "";

    /**
     * Whole seconds of the current recording, counted on the Timer's thread and read later by the
     * save task and the result label.
     */
    int voiceTime = 0;
    // 定时器
    Timer timer;

    public void setBean(SubjectiveBean.DataBean bean) {
        this.bean = bean;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public SubjectiveQuestionOneFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_question_type_four, container, false);
        init();
        return view;
    }

    private void init() {
        start_record = (RelativeLayout) view.findViewById(R.id.start_record);
        subjective_sound_iv = (ImageView) view.findViewById(R.id.subjective_sound_iv);
        luyin_jieguo = (RelativeLayout) view.findViewById(R.id.luyin_jieguo);
        subjective_head_iv = (SimpleDraweeView) view.findViewById(R.id.subjective_head_iv);
        // The avatar URI comes from preferences under students_headimg, with an empty string as
        // the default when nothing is stored.
        subjective_head_iv.setImageURI(SPUtils.getString(getContext(), "students_headimg", ""));
        yuyin_ann = (ImageView) view.findViewById(R.id.yuyin_ann);
        subjective_sound_time = (TextView) view.findViewById(R.id.subjective_sound_time);
        titu_btn = (LinearLayout) view.findViewById(R.id.titu_btn);

        timu = (PinYinLayout) view.findViewById(R.id.timu);

        // bean is read here for the first time, so setBean must already have been called before
        // the fragment's view is inflated.
        timu.settext(bean.getZhuguan_question());

        // 开始录音
        start_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int action = motionEvent.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:// 摁下去开始录音

                        startLuYin();
                        startTimerAndRecord();
                        break;
                    case MotionEvent.ACTION_UP:// 手指从拖动的控件上松手
                        endLuYin();
                        // 录音完成，上传录音
                        finishRecord();
                        break;
                    case MotionEvent.ACTION_CANCEL:// 手指从拖动的控件上断开
                        endLuYin();
                        finishRecord();
                        break;
                    default:
                        break;
                }
                // Returning true consumes the gesture from ACTION_DOWN on, so the later UP or
                // CANCEL events reach this same listener and stop the recording.
                return true;
            }
        });
        // 点击录音结果播放录音
        luyin_jieguo.setOnClickListener(new startPlayListener());

        // The hint image and its overlay belong to the host activity, and the overlay is filled
        // from the bean's hint image address each time it is clicked.
        titu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 设置图片
                (((SubjectiveActivity) getActivity()).datu).setImageURI("" + bean.getWanzheng_wentitishi());
                (((SubjectiveActivity) getActivity()).datu_fr).setVisibility(View.VISIBLE);
            }
        });

        ((SubjectiveActivity) getActivity()).close_datu_btn.setOnClickListener(new View.OnClickListener() {
            // The close button also belongs to the activity, so each fragment that runs init
            // replaces this listener; the last one set wins.
            @Override
            public void onClick(View view) {
                ((SubjectiveActivity) getActivity()).datu_fr.setVisibility(View.GONE);
            }
        });


        // Only the exact string "1" shows the hint button, and any other status hides it.
        if (bean.getWentitishi_status().equals("1")) {
            titu_btn.setVisibility(View.VISIBLE);
        } else {
            titu_btn.setVisibility(View.GONE);
        }


    }

    /**
     * 录音开始
     */
    void startLuYin() {
        // The cast expects yuyin_ann to hold an AnimationDrawable; endLuYin later stops this same
        // instance, so the two calls must pair within one gesture.
        recordAnimation = (AnimationDrawable) yuyin_ann.getDrawable();
        recordAnimation.start();
    }

    /**
     * 录音结束
     */
    void endLuYin() {
        recordAnimation.stop();
        yuyin_ann.setImageResource(R.drawable.yuyin_11);
    }

    /**
     * 播放语音动画
     */
    void startyuyin() {
        // Same pattern for playback: endyuyin stops the instance stored here once the player
        // reports completion.
        playAnimation = (AnimationDrawable) subjective_sound_iv.getDrawable();
        playAnimation.start();
    }

    public void endyuyin() {
        // Requires startyuyin to have run first, otherwise playAnimation is null.
        playAnimation.stop();
        subjective_sound_iv.setImageResource(R.drawable.yuyin_1);
    }


    /**
     * 开始计时并开始录音
     */

    private void startTimerAndRecord() {
        // Reset on every press so the reported duration covers only the latest recording.
        voiceTime = 0;
        timer = new Timer();
        // The first tick comes after 1000 ms, then one tick each second, so whole seconds are
        // counted: holding for 3.4 s leaves voiceTime at 3, and under one second leaves 0.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                voiceTime++;
            }
        }, 1000, 1000);


        try {
            mRecorder.start();
        } catch (Exception e) {
            // Nothing is recorded: the timer is dropped, so finishRecord uploads nothing.
            timer.cancel();
            timer = null;
            T.showShort(getContext(), "录音失败");
        }
    }

    /**
     * 录音完成，停止计时并上传
     */
    private void finishRecord() {
        // timer is already null on a second call, such as both UP and CANCEL arriving, or when
        // the recorder failed to start; then nothing new was recorded, so nothing is uploaded.
        boolean recorded = timer != null;
        try {
            // When timer is already null this call throws, and the empty catch absorbs it so
            // mRecorder.stop below still runs.
            timer.cancel();
            timer = null;
        } catch (Exception e) {

        }

        // stop runs even when nothing was recorded, before the early return for that case.
        mRecorder.stop();
        if (!recorded) {
            return;
        }
        // 上传语音
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Created when the fragment is constructed, so messages are handled on that thread's looper.
     * msg.what is not checked, so any message sent here starts an upload.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            new upLoadVoiceAsync(getActivity()).execute();
        }
    };
    String VoiceUrl = "";

    /**
     * 上传录音
     */
    class upLoadVoiceAsync extends BaseAsyncTask {

        public upLoadVoiceAsync(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] arg0) {
            // The form holds the student sid under user and a fixed type of 1. The MP3 is posted
            // from the same fixed path the recorder wrote.
            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&user", SPUtils.getString(getContext(), "sid", ""));
            httpArgs.put("&type", "1");
            String result = HttpsUtils.postAsynVoice("Index/uploadVoice", httpArgs,
                    new File(Environment.getExternalStorageDirectory(), "tete.mp3").getAbsolutePath());
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // An empty result or a response JsonUtils cannot parse ends the chain here, so neither
            // VoiceUrl nor the saved answer changes.
            if (!result.equals("")) {
                VoiceBean bean = JsonUtils.parseObject(getContext(), result, VoiceBean.class);
                if (bean != null) {
                    T.showLong(getContext(), "上传成功");
                    // Kept for startPlayListener, which streams the uploaded copy rather than the
                    // local file.
                    VoiceUrl = bean.getData().getVoice_url();
                    new upLoadVoiceAsyncSecond(getActivity()).execute(bean.getData().getVoice_url());
                }
            }
        }
    }

    // 播放录音
    class startPlayListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // A new player is created on each click, after the previous one is released.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // The wait dialog is shown without a cancel option; both the prepared callback and the
            // failure path dismiss it.
            mediaPlayer = new MediaPlayer();
            DialogsUtils.showWaitDialog(getContext(), false);

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    DialogsUtils.dismissDialog();
                }
            });
            try {
                mediaPlayer.setDataSource(VoiceUrl);
                // prepare blocks the UI thread until the remote audio is ready, and it throws on
                // an empty URL, which is caught below.
                mediaPlayer.prepare();
                mediaPlayer.start();
                startyuyin();
                // The completion listener is set after start, and endyuyin resets the speaker icon
                // once playback ends.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        endyuyin();
                    }
                });
            } catch (Exception e) {
                DialogsUtils.dismissDialog();
                mediaPlayer.release();
                mediaPlayer = null;
                T.showShort(getContext(), "播放失败");
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Releasing here stops playback when the fragment leaves the screen, and nulls the field
        // so the next click builds a fresh player.
        stopMediaPlayer();
    }

    /**
     * Repeated calls are harmless because the field is nulled after release, so later calls skip
     * the block.
     */
    public void stopMediaPlayer() {
        // If mediaplayer is not null then stop it
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    class upLoadVoiceAsyncSecond extends BaseAsyncTask {
        public upLoadVoiceAsyncSecond(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] arg0) {

            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();
            httpArgs.put("&sid", SPUtils.getString(getContext(), "sid", ""));
            // 语音相对地址
            httpArgs.put("&voice_url", arg0[0].replace(Global.voiceReplace, ""));
            httpArgs.put("&gid", SPUtils.getString(getContext(), "gid", ""));
            httpArgs.put("&bid", bid + "");

            httpArgs.put("&zhuguan_id", bean.getId() + "");
            // The duration is read when this task runs, so it is whatever the latest recording
            // counted.
            httpArgs.put("&voice_time", voiceTime + "");
            // The save request is sent with HttpsUtils.getAsyn, while the upload used
            // postAsynVoice.
            String result = HttpsUtils.getAsyn("Index/saveZhuguanMsg", httpArgs);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            // Any response that parses as a BaseBean counts as success here; no status field
            // inside it is checked in this method.
            if (!result.equals("")) {
                BaseBean bean = JsonUtils.parseObject(getContext(), result, BaseBean.class);
                if (bean != null) {
                    // 提交完成
                    luyin_jieguo.setVisibility(View.VISIBLE);
                    subjective_sound_time.setText(voiceTime + "");
                    // The only place in this fragment where canNext becomes true.
                    canNext = true;
                }
            }
        }
    }

    /**
     * A boxed Boolean that starts false and is set only after a successful save.
     */
    public Boolean canNext = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 判断文件是否存在
     */
    public boolean fileIsExists(String strFile) {
        // The File constructor throws NullPointerException on a null path, and the catch turns
        // that into false, like a path that does not exist.
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
