/*
 * Decodes one LiveData channel message, a list of instance identifiers, into registrar instances
 * and calls the matching LiveDataApi method. The reply is built by PigeonReplies, so any thrown
 * error goes back over the channel instead of propagating.
 */
package bridge;

import java.util.List;

import io.flutter.plugin.common.BasicMessageChannel;
import providers.ProviderSource;

/**
 * The handler of one LiveData channel, by its index: 0 observe, 1 removeObservers, 2 getValue.
 * Objects travel as their identifiers.
 */
public final class LiveDataCallback implements BasicMessageChannel.MessageHandler<Object> {
    private final LiveDataApi api;
    private final int index;

    public LiveDataCallback(LiveDataApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ProviderSource registrar = api.handler;
        List<?> args = (List<?>) message;
        PigeonReplies.answer(reply, () -> {
            switch (index) {
                case 0:
                    api.observe(registrar.instance(args.get(0)), registrar.instance(args.get(1)));
                    return null;
                case 1:
                    api.removeObservers(registrar.instance(args.get(0)));
                    return null;
                default:
                    // Any index other than 0 or 1 lands here; the current value is sent back as
                    // its identifier rather than as the object.
                    return registrar.identifier(api.getValue(registrar.instance(args.get(0))));
            }
        });
    }
}
