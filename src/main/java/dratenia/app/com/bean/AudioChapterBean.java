/*
 * A chapter of an audio work that serves as a MusicSource and resolves its play URL only when
 * needed. prepareAsync hands a cached URL straight to the adapter. Without one, it asks
 * AppInteractor for play info, caches the first entry's playURL and passes it on. An empty or
 * failed reply passes null to the adapter and shows the message as a toast.
 */
package dratenia.app.com.bean;

import java.util.List;

import dratenia.app.com.aliyun.utils.ToastUtils;
import dratenia.app.com.audio.MusicSource;
import dratenia.app.com.audio.MusicSourceAdapter;
import dratenia.app.com.callBack.NetResultListener;
import dratenia.app.com.interactor.AppInteractor;
import dratenia.app.com.util.LengthUtils;

public class AudioChapterBean implements MusicSource {
    public String id;
    public String audioId;
    public String name;
    public int seconds;
    public int sortNum;
    public float price;

    private transient String url;
    private transient MusicSourceAdapter adapter;
    /**
     * Set while a request is in flight and cleared when the reply arrives, so a second call in
     * between starts no new request.
     */
    private boolean isLoad = false;

    @Override
    public void prepareAsync(MusicSourceAdapter adapter) {
        // Stored so the reply callback delivers to the adapter from the most recent prepareAsync,
        // even if it changed during the request.
        this.adapter = adapter;
        if (url != null) {
            adapter.setUrl(this, url);
        } else {
            getAudioPlayInfo(id);
        }
    }

    private void getAudioPlayInfo(String id) {
        if(isLoad){
            return;
        }
        isLoad = true;
        AppInteractor.getAudioPlayInfo(id, new NetResultListener<List<PlayInfoBean>>() {
            @Override
            public void resultUI(boolean success, String message, List<PlayInfoBean> data) {
                isLoad = false;
                if (success && LengthUtils.isNotEmpty(data)) {
                    // Only the first PlayInfoBean is used; any further definitions in the list are
                    // ignored.
                    url = data.get(0).playURL;
                    if (adapter != null) {
                        adapter.setUrl(AudioChapterBean.this, url);
                    }
                } else {
                    adapter.setUrl(AudioChapterBean.this,null);
                    ToastUtils.show(message);
                }
            }
        });
    }
}
