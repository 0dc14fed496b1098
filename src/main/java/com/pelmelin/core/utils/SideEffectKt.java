/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelmelin.core.utils;

public final class SideEffectKt {

}
