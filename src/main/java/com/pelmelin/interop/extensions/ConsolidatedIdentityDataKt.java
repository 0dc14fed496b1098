/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelmelin.interop.extensions;

public final class ConsolidatedIdentityDataKt {
}
