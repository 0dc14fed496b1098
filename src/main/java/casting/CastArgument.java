package casting;

/** The argument type that {@link CastHandler} implementations cast their second argument to. */
public interface CastArgument {
}
