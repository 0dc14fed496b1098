// Stands in for an outlined string-building helper under its renamed name: the text, then the
// number.
package O5;

public final class B3_2 {
    public static String a(int value, String text) {
        return text + value;
    }
}
