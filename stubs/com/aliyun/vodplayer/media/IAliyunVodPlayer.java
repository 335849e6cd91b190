// Stands in for the Aliyun VOD player's IAliyunVodPlayer: the player states and listener types the app uses.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    enum PlayerState {
        Idle, Prepared, Started, Paused, Stopped, SeekLive
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String msg);
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
