// Stands in for Tink's Key (renamed; Tink is not on the class path): the value that a
// lookup.index.Converter (Tink's PrimitiveConstructionFunction) turns into a primitive.
package app.torrovia;

public abstract class SourceValue {
}
