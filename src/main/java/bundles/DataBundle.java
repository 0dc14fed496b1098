package bundles;

/**
 * A perspective-corrected crop: the colour image, its gray copy (payload) and whether the
 * corrector needed more than one attempt (flag).
 */
public final class DataBundle {
    public final Object image;
    public final Object payload;
    public final boolean flag;

    public DataBundle(Object image, Object payload, boolean flag) {
        this.image = image;
        this.payload = payload;
        this.flag = flag;
    }
}
