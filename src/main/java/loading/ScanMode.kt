package loading

import androidx.annotation.Keep

/**
 * Which part of the flow the loading screen leads to.
 */
@Keep
enum class ScanMode {
    VIZ,
    NFC,
}
