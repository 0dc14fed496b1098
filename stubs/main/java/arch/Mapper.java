// Stands in for AndroidX's androidx.arch.core.util.Function under its renamed name.
package arch;

public interface Mapper {
    Object map(Object input);
}
