/*
 * Final class without members, fields or methods.
 */
package com.pelmelin.core.fragments;

public final class BasePagerFragmentKt {}
