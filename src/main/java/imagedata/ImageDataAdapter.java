/*
 * Forwards each WaveletParameters query unchanged to the source stage. A subclass overrides just
 * the queries whose answers its own stage changes and reaches size and source through the
 * protected fields.
 */
package imagedata;

import app.imaging.wavelet.WaveletParameters;

import sizes.FrameSize;

/**
 * Base of a wavelet stage that wraps another: keeps the stage's size and hands every parameter
 * query to the wrapped source stage.
 */
public abstract class ImageDataAdapter implements WaveletParameters {
    protected final int size;
    protected final WaveletParameters source;

    protected ImageDataAdapter(int size, Object source) {
        this.size = size;
        // The cast runs once, at construction, so a source that is not a WaveletParameters fails
        // there with ClassCastException. A null source passes the cast and fails only on the first
        // forwarded call.
        this.source = (WaveletParameters) source;
    }

    public int getLevels() { return source.getLevels(); }

    public int getDecodedLevel(int tile) { return source.getDecodedLevel(tile); }

    public int getComponentCount() { return source.getComponentCount(); }

    public int getCodeBlockWidth(int component) { return source.getCodeBlockWidth(component); }

    public void setOffset(int x, int y) { source.setOffset(x, y); }

    public FrameSize getParameters() { return source.getParameters(); }

    public int getTileCount() { return source.getTileCount(); }

    public int getTilesX() { return source.getTilesX(); }

    public int getTilesY() { return source.getTilesY(); }

    public int getTileWidth(int y) { return source.getTileWidth(y); }

    public int getTileHeight() { return source.getTileHeight(); }

    public int getTileOffset(int amount) { return source.getTileOffset(amount); }

    public int getMaxLevels() { return source.getMaxLevels(); }

    public int getSubbandWidth(int component) { return source.getSubbandWidth(component); }

    public int getBandCount() { return source.getBandCount(); }
}
