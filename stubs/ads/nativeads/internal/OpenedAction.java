// Stand-in for the ad SDK's internals: calls onAdOpened on a listener.
package ads.nativeads.internal;

public final class OpenedAction implements ListenerCall<AdEventListener> {
    public static final OpenedAction INSTANCE = new OpenedAction();

    @Override
    public void onCommand(AdEventListener l) {
        l.onAdOpened();
    }
}
