/*
 * Exposes one int constant, set to zero in the static initializer.
 */
package app.torrovia;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Constants.class.getClassLoader();
    }
}
