/*
 * Constant key strings; each value equals its own field name.
 */
package dratenia.app.com;

public interface SpKey {
    /**
     * 闹钟列表
     */
    String alarm_list_data = "alarm_list_data";
    /**
     * 观看时历史记录列表
     */
    String history_list_data = "history_list_data";

}
