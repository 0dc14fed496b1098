// Stands in for a Compose UI vector internal: PathNode.LineTo.
package x1;

public class m_2 {
    public m_2(float x, float y) {
    }
}
