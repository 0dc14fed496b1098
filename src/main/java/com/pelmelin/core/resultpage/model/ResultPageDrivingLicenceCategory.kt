/*
 * A result-page row for one driving-licence category, with its image, name, issue date and expiry
 * date. It uses the single-row background unless the caller overrides it.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.pelmelin.core.configuration.UIResources

import social.julia.notbot.app.R

@Keep
data class ResultPageDrivingLicenceCategory(
    val uiResources: UIResources,
    @DrawableRes val imageResId: Int,
    val name: String,
    val dateOfIssuance: String,
    val dateOfExpiry: String,
    override var backgroundResource: Int = R.drawable.readid_row_background_single
) : ResultPageItem(backgroundResource)
