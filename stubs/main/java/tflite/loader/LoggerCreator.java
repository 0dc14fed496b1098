// Stands in for play-services TFLite's dynamite LoggerCreator interface (renamed; not served).
package tflite.loader;

import android.os.IInterface;

public interface LoggerCreator extends IInterface {
}
