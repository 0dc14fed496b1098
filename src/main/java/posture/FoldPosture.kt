package posture

import androidx.annotation.Keep

/**
 * The posture of a foldable device's hinge, as the device analytics report it.
 */
@Keep
enum class FoldPosture {
    FLAT,
    HORIZONTAL,
    VERTICAL,
}
