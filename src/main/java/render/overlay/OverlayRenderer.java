/*
 * Contract for a renderer that draws a scan overlay onto a TextureView. It covers a guide
 * indicator taken from a View, a background mask, and the boxes of an MRZ result. Each drawing is
 * placed by a quadrilateral, a flip value and a rotation. markDirty, sendFrame and
 * updateDimensions complete the lifecycle.
 */
package render.overlay;

import android.view.TextureView;
import android.view.View;

import mrz.layout.Quadrilateral;

import nl.galtatia.ocr.vizcapture.model.OverlaySettings;

import mrz.result.MrzResult;

public interface OverlayRenderer {
  void updateIndicator(View guideView);

  void applyBackgroundMask(OverlaySettings settings);

  void renderBackground(Quadrilateral rects, OverlaySettings settings, int flipped, int rotationDegrees);

  void setTextureView(TextureView textureView);

  void renderOverlay(Quadrilateral rects, OverlaySettings settings, int flipped, int rotationDegrees);

  void updateOverlay(MrzResult mrzResult, float cornerRadius, OverlaySettings settings);

  void updateDimensions(int width, int height, int rotation);

  void destroy();

  void sendFrame();

  void markDirty();
}
