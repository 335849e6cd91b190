/*
 * Binds one liked-audio row and lets its play button control the shared player. refreshUI fills
 * the cover, name, summary and play count, then compares MusicManager's current source with this
 * row's id to pick the button icon. onClick pauses or resumes when this audio is already the
 * loaded AudioChapterBean source. Otherwise it calls getAudioChapterList, which rebuilds the
 * AudioMenu playlist if needed and starts playback. Player state lives in the MusicManager and
 * AudioMenu singletons, so every row reads and changes the same playback.
 */
package dratenia.app.com.recyclerview.items;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import dratenia.app.com.R;
import dratenia.app.com.audio.AudioMenu;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.audio.MusicSource;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.bean.AudioLikeBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.AudioLikeItemBinding;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleViewHolder;
import dratenia.app.com.ui.activity.AudioDetailsActivity;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.Utils;
import dratenia.app.com.widget.LoadingDialog;

public class AudioLikeItem extends SimpleViewHolder<AudioLikeItemBinding, AudioLikeBean> implements View.OnClickListener {

    /**
     * Set when a chapter request starts and dismissed in that request's callback; each new request
     * replaces the reference.
     */
    private Dialog loadingDialog;

    @Override
    public void refreshUI(AudioLikeBean item, int position) {
        //封面
        GlideHelper.loadImage(context, bindView.icon,
                data.coverImage,
                GlideHelper.radius_8,
                R.drawable.def_course_icon);

        bindView.title.setText(data.name);
        bindView.tvDesc.setText(data.summary);
        // audioCount may be null; the count text is then cleared so a reused view does not keep
        // another row's number.
        if (data.audioCount != null) {
            bindView.tvStudyNum.setText(Utils.showNumberFormat(data.audioCount.playNum));
        } else {
            bindView.tvStudyNum.setText("");
        }
        // A row counts as current only when the source is an AudioChapterBean whose audioId equals
        // this item's id; any other source type or id gets common_pic_59. A current row shows
        // common_pic_58 only while the state is Started, so a paused current row also shows
        // common_pic_59.
        MusicSource source = MusicManager.instance.getMusicSource();
        if (source instanceof AudioChapterBean) {
            if (TextUtils.equals(((AudioChapterBean) source).audioId, item.id)) {
                //播放中
                bindView.playBtn.setImageResource(MusicManager.instance.getPlayerState() == IAliyunVodPlayer.PlayerState.Started ? R.mipmap.common_pic_58 : R.mipmap.common_pic_59);
            } else {
                //没播放
                bindView.playBtn.setImageResource(R.mipmap.common_pic_59);
            }
        } else {
            //没播放
            bindView.playBtn.setImageResource(R.mipmap.common_pic_59);
        }
    }

    public AudioLikeItem(View view) {
        super(view);
        // The row click always uses the data bound at tap time; play-button taps go to onClick
        // instead.
        view.setOnClickListener(v -> {
            //打开音频详情
            AudioDetailsActivity.start(context, data);
        });
        bindView.playBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (bindView.playBtn == view) {
            MusicSource source = MusicManager.instance.getMusicSource();
            if (source instanceof AudioChapterBean) {
                if (TextUtils.equals(((AudioChapterBean) source).audioId, data.id)) {
                    //当前列表,控制播放、暂停
                    switch (MusicManager.instance.getPlayerState()) {
                        case Started: {
                            //播放中
                            MusicManager.instance.pause();
                            break;
                        }
                        case Paused: {
                            //暂停中
                            MusicManager.instance.start();
                            break;
                        }
                    }
                    // The state is read again after pause or start, so the icon reflects the
                    // player's state after the call rather than before it.
                    bindView.playBtn.setImageResource(MusicManager.instance.getPlayerState() == IAliyunVodPlayer.PlayerState.Started ? R.mipmap.common_pic_58 : R.mipmap.common_pic_59);
                } else {
                    //其他列表,加载所有章节列表
                    getAudioChapterList(data.id);
                    // The idle icon is shown at once; it becomes common_pic_58 only if the chapter
                    // request succeeds.
                    bindView.playBtn.setImageResource(R.mipmap.common_pic_59);
                }
            } else {
                //没播放,加载所有章节列表
                getAudioChapterList(data.id);
            }
        }
    }

    /**
     * 获取音频章节列表
     */
    private void getAudioChapterList(String audioId) {
        loadingDialog = LoadingDialog.show(context, "请求中...", false);
        AppInteractor.getAudioChapterList(1, 100, audioId, new NetResultListener<ListResultBean<AudioChapterBean>>() {
            @Override
            public void resultUI(boolean isSuccess, String errorString, ListResultBean<AudioChapterBean> data) {
                // Dismissed before any check, so the dialog closes on failure as well as on
                // success.
                loadingDialog.dismiss();
                // On failure or an empty record list nothing else happens: the playlist is
                // untouched and the button keeps its current icon.
                if (isSuccess && LengthUtils.isNotEmpty(data.records)) {
                    //不是同一个列表时重新设置播放列表
                    MusicSource source = MusicManager.instance.getMusicSource();
                    // The playlist is rebuilt only when the menu belongs to another audio or no
                    // chapter source is loaded. Otherwise start resumes the existing list.
                    if (!AudioMenu.instance.isAudioMenu(audioId) || !(source instanceof AudioChapterBean)) {
                        // release runs before setMenuList, so the previous source is stopped
                        // before the new chapter list is installed.
                        MusicManager.instance.release();
                        AudioMenu.instance.setMenuList(audioId, data.records);
                    }
                    MusicManager.instance.start();
                    // The playing icon is set directly after start, without reading the player
                    // state back as onClick does.
                    bindView.playBtn.setImageResource(R.mipmap.common_pic_58);
                }
            }
        });
    }
}
