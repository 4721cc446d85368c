// Stand-in for the ad SDK's internals: a generated message with its cached size, and its builder.
package ads.nativeads.internal;

public class GeneratedProto {
    public int memoizedSize = -1;

    public static class Builder {
        public GeneratedProto instance;
        public boolean needsCopy;

        public void copyOnWrite() {
        }
    }
}
