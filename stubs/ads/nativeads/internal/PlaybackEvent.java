// Stand-in for the ad SDK's internals: a video playback event.
package ads.nativeads.internal;

public class PlaybackEvent {
}
