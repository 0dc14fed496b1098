/*
 * Pairs the three DateFormat values with their names by position; for example, YYMMDD at index 2
 * maps to "yymmdd".
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.DateFormat;

import java.util.List;

public final class DateFormatKt {
  public static final List<String> dateFormatNames = CollectionUtils2.listOf(new String[]{"ddmmyy", "mmddyy", "yymmdd"});
  public static final List<DateFormat> dateFormats = CollectionUtils2.listOf(new DateFormat[]{DateFormat.DDMMYY, DateFormat.MMDDYY, DateFormat.YYMMDD});
}
