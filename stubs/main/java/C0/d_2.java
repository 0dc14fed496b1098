// Stands in for Compose animation-graphics' Animator (an animator read from an animator resource);
// inert: it keeps its resource id.
package C0;

public class d_2 {
    public final int resId;

    public d_2(int resId) {
        this.resId = resId;
    }
}
