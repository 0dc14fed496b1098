/*
 * Declares an empty final class that holds no members or behavior.
 */
package com.pelmelin.nfc.utils;

public final class ReadIDDataRepositoryExtensionsKt {
}
