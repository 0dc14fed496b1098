package com.pelmelin.core.fragments;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.events.ReadIDEvent;
import com.pelmelin.core.events.ScreenPresented;
import com.pelmelin.core.flows.base.Flow;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTrackingTest {
    public static class Screen extends BaseFragment {
        @Override
        public String getScreenName() {
            return "test_screen";
        }
    }

    @After
    public void noFlow() {
        ReadIDData.INSTANCE.setFlow(null);
    }

    @Test
    public void aPresentedScreenReachesTheFlowsTracker() {
        List<ReadIDEvent> events = new ArrayList<>();
        Flow flow = new Flow() {
        };
        flow.setReadIDTracker(events::add);
        ReadIDData.INSTANCE.setFlow(flow);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        activity.getSupportFragmentManager().beginTransaction().add(new Screen(), "screen").commitNow();

        assertEquals(1, events.size());
        assertEquals("test_screen", ((ScreenPresented) events.get(0)).getScreen());
    }
}
