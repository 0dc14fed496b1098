/*
 * Declares an empty final class that has no fields or methods.
 */
package com.pelmelin.core.activities;

public final class ReadIDActivityKt {
}
