// Stand-in for the ad SDK's internals: the sending step of a load.
package ads.nativeads.internal;

public class SenderStep {
    public SenderStep(RequestSender sender) {
    }
}
