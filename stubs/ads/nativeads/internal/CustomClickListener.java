// Stand-in for the ad SDK's internals: told when a custom template ad is clicked.
package ads.nativeads.internal;

public interface CustomClickListener {
    void onCustomClick(CustomTemplateAd ad, String assetName);
}
