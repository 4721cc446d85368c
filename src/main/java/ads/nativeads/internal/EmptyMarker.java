/*
 * Has no fields or methods; only its type is available to code.
 */
package ads.nativeads.internal;

public final class EmptyMarker {
}
