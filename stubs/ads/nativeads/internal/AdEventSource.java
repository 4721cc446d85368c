// Stand-in for the ad SDK's internals: the ad events a dispatcher accepts, playback included.
package ads.nativeads.internal;

public interface AdEventSource extends AdEventListener {
    void onPlayback(PlaybackEvent event);
}
