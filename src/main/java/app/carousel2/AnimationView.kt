package app.carousel2

import android.content.Context
import com.pelmelin.core.legacy.animations.InstructionView
import com.pelmelin.core.viewmodels.AnimationViewData

/**
 * One slide of the NFC instruction carousel: a legacy instruction view for any animation data.
 */
abstract class AnimationView(context: Context) : InstructionView<AnimationViewData>(context)
