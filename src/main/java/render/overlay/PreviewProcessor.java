package render.overlay;

import crop.CropResult;

import bundles.DataBundle;

/**
 * Corrects a crop for perspective: its colour and gray images.
 */
public interface PreviewProcessor {
  void prepare();

  void destroy();

  DataBundle correct(CropResult crop);
}
