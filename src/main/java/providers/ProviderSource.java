package providers;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import channel.ReplyCodec;
import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageCodec;

/**
 * The camera plugin's pigeon registrar: the messenger, the codec of its channels and the instance
 * manager that pairs each object the Dart side knows with its identifier. Objects the Dart side
 * creates come with their identifier; those the host hands over get one from 65536 on.
 */
public final class ProviderSource {
    private static final long MIN_HOST_CREATED_IDENTIFIER = 65536;

    public final BinaryMessenger binaryMessenger;
    public final Context context;
    public LifecycleOwner lifecycleOwner;
    private final MessageCodec codec = new ReplyCodec(2);
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private long nextIdentifier = MIN_HOST_CREATED_IDENTIFIER;

    public ProviderSource(BinaryMessenger binaryMessenger, Context context) {
        this.binaryMessenger = binaryMessenger;
        this.context = context;
    }

    public MessageCodec getCodec() {
        return codec;
    }

    /** The object known by the identifier that a message carries (null when there is none). */
    @SuppressWarnings("unchecked")
    public <T> T instance(Object identifier) {
        return identifier == null ? null : (T) instances.get(((Number) identifier).longValue());
    }

    /** Keeps an object that the Dart side created under its identifier. */
    public void addDartCreatedInstance(Object instance, Object identifier) {
        long id = ((Number) identifier).longValue();
        instances.put(id, instance);
        identifiers.put(instance, id);
    }

    /** The identifier of an object handed to the Dart side, a new one if it is not known yet. */
    public Long identifier(Object instance) {
        if (instance == null) {
            return null;
        }
        Long id = identifiers.get(instance);
        if (id == null) {
            id = nextIdentifier++;
            instances.put(id, instance);
            identifiers.put(instance, id);
        }
        return id;
    }
}
