/*
 * Empty holder class with no members.
 */
package com.pelmelin.core.repositories;

public final class LoggingRepositoryKt {}
