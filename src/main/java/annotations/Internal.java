package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member of the SDK's public classes that is meant for the SDK itself, not for the host
 * app.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
