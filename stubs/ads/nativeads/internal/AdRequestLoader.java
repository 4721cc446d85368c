// Stand-in for the ad SDK's internals: loads ads of one kind.
package ads.nativeads.internal;

public interface AdRequestLoader<AdT> {
}
