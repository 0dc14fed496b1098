// Stands in for Material3's Scaffold (renamed): runs the top bar, the bottom bar, then the content
// with its padding (zero: nothing is measured). Snackbar host, button and insets are not given here.
package app.animation2;

public final class AnimatedScaffold {
    private AnimatedScaffold() {
    }

    public static void show(modifier.Modifier modifier, functions.Function2 topBar, functions.Function2 bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, functions.Function2 content, runtime.Composer composer, int changed) {
        topBar.invoke(composer, 0);
        bottomBar.invoke(composer, 0);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(new I0.X_2(0f, 0f, 0f, 0f), composer, 0);
    }
}
