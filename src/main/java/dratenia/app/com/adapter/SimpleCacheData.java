/*
 * Lets a row holder receive the adapter's data list at creation.
 */
package dratenia.app.com.adapter;

import java.util.List;

/**
 * 向一下的每一个item 获取数据源
 */
public interface SimpleCacheData {
    void adapterData(List<?> data);
}
