// Stands in for Compose animation's Float.VectorConverter under a renamed name: a float to and from
// a one-value animation vector (z0.j).
package animation

object FloatConverter : VectorConverter() {
    val toVector: (Float) -> z0.j = { z0.j(it) }

    init {
        fromVector = VectorConverter.FromVector { (it as z0.j).a }
    }
}
