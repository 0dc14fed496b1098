/*
 * Describes a section heading on the result page, given as a title resource id.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources

/**
 * It passes no background to ResultPageItem, so its default applies.
 */
@Keep
data class ResultPageSectionHeader(
    val uiResources: UIResources,
    val titleResId: Int
) : ResultPageItem()
