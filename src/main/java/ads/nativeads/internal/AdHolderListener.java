/*
 * Swaps the ad stored in an AdHolder while holding the holder's lock. setAd detaches any previous
 * ad, then stores and attaches the new one; clearAd only drops the reference.
 */
package ads.nativeads.internal;

public final class AdHolderListener implements AdHolderCallback {
    public final AdHolder holder;

    public AdHolderListener(AdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void setAd(Object ad) {
        // An argument that is not a LoadedAd throws ClassCastException before the lock is taken.
        LoadedAd loadedAd = (LoadedAd) ad;
        AdHolder adHolder = this.holder;
        synchronized (adHolder) {
            if (adHolder.currentAd != null) {
                adHolder.currentAd.detach();
            }
            adHolder.currentAd = loadedAd;
            adHolder.currentAd.attach();
        }
    }

    @Override
    public final void clearAd() {
        AdHolder adHolder = this.holder;
        synchronized (adHolder) {
            adHolder.currentAd = null;
        }
    }
}
