package app.readid.session;

/** Which of a session's downloaded images (ImageDownloadTask: face and signature) is meant. */
public enum ImageSide {
    FACE,
    SIGNATURE
}
