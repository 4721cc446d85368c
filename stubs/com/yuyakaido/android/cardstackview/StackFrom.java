// Replacement for the card-stack library (no registry serves it): where the cards beneath show.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    /**
     * The library has more values.
     */
    None
}
