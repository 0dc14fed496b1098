package app.instruction

import com.pelmelin.mrz.animations.InstructionViewVIZ

/** The instruction view of the VIZ animation screen's classic layout (readid_fragment_viz_animation). */
internal class InstructionHolder(@JvmField val instructionView: InstructionViewVIZ)
