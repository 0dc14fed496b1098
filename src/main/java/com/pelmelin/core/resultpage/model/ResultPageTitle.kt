/*
 * Describes the result page title as a single text resource id.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources

/**
 * It passes no background, leaving ResultPageItem's default.
 */
@Keep
data class ResultPageTitle(
    val uiResources: UIResources,
    val valueResId: Int
) : ResultPageItem()
