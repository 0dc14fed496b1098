/*
 * An empty final class with no members.
 */
package com.pelmelin.core.animations.uikit.images;

public final class QRCodeKt {
}
