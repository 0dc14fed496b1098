/*
 * Rectangular sample block at (x, y). Its backing array is reached through getData and starts at
 * offset, with rows scanWidth apart. getType reports the element kind.
 */
package app.imaging.wavelet;

public abstract class DataBlock {
	public int x;
	public int y;
	public int width;
	public int height;
	public int offset;
	public int scanWidth;
	public boolean progressive;

	public abstract int getType();

	public abstract Object getData();

	public abstract void setData(Object data);

	public String toString() {
		int type = getType();
		// Codes 0, 1, 3 and 4 name unsigned byte, short, integer and float data; any other code
		// prints an empty type name.
		String typeName = 0 != type ? 1 != type ? 3 != type ? 4 != type ? "" : "Float" : "Integer" : "Short" : "Unsigned Byte";
		return "DataBlk: upper-left(" + x + "," + y + "), width=" + width + ", height=" + height + ", progressive=" + progressive + ", offset=" + offset + ", scanw=" + scanWidth + ", type=" + typeName;
	}
}
