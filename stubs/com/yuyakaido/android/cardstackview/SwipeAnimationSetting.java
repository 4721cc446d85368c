// Replacement for the card-stack library (no registry serves it): how a swipe moves the card.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;

public class SwipeAnimationSetting {
    private final Direction direction;
    private final int duration;
    private final Interpolator interpolator;

    public SwipeAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public Direction getDirection() { return direction; }
    public int getDuration() { return duration; }
    public Interpolator getInterpolator() { return interpolator; }
}
