package app.torrovia;

/**
 * A field's tag number in a descriptor.
 */
public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
