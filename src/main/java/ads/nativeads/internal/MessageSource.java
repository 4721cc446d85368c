/*
 * Gives access to a serializable message, its initialization state and its encoded size.
 */
package ads.nativeads.internal;

public interface MessageSource {
    boolean isInitialized();

    SerializableMessage getMessage();

    int getSerializedSize();
}
