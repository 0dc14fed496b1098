package social.julia.notbot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        assertNotNull(activity.getFlutterEngine().getDartExecutor());
    }
}
