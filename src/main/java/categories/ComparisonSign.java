package categories;

/**
 * The sign of a driving licence category entry (the field after its restrictions).
 */
public enum ComparisonSign {
    LESS_THAN,
    LESS_THAN_OR_EQUAL_TO,
    EQUAL_TO,
    GREATER_THAN_OR_EQUAL_TO,
    GREATER_THAN
}
