package camerax.support;

import functions.EventMapper;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueDescriber {
    public abstract Object getValue();

    public abstract ValueDescriber withCallback(String param, EventMapper eventMapper);

    /**
     * Describes a value together with its name.
     * 
     * @param value The value to describe
     * @param name The name of the value
     * @return A description of the value
     */
    public static String describeValue(Object value, String name) {
        // A null value fails at once, but name is unchecked. A null name prints as "null", so
        // describeValue(5, "width") gives "width value: 5".
        Intrinsics.checkNotNullParameter(value, "value");
        return name + " value: " + value;
    }
}
