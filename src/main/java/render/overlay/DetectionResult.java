/*
 * Holds one detection outcome in public final fields: an index array, a validity flag and a score.
 */
package render.overlay;

public final class DetectionResult {
  public final int[] indices;
  public final boolean valid;
  public final float score;

  public DetectionResult(int[] indices, boolean valid, float score) {
    this.indices = indices;
    this.valid = valid;
    this.score = score;
  }
}
