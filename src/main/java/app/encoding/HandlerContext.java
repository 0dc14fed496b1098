package app.encoding;

/**
 * The context a cast handler is given with a null value; only its type is read.
 */
public interface HandlerContext {
}
