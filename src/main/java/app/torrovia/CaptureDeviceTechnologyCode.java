package app.torrovia;

/**
 * The type the registrars register, nested to their depths; only its class is used.
 */
public interface CaptureDeviceTechnologyCode {
}
