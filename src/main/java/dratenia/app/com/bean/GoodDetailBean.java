/*
 * Carries the detail of one shop item as Gson parses it: an info block with the id, name, price,
 * stock count, HTML description and picture list. The picture list supplies the banner images.
 * Every field is null or zero when the reply omits its key.
 */
package dratenia.app.com.bean;

import java.util.List;

/**
 * Shop goods detail; everything shown sits under info.
 */
public class GoodDetailBean {
    /**
     * This is null if the reply has no info object, and every value on the page sits behind it.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {
        private String id;
        private String name;
        /**
         * The price is kept as the server's text, so no number parsing or rounding happens here.
         */
        private String retailPrice;
        /**
         * This defaults to 0 when the key is absent.
         */
        private int goodsNumber;
        /**
         * HTML body of the goods description.
         */
        private String goodsDesc;
        /**
         * This may be null or empty; each entry supplies one banner image URL.
         */
        private List<AttachmentEntityListBean> attachmentEntityList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(int goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public List<AttachmentEntityListBean> getAttachmentEntityList() {
            return attachmentEntityList;
        }

        public void setAttachmentEntityList(List<AttachmentEntityListBean> attachmentEntityList) {
            this.attachmentEntityList = attachmentEntityList;
        }
    }

    /**
     * One banner picture of the goods.
     */
    public static class AttachmentEntityListBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
