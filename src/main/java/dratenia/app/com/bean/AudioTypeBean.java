/*
 * Serializable category node with an id, name and code, which nests child categories of the same
 * type in childrens.
 */
package dratenia.app.com.bean;

import java.io.Serializable;
import java.util.List;

public class AudioTypeBean implements Serializable {
    // 分类id
    public String id;
    // 分类名称
    public String name;
    public String typeCode;
    public String createTime;
    public List<AudioTypeBean> childrens;
}
