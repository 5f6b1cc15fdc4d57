/*
 * Shows one recent-activity row: book picture, student avatar and name, a question, a date, and
 * the kind of reaction the entry records. setData picks a like, text or voice layout from the
 * bean's type. Voice rows get a startPlayListener that streams the voice URL through a MediaPlayer
 * kept on the holder. A wait dialog shows until the player is prepared. The icon's frame animation
 * then runs from startyuyin until endyuyin on completion.
 */
package yuedu.thunderhammer.com.yuedu.main.activity.holder;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ZuiJinYueDuBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DialogsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.L;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class ZuiJinYueDuHolder extends BaseViewHolder<ZuiJinYueDuBean.DataBean> {

    @BindView(R.id.user_icon)
    SimpleDraweeView userIcon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.luyin_jieguo) RelativeLayout luyinJieguo;
    @BindView(R.id.main_icon_1)
    SimpleDraweeView mainIcon1;
    @BindView(R.id.book_read_level_tab)
    TextView bookReadLevelTab;
    @BindView(R.id.item)
    LinearLayout item;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.subjective_sound_iv)
    ImageView subjectiveSoundIv;
    @BindView(R.id.subjective_sound_time)
    TextView subjectiveSoundTime;
    @BindView(R.id.wenzi) TextView wenzi;
    @BindView(R.id.time) TextView time;

    /**
     * Set by startyuyin and stopped by endyuyin; it stays null until a voice has first been
     * prepared.
     */
    AnimationDrawable playAnimation;
/**
 * A new player is made on each click; the previous one is released first.
 */
MediaPlayer mediaPlayer;
    public ZuiJinYueDuHolder(ViewGroup parent) {
        super(parent, R.layout.activity_zuijingyuedu_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ZuiJinYueDuBean.DataBean bean) {
        super.setData(bean);
		mainIcon1.setImageURI(bean.getBook_picture());
		time.setText(bean.getCreate_date());
        userIcon.setImageURI(bean.getStudent_headimg());
        name.setText(bean.getStudent_name());
        jianjie.setText(bean.getQuestion());
        // Yellow is reset on each bind, so a recycled like row, which turns it red, does not stay
        // red.
        statusTv.setTextColor(Color.YELLOW);

        // Types 2 and 4 show the remark text and hide the voice panel. Types 3 and 5 do the
        // reverse and set the duration. Type 1 hides both, and any other type leaves those views
        // as the recycled row had them.
        switch (bean.getType()){

            case 1:
                statusTv.setText("点赞了");
                statusTv.setTextColor(Color.RED);
                luyinJieguo.setVisibility(View.GONE);
                wenzi.setVisibility(View.GONE);
                break;
            case 2:
                statusTv.setText("评价了");
                luyinJieguo.setVisibility(View.GONE);
                wenzi.setVisibility(View.VISIBLE);
                wenzi.setText(bean.getRemark_text());
                break;
            case 3:
                statusTv.setText("评价了");
                luyinJieguo.setVisibility(View.VISIBLE);
                wenzi.setVisibility(View.GONE);
                wenzi.setText(bean.getRemark_text());
                subjectiveSoundTime.setText(bean.getVoice_time());
                // Each bind installs a fresh listener holding this row's voice URL, replacing the
                // one from any earlier row.
                subjectiveSoundIv.setOnClickListener(new startPlayListener(bean.getRemark_voice_url()));

                break;
            case 4:
                statusTv.setText("评价了");
                luyinJieguo.setVisibility(View.GONE);
                wenzi.setVisibility(View.VISIBLE);
                wenzi.setText(bean.getRemark_text());
                break;
            case 5:
                statusTv.setText("评价了");
                luyinJieguo.setVisibility(View.VISIBLE);
                wenzi.setText(bean.getRemark_text());
                wenzi.setVisibility(View.GONE);
                subjectiveSoundTime.setText(bean.getVoice_time());
                subjectiveSoundIv.setOnClickListener(new startPlayListener(bean.getRemark_voice_url()));
                break;

        }




    }
    /**
     * The icon's current drawable must be an AnimationDrawable, or the cast throws
     * ClassCastException.
     */
    void startyuyin() {
        playAnimation = (AnimationDrawable) subjectiveSoundIv.getDrawable();
        playAnimation.start();
    }

    /**
     * Stops the animation and shows the still yuyin_1 image. It is reached only on completion,
     * after onPrepared has run startyuyin.
     */
    void endyuyin() {
        playAnimation.stop();
        subjectiveSoundIv.setImageResource(R.drawable.yuyin_1);
    }
    /**
     * Each instance carries one URL. A tap always builds a new player, so tapping again starts the
     * voice over instead of pausing it.
     */
    class startPlayListener implements View.OnClickListener{
        String url;
        public startPlayListener(String url){
            this.url= url;
        }
        @Override
        public void onClick(View v) {
            // Releasing the earlier player first keeps at most one stream per holder.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // The wait dialog is closed in onPrepared, or in onError or the catch below when the
            // voice cannot be played.
            DialogsUtils.showWaitDialog(getContext(),false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    DialogsUtils.dismissDialog();
                    mp.start();
                    startyuyin();
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    DialogsUtils.dismissDialog();
                    mp.release();
                    T.showShort(getContext(), "播放失败");
                    return true;
                }
            });
            try {
                mediaPlayer.setDataSource(url);
                // prepareAsync() prepares off the main thread; onPrepared starts the voice.
                mediaPlayer.prepareAsync();
                // The completion listener stops the animation when playback ends.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override public void onCompletion(MediaPlayer mp) {
                        endyuyin();
                    }
                });
            }catch (Exception e){
                // setDataSource or prepareAsync can throw, e.g. on a bad URL; the same cleanup as
                // in onError follows.
                L.e("出错了"+e.getMessage());
                DialogsUtils.dismissDialog();
                mediaPlayer.release();
                T.showShort(getContext(), "播放失败");
            }
        }
    }
}
