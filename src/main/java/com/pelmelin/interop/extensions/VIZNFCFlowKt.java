/*
 * Final class with an empty body, so it adds no behavior.
 */
package com.pelmelin.interop.extensions;

public final class VIZNFCFlowKt {
}
