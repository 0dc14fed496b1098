/*
 * Holds no members; the class body is empty.
 */
package com.pelmelin.core.flows.base;

public final class FlowKt {
}
