// Stand-in for the ad SDK's internals: a native ad request component.
package ads.nativeads.internal;

public interface NativeRequestComponent {
    Params requestParameters();

    class Params {
        public int errorMapping;
    }
}
