/*
 * The sealed base for result-page rows, each with an overridable background drawable id.
 */
package com.pelmelin.core.resultpage.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
sealed class ResultPageItem(@DrawableRes open var backgroundResource: Int = 0)
