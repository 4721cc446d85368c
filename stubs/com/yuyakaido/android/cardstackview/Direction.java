// Replacement for the card-stack library (no registry serves it): the directions a card can leave in.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    /**
     * The library also has HORIZONTAL and VERTICAL lists.
     */
    public static final List<Direction> FREEDOM = Arrays.asList(values());
}
