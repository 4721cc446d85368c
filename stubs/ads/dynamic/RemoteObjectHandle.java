// Stand-in for the ad SDK's internals: a handle to an object across processes.
package ads.dynamic;

public interface RemoteObjectHandle {
}
