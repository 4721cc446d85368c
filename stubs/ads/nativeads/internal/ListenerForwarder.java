// Stand-in for the ad SDK's internals: forwards listeners to its target.
package ads.nativeads.internal;

public class ListenerForwarder {
    public Target target = new Target();

    public static class Target {
        public void registerListener(DelegateListener listener) {
        }
    }
}
