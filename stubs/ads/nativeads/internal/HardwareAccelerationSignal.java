// Stand-in for the ad SDK's internals: whether ads are hardware-accelerated, null if unknown.
package ads.nativeads.internal;

public class HardwareAccelerationSignal {
    public final Boolean accelerated;

    public HardwareAccelerationSignal(Boolean accelerated) {
        this.accelerated = accelerated;
    }
}
