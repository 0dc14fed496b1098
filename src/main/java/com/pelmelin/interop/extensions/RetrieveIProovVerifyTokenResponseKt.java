/*
 * Declares an empty holder class with no members, so it converts nothing.
 */
package com.pelmelin.interop.extensions;

public final class RetrieveIProovVerifyTokenResponseKt {
}
