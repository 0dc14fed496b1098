// Stands in for Compose UI's TextMeasurer under another renamed name: U1.T_2 is it and implements
// this; measure hands on to U1.T_2.a (its result's size is c under the name size).
package text;

public interface TextMeasurer {
    static U1.T_2.Result measure(TextMeasurer measurer, String text, TextStyle style, int defaults) {
        return U1.T_2.a((U1.T_2) measurer, text, (U1.V_2) style, defaults);
    }
}
