/*
 * Accessors for a wavelet-coded image's levels, components, code-block and subband widths, tile
 * grid and frame size, plus an offset setter.
 */
package app.imaging.wavelet;

import sizes.FrameSize;

public interface WaveletParameters {
	int getLevels();

	int getDecodedLevel(int tile);

	int getComponentCount();

	int getCodeBlockWidth(int component);

	void setOffset(int x, int y);

	FrameSize getParameters();

	int getTileCount();

	int getTilesX();

	int getTilesY();

	int getTileWidth(int y);

	int getTileHeight();

	int getTileOffset(int amount);

	int getMaxLevels();

	int getSubbandWidth(int component);

	int getBandCount();
}
