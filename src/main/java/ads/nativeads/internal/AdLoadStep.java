/*
 * Async step that takes a request, attaches the stored parameters to it and starts a network load
 * chained through sender, network and request steps. It returns the load's pending result.
 */
package ads.nativeads.internal;

import com.google.android.gms.internal.ads.zzatq;
import com.google.android.gms.internal.ads.zzdpf;

public final class AdLoadStep implements AsyncTransform {
    public final AdRequestHandler loader;
    public final zzdpf requestParams;

    public AdLoadStep(AdRequestHandler handler, zzdpf requestParams) {
        this.loader = handler;
        this.requestParams = requestParams;
    }

    @Override
    public final PendingFuture apply(Object value) {
        AdRequestHandler handler = this.loader;
        zzatq request = (zzatq) value;
        if (handler != null) {
            request.k = this.requestParams;
            AdRequestNetwork network = handler.requestNetwork;
            RequestStep requestStep = new RequestStep(request);
            RequestSender sender = network.sender;
            // Throws NullPointerException here if the network has no sender, so nothing is loaded
            // with a missing sender.
            sender.getClass();
            return network.load(request, new SenderStep(sender), new NetworkStep(network), requestStep);
        }
        throw null;
    }
}
