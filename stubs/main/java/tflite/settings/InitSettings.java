// Stands in for play-services TFLite's initialization options (renamed; not served).
package tflite.settings;

public final class InitSettings {
}
