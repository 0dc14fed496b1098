/*
 * Dispatches Preview channel messages to the FlutterResult API. It turns argument identifiers into
 * registrar instances, and object results back into identifiers. Index 0 creates a new preview and
 * registers it under the identifier the caller chose. Every other index works on an existing
 * preview named by the first argument.
 */
package bridge;

import java.util.List;

import cameracore.UseCase;
import io.flutter.plugin.common.BasicMessageChannel;
import providers.ProviderSource;
import results.FlutterResult;

/**
 * The handler of one Preview channel, by its index: 0 pigeon_defaultConstructor,
 * 1 setSurfaceProvider, 2 releaseSurfaceProvider, 3 getResolutionInfo, 4 setTargetRotation,
 * 5 surfaceProducerHandlesCropAndRotation. Objects travel as their identifiers.
 */
public final class PreviewCallback implements BasicMessageChannel.MessageHandler<Object> {
    private final FlutterResult api;
    private final int index;

    public PreviewCallback(FlutterResult api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ProviderSource registrar = api.provider;
        List<?> args = (List<?>) message;
        PigeonReplies.answer(reply, () -> {
            if (index == 0) {
                // For the constructor, argument 0 is the new instance's identifier and argument 1
                // another instance's identifier. Argument 2 is an optional rotation, passed on as
                // a long or as null.
                Number rotation = (Number) args.get(2);
                registrar.addDartCreatedInstance(api.pigeonDefaultConstructor(registrar.instance(args.get(1)),
                        rotation == null ? null : rotation.longValue()), args.get(0));
                return null;
            }
            UseCase preview = registrar.instance(args.get(0));
            switch (index) {
                case 1:
                    return api.setSurfaceProvider(preview);
                case 2:
                    api.releaseSurfaceProvider(preview);
                    return null;
                case 3:
                    return registrar.identifier(api.getResolutionInfo(preview));
                case 4:
                    // The rotation arrives as a Number, whether Integer or Long, so longValue
                    // accepts either.
                    api.setTargetRotation(preview, ((Number) args.get(1)).longValue());
                    return null;
                default:
                    return api.surfaceProducerHandlesCropAndRotation(preview);
            }
        });
    }
}
