package com.pelmelin.mrz.utils

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.pelmelin.core.configuration.DateFormat
import com.pelmelin.core.configuration.UIResources
import graphics.toPorterDuffColorFilter
import social.julia.notbot.app.R
import java.util.Arrays
import java.util.Locale

/** Hides the soft keyboard. */
internal fun View.a() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

internal fun AccessibilityNodeInfo.b(errorText: String?) {
    // A null errorText clears both the invalid flag and the message.
    isContentInvalid = (errorText != null)
    error = errorText
}

/** Makes the field take capitals only. */
internal fun EditText.c() {
    val filters = filters
    // Appends instead of replacing, so existing filters such as length limits are kept. Calling
    // this twice adds a second AllCaps.
    val newFilters = Arrays.copyOf(filters, filters.size + 1)
    newFilters[filters.size] = InputFilter.AllCaps()

    this.filters = newFilters
}

/** Configures the tint of the edit text's underline depending if an error occurred or not. */
internal fun EditText.d(uiResources: UIResources, hasError: Boolean) {
    val colorId = if (!hasError) UIResources.ReadIDColor.INPUT_FIELD_BORDER_COLOR else UIResources.ReadIDColor.ERROR_COLOR
    val color = uiResources.get(context, colorId)

    background.setColorFilter(color.toPorterDuffColorFilter())
}

/** Sets the message to the error text view. When no message is provided it sets an explanatory message. */
internal fun TextView.e(uiResources: UIResources, errorMessage: String?) {
    if (errorMessage != null) {
        text = errorMessage
        setTextColor(uiResources.get(context, UIResources.ReadIDColor.ERROR_COLOR))
    } else {
        setText(R.string.readid_manual_input_required)
        setTextColor(uiResources.get(context, UIResources.ReadIDColor.MICROCOPY_TEXT_COLOR))
    }
}

/** Builds the error message for a given text depending on the message id. */
internal fun Context.getErrorText(fieldNameId: Int, messageId: Int?, dateFormat: DateFormat, helpMessage: Int = 0): String? {
    val context = this
    var fieldName = context.getString(fieldNameId)

    // Lowercase the field name unless it is written entirely in uppercase
    val upper = fieldName.uppercase(Locale.getDefault())
    // For example, "ID" stays "ID", while "Date of birth" becomes "date of birth" so it reads well
    // inside a sentence.
    if (upper != fieldName) {
        fieldName = fieldName.lowercase(Locale.getDefault())
    }

    val postFix: String
    // Create appropriate right help message depending on the messageId
    postFix = when (messageId) {
        // Returns null when messageId is null or not one of these, and no helpMessage is given.
        R.string.readid_manual_input_required_error, R.string.readid_manual_input_invalid_format_error -> context.getString(messageId, fieldName)
        // dateFormat is passed as the second format argument after the field name.
        R.string.readid_manual_input_invalid_date_error -> context.getString(messageId, fieldName, dateFormat)
        else -> if (helpMessage != 0) context.getString(helpMessage) else return null
    }

    // Capitalize the first character of the message
    return if (postFix.isNotEmpty()) postFix.substring(0, 1).uppercase(Locale.getDefault()) + postFix.substring(1) else postFix
}
