package app.qr;

/** A rule a decoded QR code's text must pass. */
public interface QrCheck {
    boolean check(String value);
}
