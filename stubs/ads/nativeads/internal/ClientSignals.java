// Stand-in for the ad SDK's internals: the client signals message and its builder.
package ads.nativeads.internal;

public class ClientSignals extends GeneratedProto {
    public int presentFields;
    public long eventTimestamp;

    public static class Builder extends GeneratedProto.Builder {
        public Builder() {
            instance = new ClientSignals();
        }
    }
}
