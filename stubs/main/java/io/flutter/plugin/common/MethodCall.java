// Stand-in for Flutter's MethodCall: a method name and its arguments (a Map, a List or a value).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall implements b9.m_2 {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        }
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        // Here only a Map is read, and any other value throws; Flutter's MethodCall also reads
        // keys from a JSONObject.
        throw new ClassCastException();
    }

    @Override
    public <T> T a(String key) {
        return argument(key);
    }

    public boolean hasArgument(String key) {
        return arguments instanceof Map && ((Map<?, ?>) arguments).containsKey(key);
    }
}
