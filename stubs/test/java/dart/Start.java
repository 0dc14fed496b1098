// Stand-in for the app's Dart side: starts MainActivity under Robolectric and sends, on the
// engine stand-in's channels, the method calls that the Dart code would send, printing each reply.
// Run by ./start (see README.md): each call is three arguments, channel, method and JSON arguments.
// A pigeon API (channel dev.flutter.pigeon.*) takes each method as a message on its own channel,
// API.method, and answers a list: the result alone, or the error's class, message and details.
// An activity that a plugin starts for a result opens; the channel "user" stands for its user:
// "user back ''" presses back on it, and its result goes back to MainActivity.
// The stand-in server runs alongside (access key "access-key"): $SERVER_URL, $TLS_PIN and
// $TRANSPORT_PIN in the arguments stand for its base URL and pins. RenderScript runs on the rs shadows.
package dart;

import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import io.flutter.plugin.common.MethodChannel;
import rs.RsAllocation;
import rs.RsObjects;
import rs.RsResize;
import rs.RsYuvToRgb;
import server.StandInServer;
import social.julia.notbot.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RsObjects.class, RsAllocation.class, RsYuvToRgb.class, RsResize.class})
public class Start {
    @Test
    public void start() throws Exception {
        List<String> args = Files.readAllLines(Paths.get(System.getProperty("start.args")));
        StandInServer server = StandInServer.start("access-key");
        // Animations off, as on a test device: the looping instructions would never let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        args.replaceAll(arg -> arg.replace("$SERVER_URL", server.baseUrl()).replace("$TLS_PIN", pin(server::caPin))
                .replace("$TRANSPORT_PIN", pin(server::transportPin)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started: " + activity.getClass().getName());
        ShadowActivity.IntentForResult opened = null;
        Activity flow = null;
        for (int i = 0; i + 2 < args.size(); i += 3) {
            String channel = args.get(i);
            String method = args.get(i + 1);
            Object arguments = toJava(new JSONTokener(args.get(i + 2).isEmpty() ? "null" : args.get(i + 2)).nextValue());
            String call = channel + " " + method;
            AtomicBoolean answered = new AtomicBoolean();
            if (channel.equals("user")) {
                if (flow == null || !method.equals("back")) {
                    System.out.println(call + " -> nothing to do");
                    continue;
                }
                flow.onBackPressed();
                shadowOf(Looper.getMainLooper()).idle();
                if (flow.isFinishing()) {
                    System.out.println("closed: " + flow.getClass().getName());
                    shadowOf(activity).receiveResult(opened.intent, shadowOf(flow).getResultCode(),
                            shadowOf(flow).getResultIntent());
                    shadowOf(Looper.getMainLooper()).idle();
                    flow = null;
                }
                continue;
            }
            if (channel.startsWith("dev.flutter.pigeon.")) {
                activity.getFlutterEngine().getDartExecutor().send(channel + "." + method, arguments,
                        reply -> answered.set(print(call + " -> reply: " + reply)));
                await(activity, answered);
                continue;
            }
            new MethodChannel(activity.getFlutterEngine().getDartExecutor(), channel)
                    .invokeMethod(method, arguments, new MethodChannel.Result() {
                        @Override
                        public void success(Object result) {
                            answered.set(print(call + " -> success: " + result));
                        }

                        @Override
                        public void error(String code, String message, Object details) {
                            answered.set(print(call + " -> error: " + code + " " + message + " " + details));
                        }

                        @Override
                        public void notImplemented() {
                            answered.set(print(call + " -> not implemented"));
                        }
                    });
            await(activity, answered);
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                opened = started;
                flow = open(started.intent);
                System.out.println("opened: " + flow.getClass().getName());
            }
        }
    }

    private static boolean print(String line) {
        System.out.println(line);
        return true;
    }

    /** Runs the main looper until the call is answered or opens an activity (a server call answers later). */
    private static void await(Activity host, AtomicBoolean answered) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (answered.get() || shadowOf(host).peekNextStartedActivityForResult() != null) {
                return;
            }
        }
    }

    private static String pin(java.util.concurrent.Callable<String> pin) {
        try {
            return pin.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Object toJava(Object json) {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.opt(i)));
            }
            return list;
        }
        return json;
    }
}
