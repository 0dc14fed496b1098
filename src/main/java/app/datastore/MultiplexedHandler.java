/*
 * Combines many unrelated callback roles in one class. The constructor chosen fixes kind and the
 * delegate object, and each interface method casts delegate to the type it needs, so an instance
 * works only for the methods that match its delegate. The roles include a store state holder
 * updated by a compare-and-set loop, Flutter channel handlers for accessibility messages and
 * cursor calls, a reflective window layout listener registration, and color lookup along a node
 * chain. They also include JPEG end-of-image scanning and a TensorFlow Lite loader that talks to a
 * separately loaded module over Binder. Only onMethodCall and then also branch on kind.
 */
package app.datastore;

import app.animation2.BackgroundColor;
import app.animation2.BackgroundColorKey;
import app.animation2.ColorNode;
import app.animation2.ContentColorKey;
import app.torrovia.ParcelWriter;
import app.torrovia.StateChecks;
import app.identity.MrzTextBinding;
import bytes.Bytes;
import jvmsupport.Checks;
import lookup.index.ByteSource;
import tflite.init.TfLiteInitializer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;

import javax.crypto.NoSuchPaddingException;

import org.tensorflow.lite.TensorFlowLite;

/**
 * Implements nine interfaces, but a given instance can serve only those whose casts match the
 * delegate it was built with.
 */
public class MultiplexedHandler implements colors.SpanColor, SecurityProviders, tasks.SuccessStep, futures.AsyncTransform, resolve.FutureResolver, tasks.SuccessListener, crypto.EngineLookup, channels.IncomingMessageHandler, channels.CallHandler {
    // kind selects which of the merged roles an instance plays
    public final int kind; public Object delegate;
    /**
     * Generates size bytes with ByteSource.generate, copies them through Bytes.copyOf and keeps
     * the copy as the delegate of a kind 25 instance.
     */
    public static MultiplexedHandler ofSize(int size) { return new MultiplexedHandler(25, Bytes.copyOf(ByteSource.generate(size))); }

    public MultiplexedHandler(int k, Object delegate) { kind = k; this.delegate = delegate; }

    /**
     * The boolean is ignored and delegate stays null, so this form fits only roles that never read
     * delegate.
     */
    public MultiplexedHandler(int k, boolean b) { kind = k; }

    public MultiplexedHandler(EditText et) { kind = 18; delegate = new MrzTextBinding(et); }

    /**
     * Kind 23 keeps the InitConfig as delegate; the default branch of then reads its context and
     * optionCode.
     */
    public MultiplexedHandler(tflite.options.InitConfig d, tflite.settings.InitSettings settings) { kind = 23; delegate = d; }

    /**
     * Kind 5 keeps the class loader that loadConsumerClass and the Proxy in
     * registerWindowLayoutListener resolve classes through.
     */
    public MultiplexedHandler(ClassLoader l) { kind = 5; delegate = l; }

    public MultiplexedHandler(features.FeatureSet world) {
        kind = 19;
        // Copies the five parts of world into a fresh FeatureSet and takes world's lock separately
        // for each part. Each part is therefore read consistently, but world may change between
        // two parts.
        features.FeatureSet copy = new features.FeatureSet();        synchronized(world) { copy.setRange(world.rangeStart, world.rangeEnd, world.rangeSpan()); }        synchronized(world) { copy.setMetrics(world.metricsStart(), world.metricsEnd, world.metricsValue()); }        synchronized(world) { copy.setMapping(world.mapStart, world.mapEnd, world.mapEntries); }        synchronized(world) { copy.setBounds(world.boundsStart, world.boundsEnd); }        synchronized(world) { copy.setList(world.listStart, world.listEnd, world.listItems); }
        delegate = copy;
    }
    /**
     * Registers a FlutterResult wrapping this as the handler of the flutter/keyboard channel using
     * CallCodec; delegate stays null here, while getData forwards to a delegate cast to
     * SecurityProviders.
     */
    public MultiplexedHandler(channels.Messenger messenger) { kind = 28; flutterreply.FlutterResult result = new flutterreply.FlutterResult(this); new channels.Channel(messenger, "flutter/keyboard", channels.CallCodec.INSTANCE, null).setHandler(result); } public void ping(){((runtime.StateHolder)this.delegate).getClass();} @Override public flow.DataFlow getData() { return ((SecurityProviders)this.delegate).getData(); }

    public Class<?> loadConsumerClass() throws ClassNotFoundException {
            // Resolves Consumer through the delegate ClassLoader, so the Class handed to Proxy and
            // getMethod comes from that loader.
            Class<?> c = ((ClassLoader)delegate).loadClass("java.util.function.Consumer");
            return c;
        }

        public MultiplexedHandler(int k) {
        // The switch both assigns kind and picks delegate. Kinds without a case, such as 0 or 28,
        // get a state flow that starts at InitialState.INSTANCE, which setState and
        // getCurrentState read as a flow.MutableState.
        delegate = switch(kind = k) {
            case 17 -> new tasks.TaskResult();
            case 19 -> new features.FeatureSet();
            // Kind 20 picks Api28Handler on API 28 and later, and FallbackHandler below that.
            case 20 -> Build.VERSION.SDK_INT >= 28 ? new compat.Api28Handler(16) : new output.FallbackHandler();
            // Kind 21 takes the shared LargeJpegImageQuirk entry; if this gives null,
            // findJpegEndOffset always returns the full array length.
            case 21 -> (LargeJpegImageQuirk) quirks.QuirkRegistry.shared.get(LargeJpegImageQuirk.class);
            case 2 -> runtime.ComposeInit.stateOf(false);
            default -> flow.StateFlows.create(InitialState.INSTANCE);
        };
    }

    /**
     * Expects delegate to be a BulletPointBinding, and msg to be a map with a string type, a data
     * map and, for node actions, a top-level nodeId. Each path that completes sends exactly one
     * null reply, and unknown types are acknowledged the same way.
     */
    @Override public void onMessage(Object msg, flutterreply.FlutterResult reply) {
        var binding = (a11y.BulletPointBinding)delegate;
        // With no bridge there is nothing to act on, so the message is acknowledged at once and no
        // branch runs.
        if((io.flutter.view.c_2)binding.bridgeRef == null) { reply.send(null); return; }
        HashMap<?, ?> annotatedMsg = (HashMap<?, ?>) msg;
        String type = (String)annotatedMsg.get("type");
        HashMap<?, ?> data = (HashMap<?, ?>)annotatedMsg.get("data");

        switch(type) {
            case "tooltip" -> {
                String message = (String)data.get("message");
                if (message == null) break;
                var view = (io.flutter.view.n_2)((io.flutter.view.c_2)binding.bridgeRef).a;
                // From API 28 the tooltip branch does nothing, and only the final null reply is
                // sent.
                if (Build.VERSION.SDK_INT >= 28) {
                    break;
                } else {
                    AccessibilityEvent event = view.e(0, 32);
                    event.getText().add(message);
                    view.i(event);
                }
                break;
            }
            case "announce" -> {
                String message = (String)data.get("message");
                if (message == null) break;
                var bridge = (io.flutter.view.c_2)binding.bridgeRef;
                // From API 36 a deprecation warning is logged first, but the announcement below
                // still happens.
                if (Build.VERSION.SDK_INT >= 36) {
                    bridge.getClass();
                    Log.w("AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                }
                var view = (io.flutter.view.n_2)bridge.a;
                view.a.announceForAccessibility(message);
                break;
            }
            case "tap" -> {
                // nodeId is read from the outer message, not from data; a missing id skips the
                // action but still replies.
                var virtualViewId = (Integer)annotatedMsg.get("nodeId");
                if (virtualViewId == null) break;
                var bridge = (io.flutter.view.c_2)binding.bridgeRef;
                var view = (io.flutter.view.n_2)bridge.a;
                // Tap, longPress and focus make the same call and differ only in the second
                // argument to h: 1, 2 or 8.
                view.h(virtualViewId, 1);
                break;
            }
            case "longPress" -> {
                var virtualViewId = (Integer)annotatedMsg.get("nodeId");
                if (virtualViewId == null) break;
                var bridge = (io.flutter.view.c_2)binding.bridgeRef;
                var view = (io.flutter.view.n_2)bridge.a;
                view.h(virtualViewId, 2);
                break;
            }
            case "focus" -> {
                var virtualViewId = (Integer)annotatedMsg.get("nodeId");
                if (virtualViewId == null) break;
                var bridge = (io.flutter.view.c_2)binding.bridgeRef;
                var view = (io.flutter.view.n_2)bridge.a;
                view.h(virtualViewId, 8);
                break;
            }
        }
        // Shared reply point: every break inside the cases, and any unmatched type, ends here.
        reply.send(null);
    }

    /**
     * Same per-part locked snapshot as the FeatureSet constructor, but taken from this instance's
     * delegate and returned rather than stored.
     */
    public features.FeatureSet copy(){
        features.FeatureSet copy = new features.FeatureSet(); var world = (features.FeatureSet)this.delegate;
        synchronized(world) { copy.setRange(world.rangeStart, world.rangeEnd, world.rangeSpan()); }        synchronized(world) { copy.setMetrics(world.metricsStart(), world.metricsEnd, world.metricsValue()); }        synchronized(world) { copy.setMapping(world.mapStart, world.mapEnd, world.mapEntries); }        synchronized(world) { copy.setBounds(world.boundsStart, world.boundsEnd); }        synchronized(world) { copy.setList(world.listStart, world.listEnd, world.listItems); }
        return copy;
    }

    /**
     * The result value is ignored; success only completes the task of the CompletionSource held by
     * the delegate Holder.
     */
    @Override public void onSuccess(Object r) { ((tasks.CompletionSource)((Holder)delegate).target).task.complete(); }
    @Override public Object update(lambdas.Transform transform, coroutines.Resumable continuation) {
        // The transform is wrapped in a TransformWrapper with a null second argument before the
        // delegate's update runs; the continuation passes through unchanged.
        return((SecurityProviders)delegate).update(new transforms.TransformWrapper(transform, null), continuation);
    }
    /**
     * Maps input synchronously through the delegate and wraps the value in an already completed
     * future, so an exception from map reaches the caller directly rather than through the future.
     */
    @Override public concurrent.FutureResult apply(Object input) { return futures.FutureUtils.immediate(((arch.Mapper)delegate).map(input)); }
    @Override public Object attach(resolve.FutureCompleter completer) {
        futures.CombinedFuture future = (futures.CombinedFuture)this.delegate;
        // A second attach on the same CombinedFuture fails this check, so the first completer is
        // never replaced.
        StateChecks.check("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The returned string only labels the attachment and embeds this handler's toString.
        return "ListFuture[" + this + "]";
    }
    public void setRange(int start, int end, a11y.BulletPointBinding span) { ((features.FeatureSet)this.delegate).setRange(start, end, span); }
    /**
     * Resolves a color in three steps and treats 16 as unset: first the node's own source, then
     * the local BackgroundColor if one exists, then the local content color, which is returned
     * even if it is 16. Example: a source of 16 and a background of 16 give the content color.
     */
    @Override public long colorValue(){
        ColorNode node = (ColorNode)this.delegate;
        // 16 means no value; fall through to the next source
        long value = node.colorSource.colorValue();
        if(value != 16) return value;
        BackgroundColor background = (BackgroundColor) nodes.NodeChainHead.read(node, BackgroundColorKey.LOCAL);
        if(background != null) {
            value = background.color;
            if(value != 16) return value;
        }
        // There is no null check here, so a content color must be readable from the node chain
        // whenever the first two steps fall through.
        var color = (colors.ColorValue) nodes.NodeChainHead.read(node, ContentColorKey.LOCAL);
        return color.value;
    }

    public void setMetrics(int start, int end, measure.MetricsValue metrics) { ((features.FeatureSet)this.delegate).setMetrics(start, end, metrics); }
    /**
     * Adds callback as a window layout listener through reflection and returns a registration that
     * can remove it later. The Consumer interface and both listener methods are looked up by name
     * at run time.
     */
    public windowext.ListenerRegistration registerWindowLayoutListener(Object windowInfoRepository, jvmsupport.ClassRef event, Activity activity, layoutcallbacks.LayoutCallback callback) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;
            windowext.ConsumerHandler wrapped = new windowext.ConsumerHandler(event, callback);
            // Builds a dynamic Consumer whose calls go to a ConsumerHandler holding event and
            // callback; its interface is loaded through the delegate class loader.
            Object value = Proxy.newProxyInstance((ClassLoader) this.delegate, new Class[]{
                    this.loadConsumerClass()
            }, wrapped);
            args[1] = value;
            Class<?> addOwner = windowInfoRepository.getClass();
            Class<?>[] addParams = new Class[2];
            addParams[0] = Activity.class;
            Class<?> consumerClass = this.loadConsumerClass();
            addParams[1] = consumerClass;
            // The runtime class of the repository must declare
            // addWindowLayoutInfoListener(Activity, Consumer); otherwise getMethod throws and the
            // catch below rethrows the error.
            Method method = addOwner.getMethod("addWindowLayoutInfoListener", addParams);
            method.invoke(windowInfoRepository, args);
            Class<?> removeOwner = windowInfoRepository.getClass();
            Class<?>[] removeParams = new Class[1];
            removeParams[0] = this.loadConsumerClass();
            Method removeMethod = removeOwner.getMethod("removeWindowLayoutInfoListener", removeParams);
            // The registration keeps the same proxy instance, because removal has to pass the
            // object that was added.
            return new windowext.ListenerRegistration(removeMethod, windowInfoRepository, value);
        } catch (Throwable th) {
            // Any failure, including reflective exceptions, is rethrown unchecked and unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Merges newState into the state flow in a retrying compare-and-set loop. A RetryableState or
     * InitialState is replaced outright, a ValueState is replaced only by a newer generation, a
     * FailedState is always kept, and an UnexpectedState throws. Example: a current generation of
     * 3 and a new generation of 4 install the new state, while a new generation of 3 keeps the
     * current one.
     */
    public void setState(StoreState newState) {
        flow.MutableState localWriteScope = (flow.MutableState)this.delegate;
        Object expected, proposed, next;
        while(true){
            final Object current = localWriteScope.getValue();
            StoreState mergeState = (StoreState)current;
            if(mergeState instanceof RetryableState || Checks.areEqual(mergeState, InitialState.INSTANCE))
                next = newState;
            else if (mergeState instanceof ValueState) next = newState.generation > ((ValueState)current).generation ? newState : current;
            else if (mergeState instanceof FailedState) next = current;
            else if (mergeState instanceof UnexpectedState) throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
            else throw new kotlin.NoWhenBranchMatchedException();
            markers.Marker nullForEmptyList = flowinternal.NullMarkers.NULL;
            expected = current; if(current == null) expected = nullForEmptyList;
            proposed = next; if(next == null) proposed = nullForEmptyList;
            // If another writer changed the value since the read, compareAndSet fails and the loop
            // rereads and merges again; it exits only after a successful swap.
            if(localWriteScope.compareAndSet(expected, proposed)) break;
        }
    }

    /**
     * Forwards the name to the delegate's instanceFor with a null second argument; its checked
     * exceptions propagate to the caller.
     */
    @Override public Object create(String name) throws NoSuchAlgorithmException, NoSuchPaddingException { return ((crypto.ProviderFactory)this.delegate).instanceFor(name, null); }

    public StoreState getCurrentState() { return (StoreState) ((flow.MutableState)this.delegate).getValue(); }

    /**
     * Kind 27 only touches delegate. Every other kind handles cursor calls, and sends no reply
     * when the helper is missing or the method is not activateSystemCursor.
     */
    @Override public void onMethodCall(channels.IncomingCall call, channels.MethodResult result) {
        switch (kind) {
            case 27 -> ((output.FallbackHandler)delegate).getClass();
            default -> {
                var plugin = (Holder)delegate;
                if ((cursors.SessionHelper) plugin.target == null) return;
                String method = call.method;
                try {
                    // The hash comparison is a quick filter; equals then confirms the exact name.
                    if (method.hashCode() == -1307105544 && method.equals("activateSystemCursor")) {
                        // The cursor kind comes from the arguments map; non-map arguments throw
                        // ClassCastException, which the outer catch reports as an unhandled error.
                        var clrCode = (String)((HashMap<?, ?>)call.arguments).get("kind");
                        try {
                            ((cursors.SessionHelper)plugin.target).activate(clrCode);
                        } catch (Exception e) {
                            ((results.ReplyResult) result).error("error", "Error when setting cursors: " + e.getMessage(), null);
                            // Returning here stops a success reply from following an error that
                            // was already sent.
                            return;
                        }
                        ((results.ReplyResult) result).success(true);
                    }
                } catch (Exception e) {
                    ((results.ReplyResult) result).error("error", text.a_2.k(e,
                            new StringBuilder("Unhandled error: ")), null);
                }
            }
        }
    }

    /**
     * Uses ImageDecoder, so it needs API 28 or later. An IOException during decoding is logged and
     * null is returned; other exceptions propagate.
     */
    public Bitmap decodeBitmap(ByteBuffer source, imaging.DecodeHints metrics) {
        var signature = ImageDecoder.createSource(source);
        Bitmap bitmap = null;
        try {
            bitmap = ImageDecoder.decodeBitmap(signature, new decoding.HeaderDecodedListener(this));
        } catch (IOException e) {
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
        }
        return bitmap;
    }

    /**
     * Returns how many bytes of a JPEG to keep. It gives the full length unless the quirk applies;
     * otherwise it gives the index just past the FF D9 found after the start-of-scan segment, and
     * it falls back to the full length whenever the segment walk fails.
     */
    public int findJpegEndOffset(byte[] imageData) {
        LargeJpegImageQuirk instance = (LargeJpegImageQuirk) this.delegate;
        // Trimming needs a quirk instance and one of three conditions: the device brand matches
        // and the upper-cased model is in the list a, e() is true, or the data is longer than
        // 10,000,000 bytes.
        if (instance == null || !("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))
                || LargeJpegImageQuirk.e()
                || imageData.length > 10000000)) {
            return imageData.length;
        }
        // Starts after the two-byte start-of-image marker. Every segment header needs its 0xFF,
        // its marker byte and two length bytes inside the array.
        int offset = 2;
        while (true) {
            if (offset + 4 > imageData.length
                    || imageData[offset] != -1) {
                offset = -1;
                break;
            }

            int marker = imageData[offset + 1] & 0xFF;
            // Big-endian segment length that counts its own two bytes but not the marker: bytes 00
            // 10 give 16, so the next segment starts 18 bytes further on.
            int length = ((imageData[offset + 2] & 0xFF) << 8) | (imageData[offset + 3] & 0xFF);

            if (marker == 0xDA) { // SOS
                int sosOffset = offset + 2; // skip marker
                offset = -1;
                // Scans forward for FF D9; if those bytes sit at indices 100 and 101, the result
                // is 102. If no pair is found, offset stays -1.
                while (sosOffset + 2 <= imageData.length) {
                    if (imageData[sosOffset] == (byte) 0xFF
                            && imageData[sosOffset + 1] == (byte) 0xD9) {
                        offset = sosOffset + 2; // end of EOI marker
                        break;
                    }
                    sosOffset++;
                }
                break;
            }
            // Example: a segment at offset 2 with length 16 moves offset to 20.
            offset += 2 + length;
        }
        return offset != -1 ? offset : imageData.length;
    }

    @Override
    public tasks.TaskResult then(Object input) {
        int k = kind;
        tflite.loader.LoggerCreator loggerCreator = null;
        switch (k) {
            case 8: {
                TfLiteJavaInitializerBase initializer = (TfLiteInitializer) this.delegate;
                tflite.loader.NativeHandle handle = (tflite.loader.NativeHandle) input;
                tasks.TaskResult task;
                try {
                    TensorFlowLite.a();
                    initializer.initializeNative(handle.value);
                } catch (UnsatisfiedLinkError e) {
                    Exception failure = new Exception("Native initialization method not found", e);
                    task = new tasks.TaskResult();
                    task.setException(failure);
                    return task;
                }
                task = taskutil.TaskFactory.completed(null);
                return task;
            }
            default: {
                tflite.options.InitConfig config = (tflite.options.InitConfig) this.delegate;
                Context context = config.context;
                String packageName = context.getPackageName();
                PackageInfo info = null;
                try {
                    info = wrappers.PackageAccess.of(context).context.getPackageManager().getPackageInfo(packageName, 128);
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays unset
                }
                String versionName = info == null ? null : info.versionName;
                int code = config.optionCode;
                Integer mapped;
                // An optionCode of 0 means no mapped value. Codes 1 to 25 are remapped by the
                // table, for example 10 becomes 15 and 15 becomes 9, and any other code throws
                // NullPointerException through throw null.
                if (code == 0) {
                    mapped = null;
                } else {
                    int value = switch (code) {
                        case 1 -> 0;
                        case 2 -> 1;
                        case 3 -> 2;
                        case 4 -> 3;
                        case 5 -> 4;
                        case 6 -> 5;
                        case 7 -> 6;
                        case 8 -> 7;
                        case 9 -> 8;
                        case 10 -> 15;
                        case 11 -> 14;
                        case 12 -> 16;
                        case 13 -> 18;
                        case 14 -> 22;
                        case 15 -> 9;
                        case 16 -> 10;
                        case 17 -> 11;
                        case 18 -> 12;
                        case 19 -> 13;
                        case 20 -> 17;
                        case 21 -> 19;
                        case 22 -> 20;
                        case 23 -> 21;
                        case 24 -> 23;
                        case 25 -> 24;
                        default -> throw null;
                    };
                    mapped = value;
                }
                Parcelable clientInfo = new tflite.options.ClientInfo(packageName, mapped, versionName);
                long flags = tflite.options.ModuleLoader.defaultFlags;
                dynamite.LoadedModule loaded = tflite.options.ModuleLoader.load(context, flags);
                // Instantiates the loader implementation from the loaded module; a null binder
                // leaves loader null.
                IBinder binder = ((dynamitecore.ModuleHandle) loaded.handle)
                        .instantiate("com.google.android.gms.tflite.dynamite.TfLiteDynamiteLoaderImpl");
                int loaderCode = tflite.loader.LoaderStub.code;
                tflite.loader.Loader loader;
                if (binder == null) {
                    loader = null;
                } else {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader");
                    // An in-process implementation is used directly; otherwise calls go through a
                    // LoaderProxy over the binder.
                    if (local instanceof tflite.loader.Loader) {
                        loader = (tflite.loader.Loader) local;
                    } else {
                        loader = new tflite.loader.LoaderProxy(binder, "com.google.android.gms.tflite.dynamite.ITfLiteDynamiteLoader", 4);
                    }
                }
                Object token = tflite.options.ModuleLoader.token;
                int version = loaded.version;
                Object result;
                // The module version picks the request form. From 221902000 up, transaction 4 with
                // a framed object is used. From 214812000 up to that value, transaction 3 is used.
                // Older versions use transaction 2 plus a separate logger creator.
                if (version < 221902000) {
                    if (version >= 214812000L) {
                        objwrap.WrappedObject contextWrapper = new objwrap.WrappedObject(context);
                        ipc.BaseProxy proxy = (tflite.loader.LoaderProxy) loader;
                        Parcel data = Parcel.obtain();
                        data.writeInterfaceToken(proxy.descriptor);
                        int marker = parcels.ParcelUtils.marker;
                        data.writeStrongBinder(contextWrapper);
                        data.writeInt(1);
                        clientInfo.writeToParcel(data, 0);
                        Parcel reply = proxy.transact(data, 3);
                        objwrap.Wrapped wrapped = objwrap.WrappedObject.asInterface(reply.readStrongBinder());
                        reply.recycle();
                        result = objwrap.WrappedObject.unwrap(wrapped);
                    } else {
                        objwrap.WrappedObject contextWrapper = new objwrap.WrappedObject(context);
                        ipc.BaseProxy proxy = (tflite.loader.LoaderProxy) loader;
                        Parcel data = Parcel.obtain();
                        data.writeInterfaceToken(proxy.descriptor);
                        int marker = parcels.ParcelUtils.marker;
                        data.writeStrongBinder(contextWrapper);
                        data.writeInt(1);
                        clientInfo.writeToParcel(data, 0);
                        Parcel reply = proxy.transact(data, 2);
                        // This oldest form returns a raw long handle instead of a binder, so a
                        // logger is fetched separately and paired with the handle.
                        long nativeHandle = reply.readLong();
                        reply.recycle();
                        // Loads the module again to instantiate the logger creator; loggerCreator
                        // stays null if no binder comes back.
                        IBinder loggerBinder = ((dynamitecore.ModuleHandle) tflite.options.ModuleLoader.load(context, flags).handle)
                                .instantiate("com.google.android.gms.tflite.dynamite.TfLiteLoggerCreator");
                        int loggerCode = tflite.loader.LoggerStub.code;
                        if (loggerBinder != null) {
                            IInterface local = loggerBinder.queryLocalInterface("com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator");
                            loggerCreator = local instanceof tflite.loader.LoggerCreator ? (tflite.loader.LoggerCreator) local
                                    : new tflite.loader.LoggerCreatorProxy(loggerBinder,
                                    "com.google.android.gms.tflite.dynamite.ITfLiteLoggerCreator", 4);
                        }
                        objwrap.WrappedObject loggerContext = new objwrap.WrappedObject(context);
                        ipc.BaseProxy loggerProxy = (tflite.loader.LoggerCreatorProxy) loggerCreator;
                        Parcel loggerData = Parcel.obtain();
                        loggerData.writeInterfaceToken(loggerProxy.descriptor);
                        loggerData.writeStrongBinder(loggerContext);
                        loggerData.writeInt(1);
                        clientInfo.writeToParcel(loggerData, 0);
                        Parcel loggerReply = loggerProxy.transact(loggerData, 3);
                        objwrap.Wrapped logger = objwrap.WrappedObject.asInterface(loggerReply.readStrongBinder());
                        loggerReply.recycle();
                        Object loggerObject = objwrap.WrappedObject.unwrap(logger);
                        result = new tflite.options.HandleWithLogger(nativeHandle, loggerObject);
                    }
                } else {
                    objwrap.WrappedObject contextWrapper = new objwrap.WrappedObject(context);
                    ipc.BaseProxy proxy = (tflite.loader.LoaderProxy) loader;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(proxy.descriptor);
                    int marker = parcels.ParcelUtils.marker;
                    data.writeStrongBinder(contextWrapper);
                    data.writeInt(1);
                    // Writes ClientInfo as field 1, and zero ints as fields 2 and 3, inside an
                    // object opened at header; finishObject closes that object.
                    int header = ParcelWriter.beginObject(data, 20293);
                    ParcelWriter.writeParcelable(data, 1, clientInfo, 0);
                    ParcelWriter.writeHeader(data, 2, 4);
                    data.writeInt(0);
                    ParcelWriter.writeHeader(data, 3, 4);
                    data.writeInt(0);
                    ParcelWriter.finishObject(data, header);
                    Parcel reply = proxy.transact(data, 4);
                    objwrap.Wrapped wrapped = objwrap.WrappedObject.asInterface(reply.readStrongBinder());
                    reply.recycle();
                    result = objwrap.WrappedObject.unwrap(wrapped);
                }
                // All three request forms end here, with the result wrapped in a NativeHandle
                // inside an already completed task.
                return taskutil.TaskFactory.completed(new tflite.loader.NativeHandle(result));
            }
        }
    }

    // rethrows the throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the erased cast does nothing at
        // run time, so checked throwables pass through without a throws clause; the return type
        // only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
