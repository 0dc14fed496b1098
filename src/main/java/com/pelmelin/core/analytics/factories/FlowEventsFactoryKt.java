/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.pelmelin.core.analytics.factories;

public final class FlowEventsFactoryKt {
}
