/*
 * Describes a result-page row that pairs a label resource with a text value and may also carry a
 * bitmap and a text color.
 */
package com.pelmelin.core.resultpage.model

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources
import social.julia.notbot.app.R

/**
 * Unlike the plain label row, value is required and non-null; backgroundResource defaults to the
 * single-row drawable.
 */
@Keep
data class ResultPageMrzLabelText(
    val uiResources: UIResources,
    val labelResId: Int,
    val value: String,
    val bitmap: Bitmap? = null,
    val textColor: UIResources.ReadIDColor? = null,
    override var backgroundResource: Int = R.drawable.readid_row_background_single
) : ResultPageItem(backgroundResource = backgroundResource)
