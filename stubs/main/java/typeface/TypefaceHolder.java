// Stands in for a renamed CameraX consumer class (not served): only its class is compared.
package typeface;

public final class TypefaceHolder {
}
