// Replaces youth Banner 1.4 OnBannerListener (renamed package): a tap on the banner page at position.
package dratenia.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
