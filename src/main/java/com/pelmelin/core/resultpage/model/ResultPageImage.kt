/*
 * A result-page row holding a bitmap with its transition and screen names. The dimension and
 * content-description resource ids default to 0. The enlarge icon is shown by default, and the
 * background defaults to the single-row drawable.
 */
package com.pelmelin.core.resultpage.model

import android.graphics.Bitmap

import androidx.annotation.DimenRes
import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.pelmelin.core.configuration.UIResources

import social.julia.notbot.app.R

@Keep
data class ResultPageImage(
    val uiResources: UIResources,
    val bitmap: Bitmap,
    @DimenRes val widthResId: Int = 0,
    @DimenRes val heightResId: Int = 0,
    @StringRes val contentDescriptionResId: Int = 0,
    val transitionName: String,
    val screenName: String,
    val showEnlargeIcon: Boolean = true,
    override var backgroundResource: Int = R.drawable.readid_row_background_single
) : ResultPageItem(backgroundResource)
