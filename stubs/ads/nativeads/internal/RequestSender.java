// Stand-in for the ad SDK's internals: sends ad requests.
package ads.nativeads.internal;

public class RequestSender {
}
