/*
 * Connects the camera plugin's message APIs to the engine and ties them to the host activity.
 * Attaching to the engine builds a registrar and registers the handlers with it; detaching
 * registers them again with null and drops the registrar. The activity callbacks only set or clear
 * the registrar's lifecycle owner, so they need the engine to be attached first, or registrar is
 * null.
 */
package camerax.support;

import androidx.lifecycle.LifecycleOwner;

import bridge.ApiHandler;
import bridge.LiveDataApi;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import providers.ProviderSource;
import results.FlutterResult;

/**
 * The camera plugin: sets up the message handlers of its pigeon APIs on the engine's messenger,
 * all bound to one registrar, and clears them when detached. Use cases are bound to the attached
 * activity's lifecycle.
 */
public final class CameraXPlugin implements FlutterPlugin, ActivityAware {
    private ProviderSource registrar;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        registrar = new ProviderSource(binding.getBinaryMessenger(), binding.getApplicationContext());
        setUp(binding.getBinaryMessenger(), registrar);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        setUp(binding.getBinaryMessenger(), null);
        registrar = null;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // An activity that is not a LifecycleOwner leaves any earlier owner in place.
        if (binding.getActivity() instanceof LifecycleOwner) {
            registrar.lifecycleOwner = (LifecycleOwner) binding.getActivity();
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change runs as a full detach followed by a reattach.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        registrar.lifecycleOwner = null;
    }

    private static void setUp(BinaryMessenger messenger, ProviderSource registrar) {
        // With a null registrar every handler passed below is null, which unregisters those
        // channels; otherwise one ApiHandler serves both the camera provider and pending recording
        // messages.
        ApiHandler cameraProviderApi = registrar == null ? null : new ApiHandler(registrar);
        PreviewMessages.setUpMessageHandlers(messenger, registrar == null ? null : new FlutterResult(registrar));
        ProcessCameraProviderMessages.setUpMessageHandlers(messenger, cameraProviderApi);
        PendingRecordingMessages.setUpMessageHandlers(messenger, cameraProviderApi);
        LiveDataMessages.setUpMessageHandlers(messenger, registrar == null ? null : new LiveDataApi(registrar));
    }
}
