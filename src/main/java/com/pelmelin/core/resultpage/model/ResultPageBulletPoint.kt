/*
 * A result-page row showing one string resource as a bullet; its background keeps the base
 * default.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.pelmelin.core.configuration.UIResources

@Keep
data class ResultPageBulletPoint(
    val uiResources: UIResources,
    @StringRes val valueResId: Int,
    val paddingTop: Boolean = false
) : ResultPageItem()
