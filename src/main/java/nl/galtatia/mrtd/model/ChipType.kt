package nl.galtatia.mrtd.model

/**
 * The Android tag technologies, named as the simple class names of android.nfc.tech, so a tech
 * string maps by valueOf of its last segment. Unknown covers every other name.
 */
enum class ChipType {
    IsoDep, MifareClassic, MifareUltralight, Ndef, NdefFormatable, NfcA, NfcB, NfcBarcode, NfcF, NfcV, Unknown
}
