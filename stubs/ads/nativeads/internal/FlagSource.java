// Stand-in for the ad SDK's internals: a source of flag definitions.
package ads.nativeads.internal;

public class FlagSource {
}
