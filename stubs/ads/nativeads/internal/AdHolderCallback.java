// Stand-in for the ad SDK's internals: sets or clears the ad of a holder.
package ads.nativeads.internal;

public interface AdHolderCallback {
    void setAd(Object ad);

    void clearAd();
}
