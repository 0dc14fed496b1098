// Stands in for Compose's TextStyle under a renamed name (U1.V_2, the stand-in, implements it).
package text;

public interface TextStyleSpec {
}
