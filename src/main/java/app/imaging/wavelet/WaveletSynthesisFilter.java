/*
 * Runs a wrapped WaveletFilterBank over a data block. When the bank's output element type differs
 * from the caller's block, the output is copied into the caller's block as int or float samples.
 * currentBlock holds the bank's last output between calls and is fed back as input when the types
 * differ, so it must be set before the first call.
 */
package app.imaging.wavelet;

import app.wavelet.WaveletFilterBank;

import imagedata.ImageDataAdapter;

public final class WaveletSynthesisFilter extends ImageDataAdapter implements WaveletTransform {
	public WaveletFilterBank transform;
	public DataBlock currentBlock;
	/**
	 * Power-of-two scale applied to floats before rounding to int; getLevel returns it and the
	 * float branch resets it to 0.
	 */
	public int shift;

	public WaveletSynthesisFilter(int size, Object d) {
		super(size, d);
	}

	public int getLevel(int component) {
		return shift;
	}

	public DataBlock synthesize(DataBlock block, int component) {
		return transformBlock(block, component, false);
	}

	// Runs the wrapped transform and converts its result between int and float data when the requested type differs.
	public DataBlock transformBlock(DataBlock block, int component, boolean analyze) {
		WaveletFilterBank transform = this.transform;
		int blockType = block.getType();
		DataBlock source;
		// For a matching type, the caller's block goes straight to the bank; otherwise
		// currentBlock is reused, retargeted to the requested region.
		if (blockType == currentBlock.getType()) {
			source = block;
		} else {
			source = currentBlock;
			source.x = block.x;
			source.y = block.y;
			source.width = block.width;
			source.height = block.height;
		}
		if (analyze) {
			currentBlock = transform.analyze(source, component);
		} else {
			currentBlock = transform.synthesize(source, component);
		}
		// No conversion is needed when the bank already produced the caller's type, so its block
		// is returned as is.
		if (currentBlock.getType() == blockType) {
			return currentBlock;
		}
		source = currentBlock;
		int w = source.width;
		int h = source.height;
		if (blockType != 3) {
			if (blockType != 4) {
				throw new IllegalArgumentException("Only integer and float data are supported by JJ2000");
			}
			float[] dst = (float[]) block.getData();
			// The caller's array is reused when it already holds w*h samples, else replaced.
			if (dst == null || dst.length < w * h) {
				dst = new float[w * h];
				block.setData((Object) dst);
			}
			block.offset = 0;
			block.scanWidth = currentBlock.width;
			block.progressive = currentBlock.progressive;
			int[] src = (int[]) currentBlock.getData();
			transform.getLevel(component);
			shift = 0;
			int cc = h - 1;
			int dstIndex = w * h - 1;
			int _end = w - 1;
			// The copy runs backwards from the last sample. For w=3, h=2, offset 0 and scanWidth
			// 5, the source goes 7,6,5, then skips scanWidth-w=2 and goes 2,1,0, while the
			// destination fills 5 down to 0.
			int srcIndex = currentBlock.offset + currentBlock.scanWidth * cc + _end;
			int ch;
			while (cc >= 0) {
				for (ch = dstIndex - w; dstIndex > ch; --srcIndex) {
					dst[dstIndex] = src[srcIndex];
					--dstIndex;
				}
				--cc;
				srcIndex -= currentBlock.scanWidth - w;
			}
		} else {
			int[] dst2 = (int[]) block.getData();
			if (dst2 == null || dst2.length < w * h) {
				dst2 = new int[w * h];
				block.setData((Object) dst2);
			}
			block.offset = 0;
			block.scanWidth = currentBlock.width;
			block.progressive = currentBlock.progressive;
			float[] src2 = (float[]) currentBlock.getData();
			int cc = h - 1;
			int dstIndex = w * h - 1;
			int _end = w - 1;
			int srcIndex = currentBlock.offset + currentBlock.scanWidth * cc + _end;
			int ch;
			if (shift != 0) {
				float multAdd = 1 << shift;
				while (cc >= 0) {
					for (ch = dstIndex - w; dstIndex > ch; --srcIndex) {
						float t = src2[srcIndex];
						// Rounds half away from zero after scaling by 2^shift: with shift 2, 1.3
						// gives 5.2+0.5=5.7, which truncates to 5, and -1.3 gives -5.7, which
						// truncates to -5.
						if (t > 0) {
							dst2[dstIndex] = (int) (t * multAdd + 0.5F);
						} else {
							dst2[dstIndex] = (int) (t * multAdd - 0.5F);
						}
						--dstIndex;
					}
					--cc;
					srcIndex -= currentBlock.scanWidth - w;
				}
			} else {
				while (cc >= 0) {
					for (ch = dstIndex - w; dstIndex > ch; --srcIndex) {
						float t = src2[srcIndex];
						// Unscaled rounding: 2.5 gives 3, -2.5 gives -3 and 1.4 gives 1.
						if (t > 0) {
							dst2[dstIndex] = (int) (t + 0.5F);
						} else {
							dst2[dstIndex] = (int) (t - 0.5F);
						}
						--dstIndex;
					}
					--cc;
					srcIndex -= currentBlock.scanWidth - w;
				}
			}
		}
		return block;
	}

	public DataBlock analyze(DataBlock block, int component) {
		return transformBlock(block, component, true);
	}
}
