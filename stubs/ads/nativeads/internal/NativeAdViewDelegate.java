// Stand-in for the ad SDK's internals: the remote delegate of a native ad view.
package ads.nativeads.internal;

import ads.dynamic.RemoteObjectHandle;

public interface NativeAdViewDelegate {
    void destroy();

    RemoteObjectHandle getAssetView(String name);

    void recordImpression(RemoteObjectHandle view);

    void setAdChoices(AdChoicesDelegate adChoices);

    void setAssetView(String name, RemoteObjectHandle view);

    void setClickConfirmingView(RemoteObjectHandle view);

    void setMediaContent(RemoteObjectHandle content);

    void setMediaView(RemoteObjectHandle view);

    void setViewVisibility(RemoteObjectHandle view, int visibility);
}
