// Stand-in for the ad SDK's internals: gives the current timestamp.
package ads.nativeads.internal;

public interface TimestampSource {
    long currentTimestamp();
}
