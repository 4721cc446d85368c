// Stand-in for the ad SDK's internals: told when the app comes to the foreground.
package ads.nativeads.internal;

public interface AppForegroundListener {
}
