package app.torrovia;

/**
 * The innermost argument of a type the registrars register; count is the number they pass (1).
 */
public final class ArgumentBox {
    public final int count;

    public ArgumentBox(int count) {
        this.count = count;
    }
}
