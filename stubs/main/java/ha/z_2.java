// Stands in for kotlinx.coroutines.CoroutineScope under its renamed name.
package ha;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
