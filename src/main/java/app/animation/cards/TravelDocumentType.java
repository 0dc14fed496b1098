package app.animation.cards;

/**
 * The MRZ shape of each document that the animations draw: a holds the number of MRZ lines and b
 * the characters on each line (TD1 3 x 30, TD2 2 x 36, TD3 2 x 44, the EU driving licence 1 x 30).
 * DocumentTypeMapping maps the constants, in this order, to 1..4.
 */
public enum TravelDocumentType {
    TD1_IDENTITY_CARD(3, 30),
    TD2_IDENTITY_CARD(2, 36),
    TD3_PASSPORT(2, 44),
    EU_DL(1, 30);

    // Number of MRZ lines.
    public final int a;
    // Characters on each line.
    public final int b;

    private TravelDocumentType(int lines, int lineLength) {
        this.a = lines;
        this.b = lineLength;
    }
}
