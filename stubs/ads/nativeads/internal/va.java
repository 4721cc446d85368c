// Stand-in for the ad SDK's internals: an adapter creator.
package ads.nativeads.internal;

public class va {
}
