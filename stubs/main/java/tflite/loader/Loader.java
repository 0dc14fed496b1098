// Stands in for play-services TFLite's dynamite Loader interface (renamed; not served).
package tflite.loader;

import android.os.IInterface;

public interface Loader extends IInterface {
}
