/*
 * Declares an empty final class that carries no members or state.
 */
package com.pelmelin.core.animations;

public final class InstructionViewCanvasKt {
}
