package camera.capture;

/**
 * Wraps one int torch mode with value equality: two TorchModes are equal exactly when their ints
 * match, and the hash is that int's hash.
 */
public final class TorchMode {

    public final int value;

    public TorchMode(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TorchMode) && this.value == ((TorchMode) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return ObjectUtils.concatStrIntChar("TorchMode(value=", this.value, ')');
    }
}
