// Stands in for Compose UI text's Font (b = its weight).
package X1;

public class A_2 {
    public t_2 b;
}
