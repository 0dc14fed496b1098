// Stands in for a renamed library type that render.state.RenderState's fields hold (nothing else
// names it and no member of it is used).
package w9;

public class a_2 {
}
