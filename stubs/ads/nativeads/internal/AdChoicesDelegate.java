// Stand-in for the ad SDK's internals: the AdChoices view delegate.
package ads.nativeads.internal;

public interface AdChoicesDelegate {
}
