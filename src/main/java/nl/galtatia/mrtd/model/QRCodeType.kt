/*
 * Three QR code types: Dutch BSN, MRZ, and UNKNOWN.
 */
package nl.galtatia.mrtd.model

enum class QRCodeType {
    DUTCH_BSN, MRZ, UNKNOWN
}
