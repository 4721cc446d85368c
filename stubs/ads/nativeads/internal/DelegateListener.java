// Stand-in for the ad SDK's internals: a listener handed to a delegate.
package ads.nativeads.internal;

public interface DelegateListener {
}
