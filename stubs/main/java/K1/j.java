// Stands in for Compose UI's DelegatingNode under its renamed name: its first delegate (r).
package K1;

public class j extends k1.k_2 {
    public k1.k_2 r;
}
