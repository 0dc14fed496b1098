package com.pelmelin.core.viewmodels

import com.pelmelin.core.configuration.UIResources

/**
 * What an instruction animation is drawn from: the UI resources that theme it and how many times
 * it has been played (a new count plays it again).
 */
interface AnimationViewData {
    val uiResources: UIResources
    val playCount: Int
}
