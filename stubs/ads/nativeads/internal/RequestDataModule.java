// Stand-in for the ad SDK's internals: a module of a request component.
package ads.nativeads.internal;

public class RequestDataModule {
}
