/*
 * Shows one student's answer to a subjective question so the user can grade it. The user can play
 * the answer, give a star rating and leave a typed or press-and-hold voice remark. Each recording
 * goes to a fixed MP3 file, is uploaded a second after release, and the returned URL is kept for
 * replaying and for the final submission. shangchuan() sends the rating, remark and mode to the
 * server. setBean must run before the view is created, and the fragment must be hosted by
 * CommentSubjectiveActivity, whose overlay views and score fields it uses directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import yuedu.thunderhammer.com.yuedu.main.bean.CommentSubjectBean;
import yuedu.thunderhammer.com.yuedu.main.bean.VoiceBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask.BaseAsyncTask;
import yuedu.thunderhammer.com.yuedu.mybaseapp.base.BaseBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DialogsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.HttpsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.L;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.SPUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class CommentSubjectOneFragment extends Fragment {

    /**
     * The answer being graded; init reads it unguarded apart from the voice-time label, so it must
     * be set before onCreateView.
     */
    CommentSubjectBean.DataBean bean;

    View view;

    LinearLayout titu_btn;

    RelativeLayout luyin_jieguo_ziji;

    SimpleDraweeView subjective_head_iv_ziji;

    ImageView subjective_sound_iv_ziji;

    TextView subjective_sound_time_ziji;

    TextView name_ziji;

    LinearLayout pinyu_lin;

    TextView queren_btn;

    /**
     * URL returned by the last successful voice upload, sent as &remark_voice_url on submission;
     * empty until an upload succeeds.
     */
    String remark_voice_url = "";

    /**
     * Remark mode sent as &type: 2 while the text editor is shown (the start state, matching
     * isText), 1 after switching to voice.
     */
    int type = 2;

    /**
     * Whole seconds of the current or last recording, counted by the timer thread and sent as
     * &voice_time.
     */
    int voiceTime = 0;

    String voiceUrl = "";

    RelativeLayout start_record;

    /**
     * Last rating from the bar; stays 3.0 until the user changes it, and that value is then
     * submitted.
     */
    Float score = 3.0f;

    /**
     * Has to be called before the fragment's view is created, because init dereferences the bean.
     */
    public void setBean(CommentSubjectBean.DataBean bean) {
        this.bean = bean;
    }

    ImageView subjective_sound_iv;

    RelativeLayout luyin_jieguo;

    TextView question;

    SimpleDraweeView subjective_head_iv;

    EditText pingyu_ed;

    RatingBar ratingbar;

    TextView name;

    TextView subjective_sound_time;

    RelativeLayout yuyin;

    ImageView yuyin_ann;


    /**
     * Text captured by the confirm button; it is only sent later, by shangchuan().
     */
    String pingyu_str = "";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_comment_subject_one, container, false);

        init();
        return view;
    }


    /**
     * Binds the views, fills the user's own header from preferences and the answer's data from
     * bean, and wires every listener. The host activity is cast to CommentSubjectiveActivity, so
     * any other host throws ClassCastException.
     */
    private void init() {
        titu_btn = (LinearLayout) view.findViewById(R.id.titu_btn);
        queren_btn = (TextView) view.findViewById(R.id.queren_btn);
        luyin_jieguo_ziji = (RelativeLayout) view.findViewById(R.id.luyin_jieguo_ziji);
        subjective_head_iv_ziji = (SimpleDraweeView) view.findViewById(R.id.subjective_head_iv_ziji);
        subjective_sound_iv_ziji = (ImageView) view.findViewById(R.id.subjective_sound_iv_ziji);
        subjective_sound_time_ziji = (TextView) view.findViewById(R.id.subjective_sound_time_ziji);
        name_ziji = (TextView) view.findViewById(R.id.name_ziji);
        pinyu_lin = (LinearLayout) view.findViewById(R.id.pinyu_lin);

        // The role preference picks the own-header source: "3" uses the parents_ keys, "1" the
        // students_ keys, and any other value, including a missing one, the teacher_ keys.
        if (SPUtils.getString(this.getContext(), "role", "").equals("3")) {
            subjective_head_iv_ziji.setImageURI(SPUtils.getString(this.getContext(), "parents_headimg", ""));
            name_ziji.setText(SPUtils.getString(this.getContext(), "parents_name", ""));
        } else if (SPUtils.getString(this.getContext(), "role", "").equals("1")) {
            subjective_head_iv_ziji.setImageURI(SPUtils.getString(this.getContext(), "students_headimg", ""));
            name_ziji.setText(SPUtils.getString(this.getContext(), "students_name", ""));
        } else {
            subjective_head_iv_ziji.setImageURI(SPUtils.getString(this.getContext(), "teacher_headimg", ""));
            name_ziji.setText(SPUtils.getString(this.getContext(), "teacher_name", ""));
        }


        queren_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pingyu_ed is bound further down in init, but always before a tap can reach this
                // listener. Nothing is sent to the server here.
                pingyu_str = pingyu_ed.getText().toString();
                pingyu_ed.setText("");
                T.showShort(CommentSubjectOneFragment.this.getContext(), "已提交");
            }
        });


        start_record = (RelativeLayout) view.findViewById(R.id.start_record);

        subjective_sound_iv = (ImageView) view.findViewById(R.id.subjective_sound_iv);


        luyin_jieguo = (RelativeLayout) view.findViewById(R.id.luyin_jieguo);

        question = (TextView) view.findViewById(R.id.question);


        subjective_head_iv = (SimpleDraweeView) view.findViewById(R.id.subjective_head_iv);

        pingyu_ed = (EditText) view.findViewById(R.id.pingyu_ed);


        ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);

        name = (TextView) view.findViewById(R.id.name);


        subjective_sound_time = (TextView) view.findViewById(R.id.subjective_sound_time);


        // Any exception while reading the answer's voice time leaves the label at 0 instead of
        // aborting init.
        try {
            subjective_sound_time.setText("" + bean.getVoice_time());
        } catch (Exception e) {
            subjective_sound_time.setText("" + 0);
        }


        yuyin = (RelativeLayout) view.findViewById(R.id.yuyin);

        setmoshi = (ImageView) view.findViewById(R.id.setmoshi);


        yuyin_ann = (ImageView) view.findViewById(R.id.yuyin_ann);

        subjective_head_iv.setImageURI(bean.getStudent_headimg());

        name.setText(bean.getStudents_name());

        ratingbartextView = (TextView) view.findViewById(R.id.ratingbartextView);

        question.setText(bean.getZhuguan_question());

        yuyin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Press-and-hold recording: touch down starts the timer, recorder and animation,
                // and lifting or cancelling the gesture stops them and schedules the upload.
                int action = motionEvent.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        startTimerAndRecord();

                        startLuyin();

                        break;

                    case MotionEvent.ACTION_UP:
                        finishRecord();

                        endLuyin();

                        break;

                    case MotionEvent.ACTION_CANCEL:
                        finishRecord();

                        endLuyin();
                        break;
                }

                // Returning true consumes the down event, which Android requires for the later UP
                // and CANCEL events to reach this listener.
                return true;
            }
        });


        subjective_sound_iv.setOnClickListener(new startPlayListener());


        ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                score = rating;
                // Ratings up to 1 get the first label, ratings above 1 up to 2 the second, and
                // anything higher the third; for example 1.5 falls in the middle band.
                if (rating <= 1) {
                    ratingbartextView.setText("需努力");
                } else if (rating <= 2 && rating > 1) {
                    ratingbartextView.setText("合格");
                } else {
                    ratingbartextView.setText("你真棒");
                }
            }
        });


        setmoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between text and voice input: it swaps the icon, the visible input area
                // and the submitted type together, so these three never disagree.
                if (isText) {

                    setmoshi.setImageResource(R.mipmap.jianpan);
                    isText = false;

                    type = 1;

                    pinyu_lin.setVisibility(View.GONE);
                    pingyu_ed.setVisibility(View.GONE);
                    yuyin.setVisibility(View.VISIBLE);
                } else {

                    type = 2;

                    isText = true;
                    setmoshi.setImageResource(R.mipmap.sound_icon);

                    pinyu_lin.setVisibility(View.VISIBLE);
                    pingyu_ed.setVisibility(View.VISIBLE);
                    yuyin.setVisibility(View.GONE);
                }
            }
        });


        subjective_sound_iv_ziji.setOnClickListener(new startMyPlayListener());


        // Shows the answer's hint image in the activity's full-screen overlay; the activity's
        // close button hides it again.
        titu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CommentSubjectiveActivity) getActivity()).datu.setImageURI("" + bean.getPingfentishi());

                ((CommentSubjectiveActivity) getActivity()).datu_fr.setVisibility(View.VISIBLE);
            }
        });

        ((CommentSubjectiveActivity) getActivity()).close_datu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CommentSubjectiveActivity) getActivity()).datu_fr.setVisibility(View.GONE);
            }
        });

        // The hint button appears only when the status is exactly "1"; a null status would throw
        // here.
        if (bean.getPingfentishi_status().equals("1")) {
            titu_btn.setVisibility(View.VISIBLE);
        } else {
            titu_btn.setVisibility(View.GONE);
        }


    }

    /**
     * Mode toggle icon, bound in init.
     */
    ImageView setmoshi;

    /**
     * True while text input is shown; starts true together with type 2.
     */
    boolean isText = true;

    TextView ratingbartextView;


    /**
     * A single player shared by both playback listeners, stopMediaPlayer and onDestroy; a new tap
     * always replaces it.
     */
    MediaPlayer mediaPlayer;


    /**
     * Stops and releases the player and clears the field, so a second call does nothing and the
     * next tap builds a new player.
     */
    public void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * One field is shared by the two playback animations, so each stop method stops whichever
     * playback animation was started last; recording has its own, recordAnimation.
     */
    AnimationDrawable recordAnimation, playAnimation;

    /**
     * The cast requires the icon's current drawable to be an AnimationDrawable; endyuyin later
     * puts back the drawable that the next start casts.
     */
    void startyuyin() {
        playAnimation = (AnimationDrawable) subjective_sound_iv.getDrawable();
        playAnimation.start();
    }

    /**
     * Stops whichever playback animation ran last, because playAnimation is shared, then resets
     * this icon.
     */
    public void endyuyin() {
        playAnimation.stop();
        subjective_sound_iv.setImageResource(R.drawable.yuyin_1);
    }

    void startyuyinMy() {
        playAnimation = (AnimationDrawable) subjective_sound_iv_ziji.getDrawable();
        playAnimation.start();
    }

    public void endyuyinmy() {
        playAnimation.stop();
        subjective_sound_iv_ziji.setImageResource(R.drawable.yuyin_1);
    }


    /**
     * Record animation, kept in its own field so a playback stop never halts it.
     */
    void startLuyin() {
        recordAnimation = (AnimationDrawable) yuyin_ann.getDrawable();
        recordAnimation.start();
    }

    /**
     * Called on every up or cancel event, so recordAnimation must already have been set by a down
     * event on the same view.
     */
    void endLuyin() {
        recordAnimation.stop();
        yuyin_ann.setImageResource(R.drawable.yuyin_11);
    }


    /**
     * Plays the student's answer from bean's URL. prepare() blocks until the source is ready; a
     * failure closes the wait dialog, releases the player and tells the user.
     */
    class startPlayListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The previous player, if any, is released with its animation before a new one is
            // created on each tap.
            if (mediaPlayer != null) {
                // Both end methods run because the shared playAnimation may belong to either icon,
                // and this also resets both icons.
                mediaPlayer.release();
                endyuyin();
                endyuyinmy();
            }
            mediaPlayer = new MediaPlayer();

            DialogsUtils.showWaitDialog(getContext(), false);

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    DialogsUtils.dismissDialog();
                }
            });

            try {

                // setDataSource and the blocking prepare() throw on a bad or unreachable URL,
                // which leads to the catch block below.
                mediaPlayer.setDataSource(bean.getVoice_url());

                mediaPlayer.prepare();

                mediaPlayer.start();
                startyuyin();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        endyuyin();
                    }
                });
            } catch (Exception e) {
                DialogsUtils.dismissDialog();
                // The failed player is released and the field cleared, so the next tap does not
                // release it a second time.
                mediaPlayer.release();
                mediaPlayer = null;
                T.showShort(getContext(), "播放失败");
            }

        }
    }


    /**
     * Plays the user's own uploaded remark. voiceUrl is empty until an upload succeeds, so
     * setDataSource fails before that and the tap only tells the user that playing failed.
     */
    class startMyPlayListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                endyuyin();
                endyuyinmy();
            }
            mediaPlayer = new MediaPlayer();

            DialogsUtils.showWaitDialog(getContext(), false);

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    DialogsUtils.dismissDialog();
                }
            });

            try {

                mediaPlayer.setDataSource(voiceUrl);

                mediaPlayer.prepare();

                mediaPlayer.start();
                startyuyinMy();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        endyuyinmy();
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


    /**
     * Non-null only between a started recording and finishRecord; finishRecord uses it as the flag
     * for whether anything was recorded.
     */
    Timer timer;

    /**
     * A fixed file at the external storage root: each recording overwrites it, and
     * upLoadVoiceAsync uploads the same path.
     */
    private MP3Recorder mRecorder = new MP3Recorder(new File(Environment.getExternalStorageDirectory(), "tete.mp3"));

    private void startTimerAndRecord() {


        // The count restarts at zero, and the first increment comes one second after the press, so
        // a 2.5 s hold reports 2 s.
        voiceTime = 0;

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                voiceTime++;
            }
        }, 1000, 1000);

        try {
            mRecorder.start();
        } catch (Exception e) {
            // Nothing is recorded: the timer is dropped, so finishRecord shows and uploads nothing.
            timer.cancel();
            timer = null;
            T.showShort(getContext(), "录音失败");
        }
    }


    /**
     * Created without a Looper argument, so it is bound to the thread that built the fragment, and
     * the upload task is started from there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            new upLoadVoiceAsync(getActivity()).execute();

        }
    };


    private void finishRecord() {
        // timer is null when an up or cancel event arrives without a preceding down, or when the
        // recorder failed to start; then nothing was recorded, so nothing is shown or uploaded.
        boolean recorded = timer != null;
        try {
            timer.cancel();
            timer = null;
        } catch (Exception e) {
            L.e("timer停止失败");
        }


        // The recorder is stopped even when no recording started; the early return below then
        // skips the result row and the upload.
        mRecorder.stop();
        if (!recorded) {
            return;
        }

        luyin_jieguo_ziji.setVisibility(View.VISIBLE);


        // Shows the whole-second count, for example "3s" for a hold of a little over three
        // seconds.
        subjective_sound_time_ziji.setText(voiceTime + "s");

        // The upload of the fixed file starts one second after release, through the handler.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * The player is stopped and released so that audio does not keep playing after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }


    /**
     * Uploads the fixed recording file together with the user's identity. A non-empty, parseable
     * reply stores the returned URL for replay and for submission.
     */
    class upLoadVoiceAsync extends BaseAsyncTask {
        public upLoadVoiceAsync(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {

            LinkedHashMap<String, String> httpArgs = HttpsUtils.getNewHashMap();

            // Role "1" sends the sid preference with type 1; every other role sends teacher_id
            // with type 2.
            if (SPUtils.getString(getContext(), "role", "").equals("1")) {
                //学生
                httpArgs.put("&user", SPUtils.getString(getContext(), "sid", ""));
                httpArgs.put("&type", "" + 1);
            } else {
                httpArgs.put("&user", SPUtils.getString(getContext(), "teacher_id", ""));
                httpArgs.put("&type", "" + 2);
            }


            String file = new File(Environment.getExternalStorageDirectory(), "tete.mp3").getAbsolutePath();

            String result = HttpsUtils.postAsynVoice("Index/uploadVoice", httpArgs, file);
            return result;
        }

        @Override
        public void AfterTask(String result) {
            L.e(result);

            // An empty reply leaves both URLs unchanged, so a failed upload keeps the previous
            // recording's URL.
            if (!result.equals("")) {
                VoiceBean bean = JsonUtils.parseObject(getContext(), result, VoiceBean.class);

                if (bean != null) {
                    T.showLong(getContext(), "上传成功");
                    // voiceUrl feeds startMyPlayListener, and remark_voice_url is what
                    // shangchuan() submits.
                    voiceUrl = bean.getData().getVoice_url();
                    remark_voice_url = bean.getData().getVoice_url();
                }
            }
        }
    }


    /**
     * Submits the grade and remark for this answer and writes the derived score into the host
     * activity's totalScore before sending.
     */
    class ShangChuanAsyncTask extends BaseAsyncTask {

        public ShangChuanAsyncTask(Activity activity) {
            super(activity);
        }

        @Override
        public String doInTask(String[] params) {

            // The local score shadows the field. The cast applies to rating×10 before integer
            // division by the activity's allObjectCount, which must be nonzero: a rating of 3.5
            // with 3 objects gives 35 / 3 = 11.
            int score = (int) (CommentSubjectOneFragment.this.score * 10) / ((CommentSubjectiveActivity) getActivity()).allObjectCount;

            ((CommentSubjectiveActivity) getActivity()).totalScore = score;

            LinkedHashMap httpArgs = HttpsUtils.getNewHashMap();

            httpArgs.put("&type", "" + type);
            httpArgs.put("&zhuguan_answer_id", "" + bean.getZhuguan_ansewer_id());
            httpArgs.put("&zhuguan_score", "" + ((CommentSubjectiveActivity) getActivity()).totalScore);
            httpArgs.put("&role_type", "" + SPUtils.getString(getContext(), "role"));
            httpArgs.put("&role_id", "" + SPUtils.getString(getContext(), "role_id"));
            // Every occurrence of Global.voiceReplace is removed from the uploaded URL before it
            // is sent.
            httpArgs.put("&remark_voice_url", remark_voice_url.replace(Global.voiceReplace, ""));
            // Only text confirmed with the button is sent; anything still sitting in the editor is
            // not.
            httpArgs.put("&remark_text", "" + pingyu_str);

            // Sends the last recording's length even in text mode, and 0 if nothing has been
            // recorded.
            httpArgs.put("&voice_time", "" + voiceTime);

            String result;

            // Roles "2" and "1" go to the Teacher endpoint; every other role value goes to the
            // Parents endpoint.
            if (SPUtils.getString(getContext(), "role", "").equals("2") || SPUtils.getString(getContext(), "role", "").equals("1")) {
                result = HttpsUtils.getAsyn("Teacher/saveZhuguanRemark", httpArgs);
            } else {
                result = HttpsUtils.getAsyn("Parents/saveZhuguanRemark", httpArgs);
            }
            return result;
        }

        @Override
        public void AfterTask(String result) {
            L.e(result);

            BaseBean basebean = JsonUtils.parseObject(getContext(), result, BaseBean.class);
            if (!result.equals("")) {
                if (basebean != null) {


                }
            }

        }
    }

    /**
     * Starts the submission task with the current rating, mode, text and voice URL; it depends on
     * the host being a CommentSubjectiveActivity.
     */
    public void shangchuan() {

        new ShangChuanAsyncTask(getActivity()).execute();
    }


}
