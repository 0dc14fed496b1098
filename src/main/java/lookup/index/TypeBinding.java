/*
 * Immutable record that ties a Converter to the input and output classes it handles.
 */
package lookup.index;

public final class TypeBinding {
    public final Converter converter;
    public final Class inputType;
    public final Class outputType;

    public TypeBinding(Class inputType, Class outputType, Converter converter) {
        this.converter = converter;
        this.inputType = inputType;
        this.outputType = outputType;
    }
}
