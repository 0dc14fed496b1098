package app.nfc3

/**
 * The two screens of the legacy chip read: the instruction animation and the read itself. The id
 * is the screen's child in the fragment's ViewSwitcher, and is what the fragment saves and
 * restores.
 */
enum class ReadStep(val id: Int) {
    ANIMATION(0),
    NFC_READ(1);

    val index get() = id
}
