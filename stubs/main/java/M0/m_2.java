// Stands in for a Compose foundation text internal: the inline-content layout node (a = its placements source).
package M0;

public class m_2 {
    public Object a;
}
