// Stands in for a renamed identifier of three 32-bit parts (SwitchTask kind 18 makes a BigInteger).
package identifiers;

public class TripleId {
    public long high;
    public long middle;
    public long low;
}
