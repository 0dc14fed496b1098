/*
 * Declares a utility class with no members.
 */
package com.pelmelin.mrz.utils;

public final class ReadIDDataRepositoryExtensionsKt {
}
