// Stands in for Compose's TextStyle under another renamed name: U1.V_2 is it and implements this.
package text;

public interface TextStyle extends TextStyleSpec {
}
