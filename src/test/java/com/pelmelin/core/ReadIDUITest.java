/*
 * Tests how createIntent turns a flow into a launch intent, and the activity and repository
 * behaviour behind it. createIntent picks the activity class from the flow's screen orientation.
 * It refuses flows that need NFC on a device without it, and CAN input combined with BAC only.
 * Building the launched activity shows the styled first screen, cancellation by back press with a
 * recorded failure, and a language applied per activity. The reset tests call createIntent before
 * the repository acts, since the resets restore what the flow started with.
 */
package com.pelmelin.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.Fragment;

import com.pelmelin.core.activities.AllOrientationsReadIDActivity;
import com.pelmelin.core.activities.InheritOrientationsReadIDActivity;
import com.pelmelin.core.activities.LandscapeOnlyReadIDActivity;
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity;
import com.pelmelin.core.configuration.AccessControlOption;
import com.pelmelin.core.configuration.CANNFCAccessKey;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.ICAONFCAccessKey;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.ManualInputMode;
import com.pelmelin.core.configuration.ScreenOrientation;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.exceptions.NFCNotSupportedException;
import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.results.FailureReason;
import com.pelmelin.mrz.flows.VIZOnlyOnePageFlow;
import com.pelmelin.nfc.flows.NFCOnlyFlow;
import com.pelmelin.nfc.flows.NFCWithAccessControlFlow;

import java.util.List;
import java.util.Locale;

import nl.galtatia.mrtd.model.ReadIDSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReadIDUITest {
    /**
     * Robolectric's application context. NFC settings made on its package manager and the adapter
     * shadow apply to later intents in the same test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void createIntentOpensTheActivityOfTheFlowsOrientation() {
        VIZOnlyOnePageFlow flow = new VIZOnlyOnePageFlow();
        // The array is indexed by ordinal, so it must follow the order of
        // ScreenOrientation.values(), which the test takes as all, portrait, landscape, inherit.
        Class<?>[] expected = {AllOrientationsReadIDActivity.class, PortraitOnlyReadIDActivity.class,
                LandscapeOnlyReadIDActivity.class, InheritOrientationsReadIDActivity.class};
        for (ScreenOrientation orientation : ScreenOrientation.values()) {
            flow.setScreenOrientation(orientation);
            assertEquals(expected[orientation.ordinal()].getName(),
                    ReadIDUI.createIntent(context, flow).getComponent().getClassName());
        }
    }

    @Test
    public void createIntentRefusesADeviceWithoutNfc() {
        // No NFC hardware or feature is set in this test, so the access-control flow is refused
        // with NFCNotSupportedException.
        assertThrows(NFCNotSupportedException.class, () -> ReadIDUI.createIntent(context, new NFCWithAccessControlFlow()));
    }

    @Test
    public void createIntentRefusesCanInputWithBacOnly() {
        // NFC is switched on first so that missing NFC is not what refuses the flow. The refusal
        // then comes from CAN-only input paired with BAC-only access control.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NFCWithAccessControlFlow flow = new NFCWithAccessControlFlow();
        flow.setManualInputMode(ManualInputMode.CAN_ONLY);
        flow.setAccessControlOption(AccessControlOption.BAC_ONLY);
        assertThrows(IllegalArgumentException.class, () -> ReadIDUI.createIntent(context, flow));
    }

    @Test
    public void theFirstScreenOpensStyledAndBackCancelsWithAFailure() {
        VIZOnlyOnePageFlow flow = new VIZOnlyOnePageFlow();
        // The background colour is set on the flow's UI resources before createIntent, and the
        // first fragment's view must carry it as a ColorDrawable.
        flow.getUIResources().set(UIResources.ReadIDColor.BACKGROUND_COLOR, 0xFF123456);
        Activity activity = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class,
                ReadIDUI.createIntent(context, flow)).setup().get();
        // Idling the main looper lets pending fragment work finish, so getFragments holds the
        // first screen.
        ShadowLooper.idleMainLooper();

        Fragment screen = ((PortraitOnlyReadIDActivity) activity).getSupportFragmentManager().getFragments().get(0);
        assertTrue(screen instanceof ScreenFragment);
        assertEquals(0xFF123456, ((ColorDrawable) screen.requireView().getBackground()).getColor());

        ((PortraitOnlyReadIDActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // Back on the first screen finishes the activity with RESULT_CANCELED and records a
        // user-cancelled failure, which is read statically from ReadIDUI.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        assertEquals(FailureReason.USER_CANCELLED, ReadIDUI.getFailure().getFailureReason());
    }

    @Test
    public void aFlowLanguageLocalisesTheActivityButNotTheApplication() {
        // The application's locale is read before the activity is built. The later check then
        // shows that the flow's language changed only the activity's resources.
        Locale appLocale = context.getResources().getConfiguration().getLocales().get(0);
        VIZOnlyOnePageFlow flow = new VIZOnlyOnePageFlow();
        flow.setLanguage("nl");
        Activity activity = Robolectric.buildActivity(PortraitOnlyReadIDActivity.class,
                ReadIDUI.createIntent(context, flow)).setup().get();

        assertEquals("nl", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(appLocale, context.getResources().getConfiguration().getLocales().get(0));
    }

    /** A reset puts the document types back as the flow started them: the selection as set, the NFC-only flow's own key. */
    @Test
    public void aResetRebuildsTheDocumentTypesAsTheFlowStartedThem() {
        // The repository is created directly. What it resets to comes from the flow that the
        // following createIntent call registers.
        ReadIDDataRepository repository = new ReadIDDataRepository();
        ReadIDUI.createIntent(context, new VIZOnlyOnePageFlow());
        // The two-type selection is set and applied by resetInternalDocumentTypes, then narrowed
        // to PASSPORT. resetData(false, false) must bring back the full selection, not the
        // narrowed one.
        repository.setSelectedInternalDocumentTypes(List.of(InternalDocumentType.PASSPORT, InternalDocumentType.IDENTITY_CARD));
        repository.resetInternalDocumentTypes();
        repository.setInternalDocumentType(InternalDocumentType.PASSPORT);
        repository.resetData(false, false);
        assertEquals(List.of(InternalDocumentType.PASSPORT, InternalDocumentType.IDENTITY_CARD), repository.getInternalDocumentTypes());

        // NFC is switched on here because the NFC-only flow needs it to get through createIntent.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // The flow starts with an ICAO passport key. The repository's key is then switched to a
        // CAN key for a TD1 identity card, yet the reset must return to PASSPORT alone, from the
        // flow's own key.
        ReadIDUI.createIntent(context, new NFCOnlyFlow(new ICAONFCAccessKey("L898902C3", "740812", "120415", DocumentType.PASSPORT), null));
        repository.setNfcAccessData(new CANNFCAccessKey("123456", DocumentType.IDENTITY_CARD_TD1), null);
        repository.resetData(false, false);
        assertEquals(List.of(InternalDocumentType.PASSPORT), repository.getInternalDocumentTypes());
    }

    @Test
    public void aResetRewindsTheSessionToItsCleanStart() {
        ReadIDSession session = new ReadIDSession();
        VIZOnlyOnePageFlow flow = new VIZOnlyOnePageFlow();
        flow.setReadIDSession(session);
        ReadIDUI.createIntent(context, flow);
        // The id read right after createIntent is the clean state that every reset must restore.
        String clean = session.getSessionId();
        ReadIDDataRepository repository = new ReadIDDataRepository();
        // Each round changes the id, resets, checks that the id is clean, then saves. The second
        // round checks that saving after a reset does not carry a change into the next reset.
        for (String changed : new String[] {"first", "second"}) {
            session.setSessionId(changed);
            repository.resetData(false, false);
            assertEquals(clean, session.getSessionId());
            repository.saveSessionState();
        }
    }
}
