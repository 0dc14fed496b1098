/*
 * Adjusts TextViews in two ways. One shrinks the text size until the trimmed text, measured as a
 * single line, fits the view's inner width. The other styles a TextView as an underlined,
 * initially hidden help link using secondary-button colours.
 */
package com.pelmelin.core.utils;

import app.animation.InstructionClickListener;

import functions.BooleanProvider;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.pelmelin.core.configuration.UIResources;

import text.TypefaceHolder;

import org.jetbrains.annotations.NotNull;

import social.julia.notbot.app.R;

public final class ViewExtensionsKt {

    /**
     * Binary-searches the text size in pixels between 0 and the current size until the gap is 1px
     * or less, then applies the largest size found to fit. textPaint is the view's own Paint, so
     * each setTextSize changes what the next measureText returns. Example: at 40px, text that fits
     * up to 25px tries 20 (fits), 30 (too wide), 25 (fits) and so on, and ends at 25. Text that
     * already fits is left alone. With an inner width of zero or less, as before layout, non-empty
     * text ends at size 0.
     */
    public static final void shrinkTextToFit(@NotNull TextView $this$shrinkTextToFit) {
        int availableWidth = $this$shrinkTextToFit.getWidth() - $this$shrinkTextToFit.getPaddingStart() - $this$shrinkTextToFit.getPaddingEnd();
        String str = TypefaceHolder.trimText($this$shrinkTextToFit.getText().toString()).toString();
        Paint textPaint = $this$shrinkTextToFit.getPaint();
        if (textPaint.measureText(str) <= ((float) availableWidth)) {
            return;
        }
        float lowerTextSize = 0.0f;
        float higherTextSize = $this$shrinkTextToFit.getTextSize();
        while (higherTextSize - lowerTextSize > 1.0f) {
            float testTextSize = ((higherTextSize - lowerTextSize) / ((float) 2)) + lowerTextSize;
            $this$shrinkTextToFit.setTextSize(0, testTextSize);
            if (textPaint.measureText(str) <= ((float) availableWidth)) {
                lowerTextSize = testTextSize;
            } else {
                higherTextSize = testTextSize;
            }
        }
        $this$shrinkTextToFit.setTextSize(0, lowerTextSize);
    }

    /**
     * Styles the view with three-state secondary-button colours, an HTML label read from a string
     * resource, and an accessibility description ending in ". Button.". It also underlines the
     * text, sets a click listener built from showSecondAttemptRetry, and then hides the view, so
     * callers must make it visible to show it.
     */
    @Keep
    public static final void initAsHelpButton(@NotNull TextView textView, @NotNull UIResources uiResources, @NotNull BooleanProvider showSecondAttemptRetry) {
        textView.setCompoundDrawableTintList(ColorUtils.INSTANCE.getColorStateList(textView.getContext(), uiResources, UIResources.ReadIDColor.SECONDARY_BUTTON_TEXT_COLOR, UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_TEXT_COLOR, UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_TEXT_COLOR));
        textView.setText(Html.fromHtml(textView.getContext().getString(R.string.readid_nfc_help_button_first_attempt), 0));
        textView.setContentDescription(((Object) textView.getResources().getText(R.string.readid_nfc_help_button_first_attempt)) + ". Button.");
        textView.setTextColor(ColorUtils.INSTANCE.getColorStateList(textView.getContext(), uiResources, UIResources.ReadIDColor.SECONDARY_BUTTON_TEXT_COLOR, UIResources.ReadIDColor.SECONDARY_BUTTON_PRESSED_TEXT_COLOR, UIResources.ReadIDColor.SECONDARY_BUTTON_DISABLED_TEXT_COLOR));
        // 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing it in keeps any flags already set.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        textView.setOnClickListener(new InstructionClickListener(showSecondAttemptRetry, 1));
        textView.setVisibility(View.GONE);
    }
}
