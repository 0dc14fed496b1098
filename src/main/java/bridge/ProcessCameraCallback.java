/*
 * Dispatches ProcessCameraProvider channel messages to ApiHandler, turning identifiers into
 * registrar instances and returned objects and lists back into identifiers. Index 0 is
 * asynchronous: it waits for CameraX's provider future and replies on the main thread. Every other
 * index replies at once, using the provider instance named by argument 0.
 */
package bridge;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cameraprovider.CameraProviderInfo;
import futures.CameraProviderFuture;
import io.flutter.plugin.common.BasicMessageChannel;
import providers.ProviderSource;

/**
 * The handler of one ProcessCameraProvider channel, by its index: 0 getInstance,
 * 1 getAvailableCameraInfos, 2 bindToLifecycle, 3 isBound, 4 unbind, 5 unbindAll. Objects travel
 * as their identifiers.
 */
public final class ProcessCameraCallback implements BasicMessageChannel.MessageHandler<Object> {
    private final ApiHandler api;
    private final int index;

    public ProcessCameraCallback(ApiHandler api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ProviderSource registrar = api.handler;
        if (index == 0) {
            // Answered when the provider's future is done.
            CameraProviderFuture future = api.getInstance();
            // The listener runs on the main executor once the future is done, so future.get() does
            // not block; a failed future's exception becomes an error reply.
            future.addListener(() -> PigeonReplies.answer(reply, () -> registrar.identifier(future.get())),
                    ContextCompat.getMainExecutor(registrar.context));
            return;
        }
        List<?> args = (List<?>) message;
        PigeonReplies.answer(reply, () -> {
            CameraProviderInfo provider = registrar.instance(args.get(0));
            switch (index) {
                case 1:
                    // Each available camera is sent as its identifier, in the set's iteration
                    // order.
                    List<Long> cameras = new ArrayList<>();
                    for (Object camera : api.getAvailableCameraInfos(provider)) {
                        cameras.add(registrar.identifier(camera));
                    }
                    return cameras;
                case 2:
                    // Argument 1 is the camera selector and argument 2 a list of use case
                    // identifiers; the bound camera goes back as an identifier.
                    return registrar.identifier(api.bindToLifecycle(provider, registrar.instance(args.get(1)), instances(registrar, args.get(2))));
                case 3:
                    return api.isBound(provider, registrar.instance(args.get(1)));
                case 4:
                    api.unbind(provider, instances(registrar, args.get(1)));
                    return null;
                default:
                    api.unbindAll(provider);
                    return null;
            }
        });
    }

    /**
     * Resolves each identifier in the list to its registered instance, keeping their order; an
     * empty list gives an empty list.
     */
    private static <T> List<T> instances(ProviderSource registrar, Object identifiers) {
        List<T> instances = new ArrayList<>();
        for (Object identifier : (List<?>) identifiers) {
            instances.add(registrar.<T>instance(identifier));
        }
        return instances;
    }
}
