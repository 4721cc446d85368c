// Stand-in for the ad SDK's internals: a task run later.
package ads.nativeads.internal;

public interface DeferredTask {
    void run();
}
