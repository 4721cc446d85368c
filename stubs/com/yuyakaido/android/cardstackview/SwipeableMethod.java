// Replacement for the card-stack library (no registry serves it): which kinds of swipe are allowed.
package com.yuyakaido.android.cardstackview;

// The order matters: ordinal < 2 allows swipe(), an even ordinal allows dragging a card away.
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None
}
