/*
 * Contract for a detector that takes a size, a quadrilateral region and candidate quadrilaterals,
 * returns a DetectionResult from detect, and is released by destroy.
 */
package render.overlay;

import java.util.List;

import mrz.layout.Quadrilateral;

public interface Detector {
  void setSize(int width, int height);

  DetectionResult detect(boolean enabled);

  void setRegion(Quadrilateral region);

  void setCandidates(List<Quadrilateral> candidates, boolean replace);

  void destroy();
}
