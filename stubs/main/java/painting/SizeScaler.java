// Stands in for the renamed scaler of a ScaledPainter: scales a packed Compose Size.
package painting;

public interface SizeScaler {
    Object scale(long packedSize);
}
