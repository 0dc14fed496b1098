/*
 * Matches the four DateSeparator values to names by index, so STROKES at index 1 maps to
 * "strokes". Both lists must keep the same order.
 */
package com.pelmelin.interop.extensions;

import collections.CollectionUtils2;

import com.pelmelin.core.configuration.DateSeparator;

import java.util.List;

public final class DateSeparatorKt {
  public static final List<String> dateSeparatorNames = CollectionUtils2.listOf(new String[]{"hyphens",
      "strokes", "dots", "spaces"});
  public static final List<DateSeparator> dateSeparators = CollectionUtils2.listOf(
      new DateSeparator[]{DateSeparator.HYPHENS, DateSeparator.STROKES, DateSeparator.DOTS,
          DateSeparator.SPACES});
}
