// Stands in for Compose UI's WindowInfo container-size holder (renamed): the state is made on first
// read from the initializer (or ScreenConfig.DEFAULT), which is then dropped.
package app.compose;

public final class LazyStateHolder {
    public runtime.MutableState state;
    public functions.BooleanProvider initializer;

    public LazyStateHolder(functions.BooleanProvider initializer) {
        this.initializer = initializer;
    }
}
