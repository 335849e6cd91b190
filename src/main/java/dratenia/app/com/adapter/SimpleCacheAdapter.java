/*
 * Lets a row holder receive the BaseSimpleAdapter that created it.
 */
package dratenia.app.com.adapter;

/**
 * 获取操作当前界面适配器
 */
public interface SimpleCacheAdapter {
    void adapter(BaseSimpleAdapter adapter);
}
