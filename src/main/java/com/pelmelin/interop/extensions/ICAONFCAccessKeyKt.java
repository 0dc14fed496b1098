/*
 * Declares an empty final class; it has no members or behaviour.
 */
package com.pelmelin.interop.extensions;

public final class ICAONFCAccessKeyKt {
}
