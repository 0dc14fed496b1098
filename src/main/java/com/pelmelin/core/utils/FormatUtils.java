/*
 * Converts document dates between compact digit strings, display strings and Date objects, and
 * masks personal values when a flow asks for it. formatDate and formatDateToYYMMDD both find the
 * Y, M and D letters in a date-format string and use those positions to reorder fields. formatDate
 * writes the fields into the format's order, while formatDateToYYMMDD reads them out of it. Parse
 * failures in formatStringToDate are reported through LogUtils instead of being thrown.
 */
package com.pelmelin.core.utils;

import camera.capture.ObjectUtils;

import collections.ArrayUtils;

import types.TypeRegistry;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.DateFormat;
import com.pelmelin.core.flows.base.Flow;

import text.TypefaceHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class FormatUtils {
    public static final int $stable = 0;

    @NotNull
    public static final FormatUtils INSTANCE = new FormatUtils();
    private static final String TAG = FormatUtils.class.getSimpleName();

    private FormatUtils() {
    }

    /**
     * Treats a 6-character date as YYMMDD and an 8-character one as YYYYMMDD. It puts year, month
     * and day into the slots the flow's format sets and joins them with the flow's separator. A
     * null date gives "" and any other length is returned unchanged.
     */
    @Nullable
    public final String formatDate(@NotNull Flow flow, @Nullable String date) {
        if (date == null) {
            return "";
        }

        String dateFormatString = flow.getDateFormat().toString();
        String dateSeparator = flow.getDateSeparator().toString();
        // Halving turns a letter's position in a format written with two letters per field into a
        // slot from 0 to 2. With "DDMMYY", for example, the letters sit at 4, 2 and 0, giving year
        // slot 2, month slot 1 and day slot 0.
        int yearIndex = TypefaceHolder.indexOfChar(dateFormatString, 'Y', 0, 6) / 2;
        int monthIndex = TypefaceHolder.indexOfChar(dateFormatString, 'M', 0, 6) / 2;
        int dayIndex = TypefaceHolder.indexOfChar(dateFormatString, 'D', 0, 6) / 2;
        String[] templateArray = new String[3];

        switch (date.length()) {
            case 6: {
                // Example: date "240315" with that format and separator "." fills ["15", "03",
                // "24"], which joins to "15.03.24".
                templateArray[yearIndex] = date.substring(0, 2);
                templateArray[monthIndex] = date.substring(2, 4);
                templateArray[dayIndex] = date.substring(4, 6);
                return ArrayUtils.joinToString(templateArray, dateSeparator, null, null, null, 62);
            }
            case 8: {
                templateArray[yearIndex] = date.substring(0, 4);
                templateArray[monthIndex] = date.substring(4, 6);
                templateArray[dayIndex] = date.substring(6, 8);
                return ArrayUtils.joinToString(templateArray, dateSeparator, null, null, null, 62);
            }
            default:
                return date;
        }
    }

    /**
     * Reads a six-digit date laid out in dateFormat's order and passes its year, month and day, in
     * that order, to TypeRegistry.combineParts. Here the letter positions are used unhalved as
     * character offsets, and each field is two characters long. With a name such as "DDMMYY" and
     * date "150324", year is read from offset 4 ("24"), month from 2 ("03") and day from 0 ("15").
     * Any length other than six throws IllegalArgumentException.
     */
    @NotNull
    public final String formatDateToYYMMDD(@NotNull DateFormat dateFormat, @NotNull String date) {
        if (date.length() != 6) {
            throw new IllegalArgumentException(ObjectUtils.concatThree("Unsupported date format \"", date, "\"!").toString());
        }

        String dateFormatString = dateFormat.name();
        int year = TypefaceHolder.indexOfChar(dateFormatString, 'Y', 0, 6);
        int month = TypefaceHolder.indexOfChar(dateFormatString, 'M', 0, 6);
        int day = TypefaceHolder.indexOfChar(dateFormatString, 'D', 0, 6);

        return TypeRegistry.combineParts(
                date.substring(year, year + 2),
                date.substring(month, month + 2),
                date.substring(day, day + 2)
        );
    }

    /**
     * Parses only ten-character strings, as dd.MM.yyyy in the device's default locale. Null input,
     * any other length and parse failures all produce null and are logged as errors, whatever the
     * debug setting, because LogUtils.e is not gated.
     */
    @Nullable
    public final Date formatStringToDate(@Nullable String date) {
        Date formattedDate = null;
        boolean isValidDate = false;

        if (date != null && date.length() == 10) { // dd.MM.yyyy
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                formattedDate = simpleDateFormat.parse(date);
                isValidDate = true;
            } catch (ParseException e) {
            }
        }

        if (!isValidDate) {
            LogUtils.INSTANCE.e(TAG, "formatStringToDate: Unsupported date format \"" + date + "\"!");
        }

        return formattedDate;
    }

    /**
     * When the flow asks for masking, replaces each character with '*' and keeps the length
     * ("AB12" becomes "****"). '.' does not match line terminators, so those remain. Otherwise the
     * value is returned as is.
     */
    @NotNull
    public final String mask(@NotNull String value, @NotNull Flow flow) {
        return !flow.shouldMaskPersonalData() ? value : Pattern.compile(".").matcher(value).replaceAll("*");
    }

}
