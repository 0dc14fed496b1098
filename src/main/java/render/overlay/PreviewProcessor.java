package render.overlay;

import crop.CropResult;

import preview.ErrorSettings;

/**
 * Turns a crop into the error settings for the preview.
 */
public interface PreviewProcessor {
  void prepare();

  void destroy();

  ErrorSettings process(CropResult crop);
}
