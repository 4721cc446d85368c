/*
 * Parse exception that only passes its message to ProtoParseException.
 */
package ads.nativeads.internal;

public final class TextException extends ProtoParseException {
    public TextException(String message) {
        super(message);
    }
}
