/*
 * Holds one chat message row: its text, an int type, a sender name capped at six characters and a
 * head image address. Equality and hashing use only type, name and content, so the image never
 * affects matching. The item also reports its own layout resource.
 */
package dratenia.app.com.bean;

import java.util.Objects;

import dratenia.app.com.R;
import dratenia.app.com.adapter.SimpleCacheViewId;

public class TCChatEntity implements SimpleCacheViewId {


    private String content;
    private int type;
    private String grpSendName;//用户名
    private String headImage;//头像图片地址

    /**
     * A null name maps to an empty string, so callers can display it without a null check.
     */
    public String getSenderName() {
        return grpSendName == null ? "" : grpSendName;
    }

    public TCChatEntity(String image) {
        headImage = image;
    }

    public void setSenderName(String senderName) {
        // Names longer than six chars keep only the first six UTF-16 units, e.g. "abcdefgh" is
        // stored as "abcdef"; null and shorter names are stored unchanged.
        if (senderName != null && senderName.length() > 6) {
            this.grpSendName = senderName.substring(0, 6);
        } else {
            this.grpSendName = senderName;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TCChatEntity)) {
            return false;
        }

        TCChatEntity entity = (TCChatEntity) obj;
        if (getType() != entity.getType()) {
            return false;
        }

        // Compares the stored, already truncated names, so senders set as "abcdefX" and "abcdefY"
        // count as equal here.
        if (!Objects.equals(grpSendName, entity.grpSendName)) return false;

        if (getContent() != null) {
            return getContent().equals(entity.getContent());
        } else {
            return entity.getContent() == null;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, leaving headImage out of both, so equal
        // entities always get equal hash codes.
        int result = grpSendName != null ? grpSendName.hashCode() : 0;
        result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
        result = 31 * result + (getType());
        return result;
    }

    @Override
    public int getViewId() {
        return R.layout.trtcliveroom_item_msg;
    }
}
