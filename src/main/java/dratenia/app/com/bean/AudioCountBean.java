/*
 * Counters for one audio work: four come as a base value paired with a running count, and
 * praiseNum has no base.
 */
package dratenia.app.com.bean;

public class AudioCountBean {
    public String id;
    public String audioId;

    public int baseStuPersonNum;
    public int stuPersonNum;

    public int baseSaleNum;
    public int saleNum;

    public int basePlayNum;
    public int playNum;

    public int baseCollectNum;
    public int collectNum;

    public int praiseNum;
}
