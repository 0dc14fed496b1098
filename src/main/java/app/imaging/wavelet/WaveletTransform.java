/*
 * Adds a per-component level lookup and block analysis and synthesis to the wavelet parameters.
 */
package app.imaging.wavelet;

public interface WaveletTransform extends WaveletParameters {
	int getLevel(int component);

	DataBlock synthesize(DataBlock blk, int c);

	DataBlock analyze(DataBlock blk, int c);
}
