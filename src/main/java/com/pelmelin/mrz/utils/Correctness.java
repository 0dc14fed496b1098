/*
 * Ranks a field check by severity in declaration order, which maxCorrectness relies on through
 * ordinal. toReadIDColor maps WARNING and ERROR to colours and CORRECT to null.
 */
package com.pelmelin.mrz.utils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.pelmelin.core.configuration.UIResources;

@Keep
public enum Correctness {
    CORRECT,
    WARNING,
    ERROR;

    @Nullable
    public final UIResources.ReadIDColor toReadIDColor() {
        switch (this) {
            case CORRECT:
                return null;
            case WARNING:
                return UIResources.ReadIDColor.WARNING_COLOR;
            case ERROR:
                return UIResources.ReadIDColor.ERROR_COLOR;
        }
        return null;
    }
}
