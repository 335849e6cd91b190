/*
 * Holds process-wide playlist state: the list of sources, the current index, speed, stepping mode
 * and two ids tied to the list. setMenuList replaces the list and first resets every other field,
 * so each new list starts at index 0 in loop mode. MusicManager calls hasNext or hasPrev before
 * getNext or getPrev, because in normal mode those methods move the index even when they return
 * null.
 */
package dratenia.app.com.audio;

import android.text.TextUtils;

import java.util.List;

import dratenia.app.com.util.LengthUtils;

public enum AudioMenu {
    instance;
    /**
     * Entries are matched by identity in select; when this is null or empty, every lookup returns
     * null or false.
     */
    private List<? extends MusicSource> menuList;
    /**
     * In normal mode this can step one past either end, to -1 or to size; getCur then returns
     * null.
     */
    private int curPlayIndex = 0;
    /**
     * Only stored here and reset to 1; nothing in this class applies it to a player.
     */
    public float speed = 1.f;
    public MusicModel musicModel = MusicModel.loop;
    public String audioId; //当前顶部播放的audio id
    public String audioPlayId; //该次播放服务器下发的playId,保存到此处,方便各处使用

    public void setMenuList(String audioId, List<? extends MusicSource> menuList) {
        reset();
        this.menuList = menuList;
        this.audioId = audioId;
    }

    public void reset() {
        this.menuList = null;
        curPlayIndex = 0;
        speed = 1.f;
        audioPlayId = null;
        audioId = null;
        musicModel = MusicModel.loop;
    }

    /**
     * A null argument never matches, even when the stored id is null as well.
     */
    public boolean isAudioMenu(String audioId) {
        return audioId != null && TextUtils.equals(audioId, this.audioId);
    }

    /**
     * 在列表中选择
     */
    public MusicSource select(MusicSource musicSource) {
        if (LengthUtils.isEmpty(menuList)) {
            return null;
        }
        for (int i = 0; i < menuList.size(); i++) {
            MusicSource dst = menuList.get(i);
            // Matching uses == rather than equals; a source not in the list leaves the index
            // unchanged and yields null.
            if (dst == musicSource) {
                curPlayIndex = i;
                return musicSource;
            }
        }
        return null;
    }

    public MusicSource getCur() {
        if (LengthUtils.isEmpty(menuList) || curPlayIndex < 0 || curPlayIndex >= menuList.size()) {
            return null;
        }
        return menuList.get(curPlayIndex);
    }

    public MusicSource getNext() {
        if (LengthUtils.isEmpty(menuList)) {
            return null;
        }
        MusicSource musicSource = null;
        switch (musicModel) {
            case normal: {
                // The index advances even past the end: with size 3, index 2 becomes 3 and the
                // call returns null, so only hasNext guards against this.
                curPlayIndex += 1;
                if (curPlayIndex < menuList.size()) {
                    musicSource = menuList.get(curPlayIndex);
                }
                break;
            }
            case loop: {
                // The index wraps modulo size. With size 3 and index 2 it becomes 0, which plays
                // item 0.
                curPlayIndex = (curPlayIndex + 1) % menuList.size();
                musicSource = menuList.get(curPlayIndex);
                break;
            }
            case backLoop: {
                // In backLoop, next moves backward: index 0 wraps to size - 1, which is 2 for size
                // 3, and the modulo then leaves it unchanged.
                curPlayIndex -= 1;
                if (curPlayIndex < 0) {
                    curPlayIndex = menuList.size() - 1;
                }
                musicSource = menuList.get(curPlayIndex % menuList.size());
                break;
            }
            case single: {
                // single repeats the current item without moving the index.
                musicSource = menuList.get(curPlayIndex);
                break;
            }
        }
        return musicSource;
    }

    public MusicSource getPrev() {
        if (LengthUtils.isEmpty(menuList)) {
            return null;
        }
        MusicSource musicSource = null;
        switch (musicModel) {
            case normal: {
                // Normal mode does not wrap: index 0 becomes -1 and the call yields null.
                curPlayIndex -= 1;
                if (curPlayIndex >= 0) {
                    musicSource = menuList.get(curPlayIndex);
                }
                break;
            }
            case loop:
            case backLoop: {
                curPlayIndex -= 1;
                if (curPlayIndex < 0) {
                    curPlayIndex = menuList.size() - 1;
                }
                musicSource = menuList.get(curPlayIndex % menuList.size());
                break;
            }
            case single: {
                musicSource = menuList.get(curPlayIndex);
                break;
            }
        }
        return musicSource;
    }

    public boolean hasPrev() {
        if (LengthUtils.isEmpty(menuList)) {
            return false;
        }
        boolean has = false;
        switch (musicModel) {
            case normal: {
                // In normal mode with a previous item, control falls through to the true case; at
                // index 0 it breaks and the result stays false.
                if (curPlayIndex - 1 < 0) {
                    break;
                }
            }
            case backLoop:
            case loop:
            case single: {
                has = true;
                break;
            }
        }
        return has;
    }

    public boolean hasNext() {
        if (LengthUtils.isEmpty(menuList)) {
            return false;
        }
        boolean has = false;
        switch (musicModel) {
            case normal: {
                // For size 3 this is true at index 0 or 1 and false at index 2.
                has = curPlayIndex + 1 < menuList.size();
                break;
            }
            case backLoop:
            case loop:
            case single: {
                has = true;
                break;
            }
        }
        return has;
    }
}
