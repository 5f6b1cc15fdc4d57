/*
 * Lists the answers of one entry of a ReadRenWuBean, picked by index, and plays an answer's voice
 * when its sound icon is tapped. getView inflates or reuses a row and fills in avatar, name and
 * duration. It also sets a click handler that stops the current playback, resets the sound icons,
 * and prepares a new MediaPlayer asynchronously. All rows share the one player field, so starting
 * a voice ends the previous one. The constructor that takes arguments must be used, because
 * getCount and getView read readRenWuBean and context.
 */
package yuedu.thunderhammer.com.yuedu.main.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.main.bean.ReadRenWuBean;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

public class ChildAdapter extends BaseAdapter {
    /**
     * Data source for the list. Only the entry at index is read.
     */
    ReadRenWuBean readRenWuBean;
    LayoutInflater inflater;
    /**
     * Position in readRenWuBean.getData() of the entry whose answers this list shows.
     */
    int index;
    Context context;
    /**
     * The one player shared by all rows. It is null before the first tap, after an error and after
     * stopMediaPlayer.
     */
    MediaPlayer mediaPlayer;

    /**
     * Leaves every field null, so this adapter cannot show rows until the fields are set some
     * other way.
     */
    public ChildAdapter() {
    }

    public ChildAdapter(Context context, ReadRenWuBean readRenWuBean, int index) {
        this.readRenWuBean = readRenWuBean;
        this.context = context;
        this.index = index;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null answer list counts as zero rows rather than throwing.
        return readRenWuBean.getData().get(index).getZhuguan_answer_msg() == null ? 0 : readRenWuBean.getData().get(index).getZhuguan_answer_msg().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the answer's voice URL string, not the answer object itself.
        return readRenWuBean.getData().get(index).getZhuguan_answer_msg().get(position).getVoice_url();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder2 viewHolder2;

        // Runs only for a new row. A recycled row reuses its holder from the tag and skips the
        // lookups.
        if (convertView == null) {
            viewHolder2 = new ViewHolder2();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_answer, null);
            viewHolder2.subjective_head_iv = (SimpleDraweeView) convertView.findViewById(R.id.subjective_head_iv);
            viewHolder2.subjective_sound_iv = (ImageView) convertView.findViewById(R.id.subjective_sound_iv);
            viewHolder2.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder2.subjective_sound_time = (TextView) convertView.findViewById(R.id.subjective_sound_time);
            // The icon is recorded only when a row is first inflated. The list therefore holds one
            // icon for each row ever created, and recycled rows are not added again.
            subjectiveSoundIvlist.add(viewHolder2.subjective_sound_iv);
            convertView.setTag(viewHolder2);

        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();
        }
        // The answer is looked up again on each bind and captured by the listener below. A
        // recycled row therefore plays the answer it currently shows.
        final ReadRenWuBean.DataBean.ZhuguanAnswerMsgBean answer = readRenWuBean.getData().get(index).getZhuguan_answer_msg().get(position);
        answer.getGood();
        viewHolder2.subjective_head_iv.setImageURI(answer.getStudent_img());
        viewHolder2.name.setText(answer.getStudent_name());
        viewHolder2.subjective_sound_time.setText(answer.getVoice_time() + "s");
        viewHolder2.subjective_sound_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止动画一直走
                try {
                    // Releases any earlier player, then stops and resets the animation of every
                    // known icon. Any exception, such as a drawable that is not an
                    // AnimationDrawable, is swallowed and skips the icons left in the loop.
                    stopMediaPlayer();
                    for (ImageView iv : subjectiveSoundIvlist) {
                        AnimationDrawable playAnimation = (AnimationDrawable) iv.getDrawable();
                        playAnimation.stop();
                        iv.setImageResource(R.drawable.yuyin_1);
                    }
                } catch (Exception e) {
                }

                // A fresh player is built for each tap. The old one was released just above.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //开始播放
                        mp.start();
                        AnimationDrawable playAnimation = (AnimationDrawable) viewHolder2.subjective_sound_iv.getDrawable();
                        playAnimation.start();
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Releasing and nulling the field keeps stopMediaPlayer away from a dead
                        // player. Returning true marks the error as handled, so the completion
                        // listener is not called.
                        mp.release();
                        mediaPlayer = null;
                        T.showShort(context, "播放失败");
                        return true;
                    }
                });
                //设置要播放的文件
                try {
                    // May throw IOException, which is handled in the catch below by releasing the
                    // player and showing the failure toast.
                    mediaPlayer.setDataSource(answer.getVoice_url());
                    // The voice is prepared off the UI thread; onPrepared starts it and its
                    // animation, onError reports a voice that cannot be prepared.
                    mediaPlayer.prepareAsync();
                    //当播放完成后
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            // viewHolder2 may by now belong to a recycled row that shows a
                            // different answer. It is still the row whose animation was started.
                            AnimationDrawable playAnimation = (AnimationDrawable) viewHolder2.subjective_sound_iv.getDrawable();
                            playAnimation.stop();
                            viewHolder2.subjective_sound_iv.setImageResource(R.drawable.yuyin_1);
                        }
                    });
                } catch (IOException e) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    T.showShort(context, "播放失败");
                }
            }
        });
        return convertView;
    }

    /**
     * Sound icons of all inflated rows, used to reset every row's animation before a new voice
     * starts.
     */
    List<ImageView> subjectiveSoundIvlist = new ArrayList<>();


    /**
     * Safe to call at any time, because it does nothing when no player exists, and a player still
     * preparing, whose stop() throws, is released all the same. The owner should call it when the
     * screen goes away, so that playback stops and the player is released.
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

    /**
     * Caches the row's views so that findViewById runs only when a row is inflated.
     */
    class ViewHolder2 {
        SimpleDraweeView subjective_head_iv;
        ImageView subjective_sound_iv;
        TextView name;
        TextView subjective_sound_time;
    }

}
