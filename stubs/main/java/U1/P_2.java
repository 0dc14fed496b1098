// Stands in for Compose UI text's TextLayoutInput (a = the text).
package U1;

public class P_2 {
    public h_2 a;
}
