/*
 * Shows one audio course: its details header, chapter playback controls wired to the shared
 * MusicManager and AudioMenu singletons, and a paged, expandable comment list with a comment and
 * reply box. initData takes the id from the Intent. It shows the cached AudioBean or fetches it,
 * then loads the chapter list and the first comment page, and reattaches to playback already
 * running for this audio. Player callbacks, EventBus events and network results all write into the
 * same view binding, listData and audioDetailsInfo. Each playback callback first checks that the
 * playing chapter belongs to this audioId, so it ignores other audio.
 */
package dratenia.app.com.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.audio.AudioMenu;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.audio.MusicModel;
import dratenia.app.com.audio.MusicSource;
import dratenia.app.com.audio.OnMusicListener;
import dratenia.app.com.bean.AudioBean;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.bean.AudioChapterDetailBean;
import dratenia.app.com.bean.AudioDetailsCommentBean;
import dratenia.app.com.bean.AudioDetailsInfo;
import dratenia.app.com.bean.CommentListMoreInfo;
import dratenia.app.com.bean.CommentReplyBean;
import dratenia.app.com.bean.ListResultBean;
import dratenia.app.com.bean.ShowAudioEdit;
import dratenia.app.com.bus.CommentBus;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.databinding.ActAudioDetailsBinding;
import dratenia.app.com.helper.AudioInfoHelper;
import dratenia.app.com.helper.GlideHelper;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.recyclerview.SimpleRecyclerAdapter;
import dratenia.app.com.recyclerview.items.AudioDetailsCommentChildItem;
import dratenia.app.com.recyclerview.items.AudioDetailsCommentItem;
import dratenia.app.com.recyclerview.items.AudioDetailsInfoItem;
import dratenia.app.com.recyclerview.items.CommentListMore;
import dratenia.app.com.util.AppUtils;
import dratenia.app.com.util.KeyboardUtils;
import dratenia.app.com.util.LengthUtils;
import dratenia.app.com.util.ZwLog;
import dratenia.app.com.widget.SharePopupWindow;
import dratenia.app.com.widget.SongMenuDialog;
import dratenia.app.com.widget.SpeedDialog;
import dratenia.luck.picture.lib.tools.DateUtils;

/**
 * Registered as the click listener for the player buttons, the comment send button and the course,
 * collect, praise and share buttons. The adapter items receive it too, so their clicks land in the
 * same onClick dispatch by view identity.
 */
public class AudioDetailsActivity extends ModelActivity<ActAudioDetailsBinding> implements View.OnClickListener {
    /**
     * Backing list for the RecyclerView. It holds top-level comment beans and, once a comment is
     * expanded, that comment's reply rows inserted right after it, so its positions shift whenever
     * a comment expands or collapses.
     */
    private List<SimpleCacheViewId> listData = new ArrayList<>();
    /**
     * Chapters of this audio, filled once from getAudioChapterList. It is handed to AudioMenu as
     * the play list when playback starts from this screen.
     */
    private List<AudioChapterBean> audioMenu = new ArrayList<>();
    private SimpleRecyclerAdapter adapter = null;
    /**
     * Shared with the header item through the adapter, so after its audioBean or chapterInfo is
     * replaced, notifyDataSetChanged is enough to redraw the header.
     */
    private AudioDetailsInfo audioDetailsInfo = new AudioDetailsInfo();
    /**
     * Footer state for the comment list. loadAudioCommentList reads canLoading from it and moves
     * it between loading, error, no data, no next page and complete.
     */
    private CommentListMoreInfo commentListMoreInfo = new CommentListMoreInfo(view -> {
    });

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a Context that is not an
     * Activity; the other overload omits the flag.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AudioDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void start(Context context, AudioBean bean) {
        Intent intent = new Intent(context, AudioDetailsActivity.class);
        intent.putExtra("id", bean.id);
        context.startActivity(intent);
    }

    /**
     * Id of the audio course shown here, read from the "id" extra in initData and used by every
     * request and by every player-callback filter.
     */
    private String audioId;
    /**
     * Chapter whose detail is currently in the header. It is set only after a successful detail
     * request, so onPrepared fetches again when playback moves to a different chapter.
     */
    private String curAudioChapterId;
    /**
     * While the user drags the SeekBar, player progress callbacks are ignored, so the thumb does
     * not jump back under the finger.
     */
    private boolean isTrackingTouch = false;// 是否是进度跟踪

    /**
     * In-flight flag for getAudioChapterDetail; while true, further detail requests are dropped
     * rather than queued.
     */
    private boolean loadAudioChapterDetail = false;

    @Override
    protected int getLayout() {
        return R.layout.act_audio_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Item types are registered in this order: the info header, top-level comments, reply
        // rows, then the load-more footer. The header and footer are separate from listData.
        super.init(savedInstanceState);
        setTitlePadding(bindView.titleView);
        setTitlePadding(bindView.paddingBox);

        bindView.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new SimpleRecyclerAdapter(context, bindView.recyclerView, listData);
        adapter.addHeader(R.layout.act_audio_details_info, AudioDetailsInfoItem.class, audioDetailsInfo, this);
        adapter.addItemHolder(R.layout.audio_details_comment_item, AudioDetailsCommentItem.class, this, expandableListener);
        adapter.addItemHolder(R.layout.audio_details_comment_child_item, AudioDetailsCommentChildItem.class, expandableListener);
        adapter.addFooter(R.layout.audio_comment_list_more, CommentListMore.class, commentListMoreInfo);
        bindView.recyclerView.setAdapter(adapter);

        bindView.backBtn.setOnClickListener(this);

        // Paired with unregister in onDestroy. It delivers ShowAudioEdit and CommentBus events to
        // the @Subscribe methods below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        audioId = getIntent().getStringExtra("id");
        bindView.playBtn.setOnClickListener(this);
        bindView.prevBtn.setOnClickListener(this);
        bindView.nextBtn.setOnClickListener(this);
        // Seeking stays disabled until a chapter of this audio is prepared, either in onPrepared
        // or in resetPlayUIState.
        bindView.progressBar.setEnabled(false);
        bindView.speedBtn.setOnClickListener(this);
        bindView.audioMenu.setOnClickListener(this);
        bindView.sendBtn.setOnClickListener(this);
        bindView.isJoinMyCourse.setOnClickListener(this);
        bindView.baseCollectNum.setOnClickListener(this);
        bindView.basePraiseNum.setOnClickListener(this);
        bindView.ivShare.setOnClickListener(this);

        // The shade starts fully transparent and grows opaque as the app bar collapses. For
        // example, an offset of -150 with a total scroll range of 300 gives alpha 0.5, and a full
        // collapse gives 1.
        bindView.appBarShade.setAlpha(0);
        bindView.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            float f = Math.abs((offset * 1.0f)) / appBarLayout.getTotalScrollRange();
            bindView.appBarShade.setAlpha(f);
        });

        // Keeps the comment box above the soft keyboard. It runs only while that box is visible,
        // and it relayouts only when the margin actually changes, which avoids a layout loop.
        bindView.rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (bindView.commentBottomView.getVisibility() != View.VISIBLE) return;
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Height of the root not covered by the visible window frame, which is mostly the
            // keyboard. For example, a root height of 2000 with a visible frame bottom of 1200
            // gives a margin of 800; a negative result is clamped to 0.
            int rootInvisibleHeight = bindView.rootView.getHeight() - rect.bottom;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (bindView.commentBottomView.getLayoutParams());
            if (params.bottomMargin != rootInvisibleHeight) {
                if (rootInvisibleHeight > 0)
                    params.bottomMargin = rootInvisibleHeight;
                else
                    params.bottomMargin = 0;
                bindView.commentBottomView.requestLayout();
            }
        });

        bindView.commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button uses the highlighted background only while the box contains at
                // least one character.
                bindView.sendBtn.setBackgroundResource(s.length() > 0 ? R.drawable.shape_blue_8 : R.drawable.audio_send_btn);
            }
        });

        // The keyboard action configured as search acts as send; returning true consumes the
        // event.
        bindView.commentEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClick(bindView.sendBtn);
                return true;
            }
            return false;
        });

        // SeekBar units are whole seconds. Progress is multiplied by 1000 for the millisecond time
        // text and for seekTo, and the player reports milliseconds that progress() divides by
        // 1000.
        bindView.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                bindView.startTime.setText(DateUtils.timeParse(progress * 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTrackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MusicManager.instance.seekTo(seekBar.getProgress() * 1000);
                isTrackingTouch = false;
            }
        });

        // Infinite scroll: when scrolling stops with the last adapter position (the footer)
        // visible, the next comment page is requested. Repeats are filtered by
        // commentListMoreInfo.canLoading inside loadAudioCommentList.
        bindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                RecyclerView.LayoutManager manager = bindView.recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
                if (linearLayoutManager == null || linearLayoutManager.getChildCount() <= 0)
                    return;
                // 判断是否滚动到底部
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    loadAudioCommentList(audioId);
                }
            }
        });

        // A bean already in AudioInfoHelper.cacheGroup is shown without a request; loadData puts
        // fetched beans into the same cache.
        AudioBean audioBean = AudioInfoHelper.cacheGroup.get(audioId);
        if (audioBean != null) {
            setUI(audioBean);
        } else {
            loadData(audioId);
        }

        // The chapter list and the first comment page are requested whether the details came from
        // the cache or from the network.
        getAudioChapterList(audioId);
        loadAudioCommentList(audioId);
        // Must follow the listener setup above, because it may enable the SeekBar and refresh
        // buttons for playback that is already running.
        resetPlayUIState();
    }

    /**
     * Installed on MusicManager only while this audio's chapters are the active AudioMenu. Each
     * callback casts the source to AudioChapterBean and returns early when the chapter's audioId
     * differs from this screen's.
     */
    private final OnMusicListener onMusicListener = new OnMusicListener() {

        @Override
        public void onPrepared(MusicSource musicSource) {
            AudioChapterBean audioChapterBean = (AudioChapterBean) musicSource;
            if (!TextUtils.equals(audioChapterBean.audioId, audioId)) return;
            bindView.progressBar.setEnabled(true);
            refreshPlayBtn();
            // When playback prepares a chapter other than the one in the header, such as after
            // next or prev, its detail is loaded so the header follows the player.
            if (!TextUtils.equals(audioChapterBean.id, curAudioChapterId)) {
                getAudioChapterDetail(audioChapterBean.id);
            }
        }

        @Override
        public void onError(MusicSource musicSource) {
            AudioChapterBean audioChapterBean = (AudioChapterBean) musicSource;
            if (!TextUtils.equals(audioChapterBean.audioId, audioId)) return;
            bindView.progressBar.setEnabled(false);
            refreshPlayBtn();
        }

        @Override
        public void progress(MusicSource musicSource, long current, long duration) {
            AudioChapterBean audioChapterBean = (AudioChapterBean) musicSource;
            if (!TextUtils.equals(audioChapterBean.audioId, audioId)) return;
            if (isTrackingTouch) return;
            // Duration and position arrive in milliseconds. For example, 185000 ms gives a SeekBar
            // max of 185, and 61500 ms gives progress 61 (integer division) while the text uses
            // the full millisecond value.
            bindView.progressBar.setMax((int) (duration / 1000));
            bindView.progressBar.setProgress((int) (current / 1000));
            bindView.startTime.setText(DateUtils.timeParse(current));
            bindView.endTime.setText(DateUtils.timeParse(duration));
        }

        @Override
        public void onCompletion(MusicSource musicSource) {
            AudioChapterBean audioChapterBean = (AudioChapterBean) musicSource;
            if (!TextUtils.equals(audioChapterBean.audioId, audioId)) return;
            refreshPlayBtn();
            bindView.progressBar.setEnabled(false);
        }
    };

    /**
     * Next comment page to request, starting at 1 and advanced only after a successful load.
     */
    private int page = 1;
    /**
     * Shared by both comment item holders. Expanding inserts a comment's reply rows into listData
     * right after it; collapsing removes them. Replies are fetched once, then reused from the
     * bean.
     */
    private AudioDetailsCommentItem.OnExpandableListener expandableListener = new AudioDetailsCommentItem.OnExpandableListener() {
        @Override
        public void expand(AudioDetailsCommentBean data) {
            // The bean's row is found by reference, not equals, so the inserted replies follow
            // that exact entry.
            int size = listData.size();
            int pos = 0;
            for (int i = 0; i < size; i++) {
                if (listData.get(i) == data) {
                    pos = i;
                    break;
                }
            }
            // Replies already fetched are inserted straight away. Otherwise loadReplyList fetches
            // them and does the insertion in its callback.
            if (data.isLoadReplayList) {
                data.addChild(pos + 1, listData);
                data.expandableOpen = true;
                adapter.notifyDataSetChanged();
            } else {
                loadReplyList(pos, data);
            }
        }

        @Override
        public void unExpand(AudioDetailsCommentBean data) {
            data.removeChild(listData);
            data.expandableOpen = false;
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Blocks a second reply-list request while one is in flight. Expands tapped in the meantime
     * are ignored, not queued.
     */
    private boolean isRequest = false;

    /**
     * Fetches the first 9 replies of a comment and replaces the bean's replyList with them. On
     * success with records, it inserts them at insertPos + 1 and marks the comment open. A
     * successful empty result marks the list as loaded but leaves the comment closed.
     */
    public void loadReplyList(int insertPos, AudioDetailsCommentBean bean) {
        if (isRequest) return;
        isRequest = true;
        showMessage("加载中...");
        AppInteractor.replyPageList(1, 9, audioId, bean.id, new NetResultListener<ListResultBean<CommentReplyBean>>() {
            @Override
            public void resultUI(boolean success, String msg, ListResultBean<CommentReplyBean> listResultBean) {
                isRequest = false;
                dismissMessage();
                if (success) {
                    bean.isLoadReplayList = true;
                    if (LengthUtils.isNotEmpty(listResultBean.records)) {
                        bean.replyList.clear();
                        bean.replyList.addAll(listResultBean.records);
                        bean.addChild(insertPos + 1, listData);
                        bean.expandableOpen = true;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    public int changeAlpha(int color, float fraction) {
        int alpha = Color.alpha(color);
        alpha = (int) (alpha * fraction);
        return Color.argb(alpha, 0, 128, 0);
    }

    /**
     * 显示评论框
     */
    @Subscribe
    public void showAudioEdit(ShowAudioEdit bus) {
        // A null replyInfo makes the next send a top-level comment rather than a reply.
        replyInfo = null;

        // The comment box and the normal bottom bar are shown one at a time; onBackPressed uses
        // this to tell the two modes apart.
        bindView.bottomView.setVisibility(View.GONE);
        bindView.commentBottomView.setVisibility(View.VISIBLE);
        bindView.commentEdit.setHint("快来发表你的评论~");
        KeyboardUtils.show(context, bindView.commentEdit);
    }

    private CommentBus replyInfo;

    /**
     * 显示评论框
     */
    @Subscribe
    public void showCommentBus(CommentBus bus) {
        // Every registered instance receives the event, so screens that are not resumed ignore it.
        if (!isResume) return;

        replyInfo = bus;

        // Replying to a comment (no replyBean) addresses the comment's author; replying to a reply
        // addresses that reply's author. addCommentReply picks the target id the same way.
        if (bus.replyBean == null) {
            bindView.commentEdit.setHint("回复 " + bus.data.nickname + ":");
        } else {
            bindView.commentEdit.setHint("回复 " + bus.replyBean.fromNickname + ":");
        }

        bindView.bottomView.setVisibility(View.GONE);
        bindView.commentBottomView.setVisibility(View.VISIBLE);
        KeyboardUtils.show(context, bindView.commentEdit);
    }

    @Override
    public void onBackPressed() {
        // Back finishes only from the normal bottom bar. While the comment box is open, back just
        // closes it and restores the bar.
        if (bindView.bottomView.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            bindView.bottomView.setVisibility(View.VISIBLE);
            bindView.commentBottomView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新播放ui
     */
    public void resetPlayUIState() {
        // Reattaches only when the player's current menu belongs to this audio. Position and
        // duration are read from the player so the UI matches playback that began elsewhere.
        if (TextUtils.equals(AudioMenu.instance.audioId, audioId)) {
            MusicManager.instance.setOnMusicListener(onMusicListener);
            bindView.progressBar.setEnabled(true);

            long position = MusicManager.instance.getCurrentPosition();
            long duration = MusicManager.instance.getDuration();
            bindView.startTime.setText(DateUtils.timeParse(position));
            bindView.progressBar.setMax((int) (duration / 1000));
            bindView.progressBar.setProgress((int) (position / 1000));

            refreshPlayBtn();
        }
    }

    private void refreshPlayBtn() {
        // Only the Started state shows the pause icon and spins the cover. Every other state shows
        // the play icon and stops the spin.
        switch (MusicManager.instance.getPlayerState()) {
            case Started:
                bindView.playBtn.setImageResource(R.mipmap.music_pause_icon);

                // Starts the rotation only if the cover is not already animating, so repeated
                // refreshes do not restart the spin from 0.
                if (bindView.audioPhoto.getAnimation() == null) {
                    Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    bindView.audioPhoto.startAnimation(operatingAnim);
                }

                break;
            default:
                bindView.playBtn.setImageResource(R.mipmap.music_play_icon);
                bindView.audioPhoto.clearAnimation();
                break;
        }

        // In single mode both skip buttons are disabled; otherwise they follow whether the
        // AudioMenu has a previous or next chapter.
        if (AudioMenu.instance.musicModel == MusicModel.single) {
            bindView.prevBtn.setEnabled(false);
            bindView.nextBtn.setEnabled(false);
        } else {
            bindView.prevBtn.setEnabled(AudioMenu.instance.hasPrev());
            bindView.nextBtn.setEnabled(AudioMenu.instance.hasNext());
        }
    }

    @Override
    public void finish() {
        if (bindView.audioPhoto.getAnimation() == null) {
            bindView.audioPhoto.clearAnimation();
        }
        // Detaches the listener only when this screen owns the current menu, so another screen's
        // listener for a different audio is left in place.
        if (AudioMenu.instance.isAudioMenu(audioId))
            MusicManager.instance.setOnMusicListener(null);
        // A paused player for this audio is released on leave, while one that is still playing
        // keeps going.
        if (AudioMenu.instance.isAudioMenu(audioId) && MusicManager.instance.getPlayerState() == IAliyunVodPlayer.PlayerState.Paused)
            MusicManager.instance.release();
        super.finish();
    }

    private void setUI(AudioBean bean) {
        ZwLog.d(TAG, "AudioBean bean id = " + bean.id);

        bindView.title.setText(bean.name);
        bindView.title.requestFocus();
        bindView.title.setFocusableInTouchMode(true);
        bindView.headTime.setText(bean.createTime);
        GlideHelper.loadCircleImage(context, bindView.audioPhoto, bean.coverImage, R.mipmap.common_pic_35);

        // Setting audioBean here is what lets the header render, and what lets the collect,
        // praise, share and course buttons act, since each checks it for null.
        audioDetailsInfo.audioBean = bean;

        if (bean.audioCount != null) {
            bindView.basePraiseNum.setText(String.valueOf(bean.audioCount.praiseNum));
        }
        if (bean.isJoinMyCourse) {
            bindView.isJoinMyCourse.setText("已加入课程表");
            bindView.isJoinMyCourse.setBackgroundResource(R.drawable.shape_blue_light);
        } else {
            bindView.isJoinMyCourse.setText("加入课程表");
            bindView.isJoinMyCourse.setBackgroundResource(R.drawable.shape_blue_8);
        }
        // The collect and praise icons and labels come only from the bean flags, so the click
        // handlers flip a flag and call setUI again to redraw.
        bindView.baseCollectNum.setText(bean.isCollect ? "取消收藏" : "收藏");
        bindView.baseCollectNum.setCompoundDrawables(null, AppUtils.getDrawable(context, bean.isCollect ? R.mipmap.common_pic_53 : R.mipmap.common_pic_47), null, null);
        bindView.basePraiseNum.setCompoundDrawables(null, AppUtils.getDrawable(context, bean.isPraise ? R.mipmap.common_pic_52 : R.mipmap.common_pic_46), null, null);

        // Redraws the header item, which reads audioDetailsInfo.audioBean.
        adapter.notifyDataSetChanged();
    }

    private void loadData(String id) {
        showMessage("加载中...");
        AppInteractor.getAudioDetail(id, new NetResultListener<AudioBean>() {
            @Override
            public void resultUI(boolean success, String msg, AudioBean bean) {
                dismissMessage();
                // Success with a non-null bean caches and shows it. Any failure closes the screen,
                // since nothing on it works without the bean.
                if (success && bean != null) {
                    AudioInfoHelper.cacheGroup.put(bean.id, bean);
                    setUI(bean);
                } else {
                    finish();
                    ToastUtils.show("数据加载失败~");
                }
            }
        });
    }

    private void getAudioChapterList(String audioId) {
        // Requests up to 100 chapters in one page. Results are appended to audioMenu, so a
        // repeated call would add duplicates.
        AppInteractor.getAudioChapterList(1, 100, audioId, new NetResultListener<ListResultBean<AudioChapterBean>>() {
            @Override
            public void resultUI(boolean success, String msg, ListResultBean<AudioChapterBean> result) {
                if (success && LengthUtils.isNotEmpty(result.records)) {
                    audioMenu.addAll(result.records);
                    AudioChapterBean audioChapterBean = (AudioChapterBean) MusicManager.instance.getMusicSource();
                    // If the player is already on this audio's menu and has a source, the header
                    // shows the playing chapter. Otherwise it shows the first chapter of the list.
                    if (AudioMenu.instance.isAudioMenu(audioId) && audioChapterBean != null) {
                        getAudioChapterDetail(audioChapterBean.id);
                    } else {
                        getAudioChapterDetail(result.records.get(0).id);
                    }
                    ZwLog.d(TAG, "chapter_lis size=" + result.records.size());
                }
            }
        });
    }

    private void getAudioChapterDetail(String audioChapterId) {
        // Calls made while a request is in flight are dropped, including one from onPrepared, so
        // curAudioChapterId may briefly lag the player.
        if (loadAudioChapterDetail) return;
        loadAudioChapterDetail = true;

        AppInteractor.getAudioChapterDetail(audioChapterId, new NetResultListener<AudioChapterDetailBean>() {
            @Override
            public void resultUI(boolean success, String msg, AudioChapterDetailBean audioChapterDetailBean) {
                loadAudioChapterDetail = false;
                // The detail is stored only when the audio bean exists; if it came back first, the
                // result is discarded and curAudioChapterId stays unchanged.
                if (success && audioChapterDetailBean != null && audioDetailsInfo.audioBean != null) {
                    audioDetailsInfo.audioBean.chapterInfo = audioChapterDetailBean;
                    curAudioChapterId = audioChapterId;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getPlayAuth(String playId) {
        AppInteractor.getPlayAuth(playId, new NetResultListener<String>() {
            @Override
            public void resultUI(boolean success, String msg, String playAuth) {
                if (!success) {
                    ToastUtils.show(LengthUtils.isNotEmpty(msg) ? msg : "加载失败!");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in init so the bus does not keep delivering to this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (bindView.backBtn == v) {
            finish();
        } else if (bindView.prevBtn == v) {
            // Skip buttons work only when the player's current menu belongs to this audio.
            if (!AudioMenu.instance.isAudioMenu(audioId)) {
                ToastUtils.show("请先播放音频~");
                return;
            }
            // prev returns false at the first chapter, which shows a toast; the button state is
            // refreshed either way.
            if (!MusicManager.instance.prev()) {
                ToastUtils.show("已是第一个音频了~");
            }
            bindView.prevBtn.setEnabled(AudioMenu.instance.hasPrev());
        } else if (bindView.playBtn == v) {
            if (LengthUtils.isEmpty(audioMenu)) {
                ToastUtils.show("播放列表还是空的哦~");
                return;
            }
            // If the player holds another audio's menu it is released first, so the state below
            // becomes Idle and this audio starts from its own list.
            if (!AudioMenu.instance.isAudioMenu(audioId))
                MusicManager.instance.release();
            // Idle installs this chapter list and listener and starts; Started pauses; Paused
            // resumes. Prepared and Stopped do nothing here, and the play button is refreshed in
            // every case.
            switch (MusicManager.instance.getPlayerState()) {
                case Idle:
                    AudioMenu.instance.setMenuList(audioId, audioMenu);
                    MusicManager.instance.setOnMusicListener(onMusicListener);
                    MusicManager.instance.start();
                    break;
                case Started:
                    MusicManager.instance.pause();
                    break;
                case Prepared:
                    break;
                case Stopped:
                    break;
                case Paused:
                    MusicManager.instance.start();
                    break;
            }
            refreshPlayBtn();
        } else if (bindView.nextBtn == v) {
            if (!AudioMenu.instance.isAudioMenu(audioId)) {
                ToastUtils.show("请先播放音频~");
                return;
            }
            if (!MusicManager.instance.next()) {
                ToastUtils.show("已是最后一个音频了~");
            }
            bindView.nextBtn.setEnabled(AudioMenu.instance.hasNext());
        } else if (bindView.speedBtn == v) {
            if (!AudioMenu.instance.isAudioMenu(audioId)) {
                ToastUtils.show("请先播放该音频~");
                return;
            }
            // The chosen speed is stored on AudioMenu and also applied to the player, so the
            // dialog opens on the current value next time.
            new SpeedDialog(context, speed -> {
                AudioMenu.instance.speed = speed;
                MusicManager.instance.setPlaySpeed(speed);
            }).show(AudioMenu.instance.speed);
        } else if (bindView.audioMenu == v) {
            if (LengthUtils.isNotEmpty(audioMenu)) {
                // The second argument tells the dialog whether this audio's menu is the one
                // playing.
                new SongMenuDialog(this, TextUtils.equals(AudioMenu.instance.audioId, audioId), audioMenu, new SongMenuDialog.OnSongMenuListener() {
                    @Override
                    public void select(AudioChapterBean audioChapterBean) {
                        // Picking a chapter while another audio is active releases the player and
                        // installs this audio's list before the chosen chapter is started.
                        if (!AudioMenu.instance.isAudioMenu(audioId)) {
                            MusicManager.instance.release();
                            AudioMenu.instance.setMenuList(audioId, audioMenu);
                        }
                        MusicManager.instance.setOnMusicListener(onMusicListener);
                        MusicManager.instance.start(AudioMenu.instance.select(audioChapterBean));
                    }

                    @Override
                    public void dismiss() {
                        // Refreshes the controls when the dialog closes, since a selection may
                        // have changed the player state.
                        refreshPlayBtn();
                    }
                }).show();
            } else {
                ToastUtils.show("播放列表还是空的哦~");
            }
        } else if (bindView.sendBtn == v) {// 发送评论
            String content = bindView.commentEdit.getText().toString();
            // An empty box shows a toast. Otherwise audioAddComment decides between a new comment
            // and a reply based on replyInfo.
            if (LengthUtils.isNotEmpty(content)) {
                audioAddComment(content);
            } else {
                ToastUtils.show("没有内容~");
            }
        } else if (bindView.isJoinMyCourse == v) {// 加入课程表
            // Only an audio not already on the course list is sent; the button does nothing once
            // it is joined.
            if (audioDetailsInfo.audioBean != null && !audioDetailsInfo.audioBean.isJoinMyCourse) {
                joinMyCourse(audioId);
            }
        } else if (bindView.baseCollectNum == v) {// 收藏
            if (audioDetailsInfo.audioBean != null) {
                showMessage("请求中...");
                // Sends -1 to remove the bookmark and 1 to add it. The local flag is flipped only
                // after the server succeeds, and failures are silent.
                AppInteractor.collectAudioOperation(audioId, audioDetailsInfo.audioBean.isCollect ? -1 : 1, new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String msg, String data) {
                        dismissMessage();
                        if (success) {
                            audioDetailsInfo.audioBean.isCollect = !audioDetailsInfo.audioBean.isCollect;
                            setUI(audioDetailsInfo.audioBean);
                        }
                    }
                });
            }
        } else if (bindView.basePraiseNum == v) {// 点赞
            if (audioDetailsInfo.audioBean != null) {
                showMessage("请求中...");
                // Same -1 and 1 toggle as collect. On success the local praise count also moves by
                // one, for example 12 becomes 13 on praise and goes back to 12 on unpraise, when
                // audioCount is present.
                AppInteractor.praiseAudioOperation(audioId, audioDetailsInfo.audioBean.isPraise ? -1 : 1, new NetResultListener<String>() {
                    @Override
                    public void resultUI(boolean success, String msg, String data) {
                        dismissMessage();
                        if (success) {
                            audioDetailsInfo.audioBean.isPraise = !audioDetailsInfo.audioBean.isPraise;
                            if (audioDetailsInfo.audioBean.audioCount != null) {
                                audioDetailsInfo.audioBean.audioCount.praiseNum += audioDetailsInfo.audioBean.isPraise ? 1 : -1;
                            }
                            setUI(audioDetailsInfo.audioBean);
                        }
                    }
                });
            }
        } else if (bindView.ivShare == v) { // 分享
            if (audioDetailsInfo.audioBean != null) {
                SharePopupWindow window = new SharePopupWindow(this, bindView.ivShare);
                window.setShareParam(audioDetailsInfo.audioBean.name, "示例应用", "", audioDetailsInfo.audioBean.coverImage, "https://m.share-site.example//course/course_share.html?id=" + audioDetailsInfo.audioBean.id);
                window.showAtLocation();
            }
        }
    }

    /**
     * 加入课程表
     */
    private void joinMyCourse(String audioId) {
        showMessage("请求中...");
        AppInteractor.joinMyCourse(audioId, new NetResultListener<String>() {
            @Override
            public void resultUI(boolean success, String msg, String data) {
                dismissMessage();
                if (success) {
                    // The join result is not read from the server; the flag is set locally and
                    // setUI switches the button to its joined style.
                    audioDetailsInfo.audioBean.isJoinMyCourse = true;
                    setUI(audioDetailsInfo.audioBean);
                } else {
                    ToastUtils.show(LengthUtils.isNotEmpty(msg) ? msg : "加入课程失败!");
                }
            }
        });
    }

    private void showMessage(String msg) {
        showLoading(msg);
    }

    private void dismissMessage() {
        dismissLoading();
    }

    private void audioAddComment(String content) {
        // With reply info from a CommentBus event, the text becomes a reply to that comment
        // instead of a new top-level comment.
        if (replyInfo != null) {
            addCommentReply(replyInfo, content);
            return;
        }

        showMessage("提交中...");
        AppInteractor.audioAddComment(audioId, content, new NetResultListener<AudioDetailsCommentBean>() {
            @Override
            public void resultUI(boolean success, String msg, AudioDetailsCommentBean audioDetailsCommentBean) {
                dismissMessage();
                // While the comment box is open the bottom bar is GONE, so this call closes the
                // box instead of finishing. The keyboard is hidden on both success and failure.
                onBackPressed();
                KeyboardUtils.hide(context);
                if (success) {
                    bindView.commentEdit.setText("");
                    // The new comment goes to position 0 of listData, above comments loaded from
                    // the server.
                    listData.add(0, audioDetailsCommentBean);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 回复评论
     */
    private void addCommentReply(CommentBus bus, String content) {
        showMessage("提交中...");
        // The reply targets the author of the reply being answered, or the comment author when
        // replying to the comment itself.
        String toId = bus.replyBean == null ? bus.data.fromId : bus.replyBean.fromId;
        AppInteractor.addCommentReply(audioId, bus.data.id, toId, content, new NetResultListener<CommentReplyBean>() {
            @Override
            public void resultUI(boolean success, String msg, CommentReplyBean entity) {
                dismissMessage();
                onBackPressed();
                KeyboardUtils.hide(context);
                if (success) {
                    bindView.commentEdit.setText("");

                    // The new reply is put first and the list is trimmed to 9 entries, the same
                    // size loadReplyList requests. For example, 9 existing replies plus the new
                    // one drop the oldest, leaving 9.
                    List<CommentReplyBean> list = bus.data.replyList;
                    if (list == null)
                        list = new ArrayList<>();
                    entity.commentBean = bus.data;
                    list.add(0, entity);
                    if (list.size() > 9) {
                        list.remove(list.size() - 1);
                    }
                    bus.data.replyList = list;

                    // An open comment is collapsed and expanded again, which removes its old reply
                    // rows and inserts rows from the updated list. A closed one only needs a
                    // redraw.
                    if (bus.data.expandableOpen) {
                        expandableListener.unExpand(bus.data);
                        expandableListener.expand(bus.data);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show("别急，听了再来说两句~");
                }
            }
        });
    }


    /**
     * 评论列表
     */
    public void loadAudioCommentList(String audioId) {
        // Skips the call unless the footer allows loading; marking it loading at once blocks
        // repeat triggers from the scroll listener until this result arrives.
        if (!commentListMoreInfo.canLoading()) return;
        commentListMoreInfo.setLoading();
        // The footer is the last adapter position, so only that row is refreshed to show the
        // loading state.
        if (adapter.getItemCount() > 0)
            adapter.notifyItemChanged(adapter.getItemCount() - 1);

        AppInteractor.audioCommentList(audioId, page, new NetResultListener<ListResultBean<AudioDetailsCommentBean>>() {
            @Override
            public void resultUI(boolean success, String msg, ListResultBean<AudioDetailsCommentBean> listResultBean) {
                if (success) {
                    ++page;
                    boolean b = false;
                    if (LengthUtils.isNotEmpty(listResultBean.records)) {
                        b = true;
                        listData.addAll(listResultBean.records);
                    }
                    // No comments at all gives the empty state. A successful page with no records
                    // after earlier ones means there is no next page; otherwise more may follow.
                    // For example, page 3 returning nothing after 40 comments sets not-next.
                    if (LengthUtils.isEmpty(listData))
                        commentListMoreInfo.setNotData();
                    else if (!b)
                        commentListMoreInfo.setNotNext();
                    else
                        commentListMoreInfo.setComplete();

                } else {
                    // Failure leaves page unchanged, so a later retry asks for the same page
                    // again.
                    commentListMoreInfo.setError();
                }

                adapter.notifyDataSetChanged();
            }
        });
    }
}
