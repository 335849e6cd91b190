/*
 * Shows a bottom sheet that lists audio chapters, marks the one now playing and cycles the
 * playback mode. Picking a row closes the dialog and hands that chapter to the listener. The close
 * button and a cancel also report dismiss. The playing chapter is read from the MusicManager
 * singleton: the adapter highlights it, and the constructor scrolls to it. The mode is read and
 * written on the AudioMenu singleton. showMode false means nothing is playing: the mode button
 * then shows the list-loop label and refuses to change the mode.
 */
package dratenia.app.com.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import dratenia.app.com.R;
import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.audio.AudioMenu;
import dratenia.app.com.audio.MusicManager;
import dratenia.app.com.audio.MusicModel;
import dratenia.app.com.bean.AudioChapterBean;
import dratenia.app.com.databinding.SongMenuDialogBinding;
import dratenia.app.com.util.AppUtils;

public class SongMenuDialog extends Dialog {

    private SongMenuDialogBinding bindView;

    /**
     * Held by reference and read live by the adapter, so positions in click callbacks index this
     * same list.
     */
    private List<AudioChapterBean> list;

    public interface OnSongMenuListener {
        void select(AudioChapterBean bean);

        void dismiss();
    }

    /**
     * listener is used without a check in the cancel and close paths, so it must not be null.
     */
    public SongMenuDialog(Context context, boolean showMode, List<AudioChapterBean> list, OnSongMenuListener listener) {
        super(context, R.style.speed_dialog);
        this.list = list;
        // 初始化 Binding
        View view = LayoutInflater.from(context).inflate(R.layout.song_menu_dialog, null);
        bindView = DataBindingUtil.bind(view);
        // 设置内容视图
        setContentView(bindView.getRoot());
        // 设置宽度充满父布局
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // 在底部显示
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 点击返回键 会执行
        setOnCancelListener(dialog -> listener.dismiss());
        // 设置点击事件
        bindView.listView.setOnItemClickListener((parent, view1, position, id) -> {
            // Order: close the dialog, report the dismiss, then deliver the chosen chapter.
            dismiss();
            listener.dismiss();
            if (listener != null) {
                listener.select(list.get(position));
            }
        });
        // adapter has a field initializer, which runs before this constructor body, so it is
        // already built here.
        bindView.listView.setAdapter(adapter);

        bindView.closeBtn.setOnClickListener(view1 -> {
            dismiss();
            listener.dismiss();
        });

        int size = list.size();
        AudioChapterBean source = (AudioChapterBean) MusicManager.instance.getMusicSource();
        if (source != null) {
            for (int index = 0; index < size; index++) {
                AudioChapterBean bean = list.get(index);
                // This uses object identity, while the adapter highlights by id. A playing chapter
                // that is an equal but separate object is still highlighted, but the list is not
                // scrolled to it.
                if (source == bean) {
                    // Scrolls so the playing row sits near the top when the dialog opens.
                    bindView.listView.setSelection(index);
                    break;
                }
            }
        }

        // Each tap moves one step through the cycle loop, normal, backLoop, single, then back to
        // loop; for example normal becomes backLoop.
        bindView.songMode.setOnClickListener(view1 -> {
            if (!showMode) {
                ToastUtils.show("请先播放音频!");
                return;
            }
            switch (AudioMenu.instance.musicModel) {
                case loop:
                    AudioMenu.instance.musicModel = MusicModel.normal;
                    break;
                case normal:
                    AudioMenu.instance.musicModel = MusicModel.backLoop;
                    break;
                case backLoop:
                    AudioMenu.instance.musicModel = MusicModel.single;
                    break;
                case single:
                    AudioMenu.instance.musicModel = MusicModel.loop;
                    break;
                default:
                    break;
            }
            showSwitchToast(AudioMenu.instance.musicModel);
        });
        // When nothing is playing, the loop label is shown without touching the stored mode.
        setMusicModelText(showMode ? AudioMenu.instance.musicModel : MusicModel.loop);
    }

    /**
     * Maps each mode to its label and left icon; a mode outside these four leaves the button
     * unchanged.
     */
    private void setMusicModelText(MusicModel musicModel) {
        switch (musicModel) {
            case loop:
                bindView.songMode.setText("列表循环");
                bindView.songMode.setCompoundDrawables(AppUtils.getDrawable(getContext(), R.mipmap.common_pic_50), null, null, null);
                break;
            case normal:
                bindView.songMode.setText("顺序播放");
                bindView.songMode.setCompoundDrawables(AppUtils.getDrawable(getContext(), R.mipmap.common_pic_62), null, null, null);
                break;
            case backLoop:
                bindView.songMode.setText("倒叙播放");
                bindView.songMode.setCompoundDrawables(AppUtils.getDrawable(getContext(), R.mipmap.common_pic_64), null, null, null);
                break;
            case single:
                bindView.songMode.setText("单曲循环");
                bindView.songMode.setCompoundDrawables(AppUtils.getDrawable(getContext(), R.mipmap.common_pic_63), null, null, null);
                break;
        }
    }

    /**
     * Refreshes the button before the toast so both show the new mode.
     */
    private void showSwitchToast(MusicModel musicModel) {
        setMusicModelText(musicModel);
        switch (musicModel) {
            case loop:
                ToastUtils.show("已切换列表循环");
                break;
            case normal:
                ToastUtils.show("已切换顺序播放");
                break;
            case backLoop:
                ToastUtils.show("已切换倒叙播放");
                break;
            case single:
                ToastUtils.show("已切换单曲循环");
                break;
        }
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id; the list exposes no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused as they are, so every field below must be reset on each
            // call.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.song_menu_list_item, null);
            }
            AudioChapterBean bean = (AudioChapterBean) getItem(position);

            TextView name = convertView.findViewById(R.id.name);
            ImageView playFlag = convertView.findViewById(R.id.playFlag);
            AudioChapterBean source = (AudioChapterBean) MusicManager.instance.getMusicSource();
            // Compares ids with a null-safe check, so the marker survives a different object for
            // the same chapter.
            if (source != null && TextUtils.equals(source.id, bean.id)) {
                playFlag.setVisibility(View.VISIBLE);
                name.setTextColor(getContext().getResources().getColor(R.color.app_color_18));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned across
                // rows.
                playFlag.setVisibility(View.INVISIBLE);
                name.setTextColor(getContext().getResources().getColor(R.color.app_color_13));
            }
            name.setText(bean.name);
            return convertView;
        }
    };
}
