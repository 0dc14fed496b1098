/*
 * Float-array form of the sample block: it reports type code 4 and keeps its samples in floatData,
 * which getData and setData expose as an Object.
 */
package app.imaging.wavelet;

import camera.capture.ObjectUtils;

public final class FloatDataBlock extends DataBlock {
	public float[] floatData;

	/**
	 * Allocates a packed width*height array. With offset 0 and scanWidth equal to width, sample
	 * (col, row) sits at row*width + col, so col 2, row 1 of a 4-wide block is index 6.
	 */
	public FloatDataBlock(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		offset = 0;
		scanWidth = width;
		floatData = new float[width * height];
	}

	public Object getData() {
		return floatData;
	}

	public int getType() {
		return 4;
	}

	/**
	 * An argument that is not a float[] fails the cast with ClassCastException.
	 */
	public void setData(Object data) {
		floatData = (float[]) data;
	}

	public String toString() {
		String desc = super.toString();
		// Adds data details only when an array is attached, so a block made with the empty
		// constructor prints its geometry alone.
		if (floatData != null) {
			desc = ObjectUtils.concatTwo(desc, ",data=").toString();
			desc = text.a_2.n(desc, floatData.length, " bytes");
		}
		return desc;
	}

	public FloatDataBlock() {
	}
}
