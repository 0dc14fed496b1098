// Stands in for kotlinx.coroutines' Flow under its renamed name; hands on to it.
package flows;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
}
