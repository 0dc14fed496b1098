package com.pelmelin.core.viewmodels

import androidx.annotation.Keep
import com.pelmelin.core.configuration.UIResources

/**
 * What every instruction animation is given: the theme it draws with and how many times it plays
 * (a negative count plays forever).
 */
@Keep
interface AnimationViewData {
    val uiResources: UIResources
    val playCount: Int
}
