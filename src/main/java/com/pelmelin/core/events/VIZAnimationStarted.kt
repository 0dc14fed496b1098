package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when the animation for capturing the document was started.
 */
@Keep
class VIZAnimationStarted : ReadIDEvent("viz_animation_started")
