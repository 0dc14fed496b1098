// Stands in for Compose runtime's DerivedState (a State) under its renamed name.
package runtime;

public interface DerivedValueState extends ValueState {
}
