/*
 * Answers provide() with a default value picked by the selector fixed at construction: fresh state
 * objects, shared default instances, constants, an Android key store, or Unit. Branches that use
 * new build a separate instance on every call, while branches that return a static default share
 * it. A checked exception from loading the key store escapes unchanged through rethrow.
 */
package camera.capture;

import app.animation2.AnimationController;

import com.pelmelin.core.UIResourcesProviderKt;
import com.pelmelin.core.configuration.UIResources;

import java.security.KeyStore;

import kotlin.Unit;

// Supplies a default value chosen by selector.
public final class ProviderFactory implements function.BooleanProvider {
    /**
     * Selectors 0 to 25 have distinct branches; 26, 27, 28 and any other value, negatives
     * included, return Unit.INSTANCE.
     */
    public final int selector;

    public ProviderFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object provide() {
        try {
            switch (this.selector) {
                case 0:
                    return new InitialState();
                case 1:
                    // Selector 1 always fails with IllegalStateException, which rethrow passes on
                    // unchanged.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                case 2:
                    {
                        // Reading the static key field first forces its holder class to be
                        // initialized before the default is read. The same pattern recurs in other
                        // branches that store the key in an ignored local.
                        composition.ValueKey ignored = app.camera.overlay.OverlayLocals.localKey;
                        return app.camera.overlay.OverlayDefaults.defaultValue;
                    }
                case 3:
                    return new app.camera.overlay.OverlayState();
                case 4:
                    return new app.camera.overlay.ScrollPosition(0);
                case 5:
                    // Selectors 5 and 6, like 10 and 11, construct the same type with the same
                    // argument.
                    return new channel.ChannelState(0);
                case 6:
                    return new channel.ChannelState(0);
                case 7:
                    // Returned boxed as an Integer.
                    return 33554432;
                case 8:
                    {
                        composition.ValueKey ignored = UIResourcesProviderKt.uiResources;
                        return new UIResources();
                    }
                case 9:
                    {
                        composition.StaticValueKey ignored = theme.ThemeLocals.localKey;
                        // Returns null, so callers must accept a missing value for this selector
                        // and for 12.
                        return null;
                    }
                case 10:
                    return new unit.PackedOffset(0L);
                case 11:
                    return new unit.PackedOffset(0L);
                case 12:
                    {
                        composition.ValueKey ignored = indication.IndicationLocals.localKey;
                        return null;
                    }
                case 13:
                    return indication.IndicationDefaults.defaultValue;
                case 14:
                    {
                        KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                        // Loading with a null parameter initializes the platform key store; a new
                        // KeyStore object is created and loaded on each call.
                        instance.load(null);
                        return instance;
                    }
                case 15:
                    // Builds the animation default from the three arguments 0, -1 and 0.
                    return app.animation2.AnimationLocals.create(0L, -1, 0L);
                case 16:
                    {
                        composition.StaticValueKey ignored = app.animation2.AnimationLocals.localKey;
                        return Boolean.TRUE;
                    }
                case 17:
                    {
                        semantics.PropertyKey ignored = app.animation2.TransitionLocals.localKey;
                        return Boolean.TRUE;
                    }
                case 18:
                    return new unit.Spacing(48);
                case 19:
                    {
                        composition.StaticValueKey ignored = app.animation2.MotionLocals.localKey;
                        return Boolean.FALSE;
                    }
                case 20:
                    return app.animation2.AnimationDefaults.defaultValue;
                case 21:
                    return new app.animation2.AnimationState();
                case 22:
                    return new app.animation2.AnimationSpecHolder();
                case 23:
                    return new unit.Spacing(0);
                case 24:
                    return snapshot.SnapshotDefaults.defaultValue;
                case 25:
                    return new AnimationController();
                case 26:
                    return Unit.INSTANCE;
                case 27:
                    return Unit.INSTANCE;
                case 28:
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
