// Stands in for a renamed library type that render.state.RenderState's shaderState holds (nothing
// else names it and no member of it is used).
package app.stats;

public class b_2 {
}
