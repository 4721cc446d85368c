// Stand-in for the ad SDK's internals: owns the request network.
package ads.nativeads.internal;

public class AdRequestHandler {
    public AdRequestNetwork requestNetwork = new AdRequestNetwork();
}
