// Stand-in for the ad SDK's internals: the network step of a load.
package ads.nativeads.internal;

public class NetworkStep {
    public NetworkStep(AdRequestNetwork network) {
    }
}
