package com.pelmelin.core.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import com.pelmelin.core.results.Screen

/**
 * Set on [com.pelmelin.core.configuration.UIResources] by the host app to replace views of the
 * SDK's screens with its own.
 */
@Keep
interface UIViewOverrides {
    /**
     * The header shown at the top of [screen], or null to keep [container] as it is. A view with
     * the id "back" in it gets the screen's back action.
     */
    fun getHeaderOverride(container: ViewGroup, screen: Screen): View?
}
