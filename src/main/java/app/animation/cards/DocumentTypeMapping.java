/*
 * Fills a static int array once, during class initialization, sized to the number of
 * TravelDocumentType constants.
 */
package app.animation.cards;

// Ordinal lookup table for switches over DocumentType.
public abstract class DocumentTypeMapping {
    public static final int[] $SwitchMap$app$animation$cards$DocumentType;

    static {
        // Each try writes one entry and swallows a NoSuchFieldError from resolving the constant,
        // leaving that entry 0. Indices 0 to 3 get 1 to 4, and any later index stays 0.
        int[] ordinals = new int[TravelDocumentType.values().length];
        try {
            TravelDocumentType type = TravelDocumentType.TD1_IDENTITY_CARD;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TravelDocumentType type = TravelDocumentType.TD1_IDENTITY_CARD;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TravelDocumentType type = TravelDocumentType.TD1_IDENTITY_CARD;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TravelDocumentType type = TravelDocumentType.TD1_IDENTITY_CARD;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$animation$cards$DocumentType = ordinals;
    }
}
