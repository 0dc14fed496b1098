package cache;

/** An ImageRequest's own cache; the tree reads none of its members. */
public final class RequestCache {
}
