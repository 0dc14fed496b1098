package access;

/**
 * Pair holding raw bytes and an associated value.
 */
public final class ResultPair {

	public final byte[] bytes;
	public final Object value;

	/**
	 * Keeps the array reference as given; the array is not copied.
	 */
	public ResultPair(byte[] bytes, Object value) {
		this.bytes = bytes;
		this.value = value;
	}

}
