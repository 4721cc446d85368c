// Stand-in for the ad SDK's internals: gives the current time in milliseconds.
package ads.common.util;

public interface TimeSource {
    long now();
}
