package app.wavelet;

import app.imaging.wavelet.WaveletTransform;

/** The transform stage a WaveletSynthesisFilter wraps: a wavelet transform read as its source. */
public interface WaveletFilterBank extends WaveletTransform {
}
