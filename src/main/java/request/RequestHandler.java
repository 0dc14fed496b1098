package request;

/** Handles an ImageRequest; the tree calls none of its members. */
public interface RequestHandler {
}
