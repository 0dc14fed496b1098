/*
 * Four states of NFC chip support, including no chip and unknown.
 */
package nl.galtatia.mrtd.model

enum class NFCChipSupport {
    SUPPORTED, UNSUPPORTED, NO_NFC_CHIP, UNKNOWN
}
