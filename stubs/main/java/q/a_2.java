// Stands in for AndroidX arch's renamed Function (apply(Object)).
package q;

public interface a_2 {
    Object apply(Object input);
}
