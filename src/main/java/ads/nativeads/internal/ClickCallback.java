/*
 * Callback interface with one no-argument method, onClick, for implementers.
 */
package ads.nativeads.internal;

public interface ClickCallback {
    void onClick();
}
