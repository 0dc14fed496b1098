// Stands in for a Compose foundation internal: the owner of the bring-into-view requests (b = its queue).
package A4;

public class A_2 {
    public Object b;
}
