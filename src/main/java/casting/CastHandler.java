package casting;

import java.util.function.BiConsumer;

/**
 * A two-argument handler whose implementations cast their second argument to {@link CastArgument}.
 * Implementations name their one method {@code accept}, {@code handle} or {@code cast}; each
 * default hands on to the next, so calling any name reaches the one that is implemented.
 */
public interface CastHandler extends BiConsumer<Object, Object> {
    @Override
    default void accept(Object target, Object argument) {
        handle(target, argument);
    }

    default void handle(Object target, Object argument) {
        cast(target, argument);
    }

    default void cast(Object target, Object argument) {
        accept(target, argument);
    }
}
