// Stands in for a Compose UI text internal: TextDirection, boxed (a = its value).
package e2;

public final class m_2 {
    public final int a;

    public m_2(int value) {
        this.a = value;
    }
}
