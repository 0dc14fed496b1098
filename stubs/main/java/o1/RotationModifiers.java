// Stands in for Compose UI's rotate modifier (inert: the chain as given).
package o1;

public final class RotationModifiers {
    private RotationModifiers() {
    }

    public static k1.l_2 rotate(k1.Modifier2 modifier, float degrees) {
        return (k1.l_2) modifier;
    }
}
