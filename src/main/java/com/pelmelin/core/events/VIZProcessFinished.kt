package com.pelmelin.core.events

import androidx.annotation.Keep

/**
 * Event sent when a flow leaves its VIZ screens.
 */
@Keep
class VIZProcessFinished : ReadIDEvent("viz_process_finished")
