// Stands in for kotlinx.coroutines' Flow under its renamed name.
package flow;

public interface DataFlow extends kotlinx.coroutines.flow.Flow {
}
