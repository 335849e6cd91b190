/*
 * Generic page of results mapped by Gson field names; the items can arrive in either pageList or
 * records.
 */
package dratenia.app.com.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListResultBean<T> {

    @SerializedName("total")
    public int total;

    /**
     * 分类id
     */
    @SerializedName("typeId")
    public int typeId;

    /**
     * 总数
     */
    @SerializedName("totalCount")
    public int totalCount;

    /**
     * 列表数据
     */
    @SerializedName("pageList")
    public ArrayList<T> pageList;

    /**
     * Gson leaves a list field null when the reply omits it, so either this or pageList may be
     * null.
     */
    @SerializedName("records")
    public ArrayList<T> records;


}
