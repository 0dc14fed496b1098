package cache;

import java.util.HashMap;

import lang.TypeDescriptor;

/** One shared instance per key, kept in instances (SharedInstances.getOrCreateInstance makes them). */
public final class CachedInstance {
    public static final HashMap instances = new HashMap();

    public final TypeDescriptor type;
    public final String key;

    public CachedInstance(TypeDescriptor type, String key) {
        this.type = type;
        this.key = key;
    }
}
