package com.pelmelin.core.animations;

/**
 * Where an animatable's touch point sits, as fractions of the object's image size.
 */
public interface TouchPointLocation {
    float getOffsetXPercentage();

    float getOffsetYPercentage();
}
