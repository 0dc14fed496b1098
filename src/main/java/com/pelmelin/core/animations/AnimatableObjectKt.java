/*
 * Declares an empty final class; it holds no state or behavior.
 */
package com.pelmelin.core.animations;

public final class AnimatableObjectKt {
}
