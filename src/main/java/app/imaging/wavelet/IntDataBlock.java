/*
 * Integer-array form of the sample block: it reports type code 3 and keeps its samples in intData,
 * which getData and setData expose as an Object.
 */
package app.imaging.wavelet;

import camera.capture.ObjectUtils;

public final class IntDataBlock extends DataBlock {
	public int[] intData;

	/**
	 * Rows are packed from index 0: offset is 0 and the stride equals width, so a 5x2 block gets a
	 * 10-element array.
	 */
	public IntDataBlock(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		offset = 0;
		scanWidth = width;
		intData = new int[width * height];
	}

	@Override
	public Object getData() {
		return intData;
	}

	@Override
	public int getType() {
		return 3;
	}

	@Override
	public void setData(Object data) {
		// Any argument other than an int[] throws ClassCastException at the cast.
		intData = (int[]) data;
	}

	@Override
	public String toString() {
		String strImg = super.toString();
		// The data part is appended only when intData is set.
		if (intData != null) {
			strImg = ObjectUtils.concatTwo(strImg, ",data=").toString();
			strImg = text.a_2.n(strImg, intData.length, " bytes");
		}
		return strImg;
	}

	public IntDataBlock() {
	}
}
