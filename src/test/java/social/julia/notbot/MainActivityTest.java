/*
 * Starts MainActivity in Robolectric and checks that its Flutter fragment exists with a configured
 * controller and that the engine answers on a plugin channel.
 */
package social.julia.notbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.AbstractIndexedEntry;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndConfiguresItsEngine() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AbstractIndexedEntry fragment = (AbstractIndexedEntry)
                activity.getSupportFragmentManager().findFragmentByTag("flutter_fragment");
        assertNotNull(fragment);
        assertTrue(fragment.controller.configured);
        // The configured engine holds the registered plugins: the local-auth channel answers.
        Object[] reply = new Object[1];
        // A null message is sent, and the reply is captured through the array because the lambda
        // cannot assign a local.
        activity.getFlutterEngine().getDartExecutor().send(
                "dev.flutter.pigeon.local_auth_android.LocalAuthApi.stopAuthentication", null, r -> reply[0] = r);
        // The channel's answer must be a one-element list holding false.
        assertEquals(List.of(false), reply[0]);
    }
}
