// Stand-in for the ad SDK's internals: a custom template ad.
package ads.nativeads.internal;

public interface CustomTemplateAd {
}
