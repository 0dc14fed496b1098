/*
 * Implements several loader, installer and preference callbacks, most as no-ops, and builds the
 * page capture setup for a document flow. onEvent turns profile-installer result codes into names
 * and logs them, with codes 6 to 8 logged as errors together with their Throwable. transform
 * applies softmax to an array in place, and getSummary labels a ListPreference by its chosen
 * entry. createPageCaptureConfigurations resolves the flow's allowed page types, maps each to a
 * capture configuration, then returns one picked at random as the primary together with a shuffled
 * list of all of them wrapped as alternatives.
 */
package app.capture2;

import loader.LoadErrorAction;
import loader.LoadErrorActions;
import loader.LoadableListener;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import app.flow.PageTypeResolver;

import kotlin.NoWhenBranchMatchedException;

import android.text.TextUtils;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.flows.base.DocumentTypeFlowInterface;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.utils.LogUtils;

import document.metadata.CaptureSetup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import nl.galtatia.ocr.vizcapture.api.AlternativePageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.PageCaptureConfiguration;
import nl.galtatia.ocr.vizcapture.api.QRCodeValidation;

import installer.InstallerHandle;
import installer.InstallerState;
import installer.ProfileInstallCallback;

import social.julia.notbot.app.R;

import clock.ClockSource;

import graphics.transform.PointTransformer;

import errorhandling.ErrorHandler;

import state.StateListener;

import chunks.MediaChunk;

import setup.MetadataEntry;

public final class PageCaptureManager implements ProfileInstallCallback, ClockSource, PointTransformer, ErrorHandler, StateListener, LoadableListener<MediaChunk> {

    public static volatile PageCaptureManager instance;
    public static PageCaptureManager defaultInstance;

    @Override
    public void onInstallState(InstallerState state) {
    }

    @Override
    public long now() {
        // Wall-clock milliseconds since the epoch; unlike elapsedRealtime this can jump when the
        // device time is changed.
        return System.currentTimeMillis();
    }

    @Override
    public void reset() {
        // reset keeps no state of its own to clear; it only writes a debug log line.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onReady() {
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        // getEntry is the display label of the selected value, so a preference with no selection,
        // or an empty label, falls back to not_set. The cast throws ClassCastException for any
        // other preference type.
        return !TextUtils.isEmpty(listPreference.getEntry()) ? listPreference.getEntry() : listPreference.getContext().getString(R.string.not_set);
    }

    @Override
    public void onEvent(int param, Object object) {
        // Codes without a case, such as 0 or 9, leave str empty, so an empty message is logged at
        // debug level.
        String str = "";
        switch (param) {
            case 1: {
                str = "RESULT_INSTALL_SUCCESS";
            }
            break;
            case 2: {
                str = "RESULT_ALREADY_INSTALLED";
            }
            break;
            case 3: {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
            }
            break;
            case 4: {
                str = "RESULT_NOT_WRITABLE";
            }
            break;
            case 5: {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            }
            break;
            case 6: {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            }
            break;
            case 7: {
                str = "RESULT_IO_EXCEPTION";
            }
            break;
            case 8: {
                str = "RESULT_PARSE_EXCEPTION";
            }
            break;
            case 10: {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            }
            break;
            case 11: {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }
            break;
        }
        // Codes 6, 7 and 8 are failures and get the error level with object as the stack trace;
        // only for these is object cast to Throwable, so any other non-null type throws
        // ClassCastException.
        if (param == 6 || param == 7 || param == 8) {
            Log.e("ProfileInstaller", str, (Throwable) object);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    // Softmax over the values, in place.
    @Override
    public float[] transform(float[] image, float luma) {
        float[] contrasted;
        double sum = 0;
        // contrasted is the same array as image, so the caller's input is overwritten. Example:
        // [0, ln 3] gives exponentials 1 and 3, sum 4, result [0.25, 0.75]; an empty array comes
        // back empty, and luma is not used.
        for (float item : contrasted = image) {
            // Values above about 709 make exp infinite, after which each output is NaN or 0
            // instead of a probability.
            sum += Math.exp(item);
        }
        for (int i = 0, length = contrasted.length; i < length; i++) {
            contrasted[i] = (float) (Math.exp(contrasted[i]) / sum);
        }
        return contrasted;
    }

    @Override
    public void onMetadata(MetadataEntry t) {
    }

    @Override
    public void onInstallHandle(InstallerHandle h) {
    }

    @Override
    public LoadErrorAction onLoadError(MediaChunk loadable, long loadDurationMs, long bytesLoaded, IOException error, int errorCount) {
        // Every failed MediaChunk load is given up at once, whatever the error count.
        return LoadErrorActions.DONT_RETRY;
    }

    @Override
    public void onLoadCanceled(MediaChunk loadable, long loadDurationMs, long bytesLoaded, boolean cancelSuccess) {
    }

    @Override
    public void onLoadCompleted(MediaChunk loadable, long loadDurationMs, long bytesLoaded) {
    }

    /**
     * flow, number and pageType go only to PageTypeResolver, and the flow is also checked below
     * for a personal-number requirement. The returned Pair holds the primary
     * PageCaptureConfiguration first and the List of AlternativePageCaptureConfiguration second.
     */
    public static kotlin.Pair createPageCaptureConfigurations(Flow flow, List number, PageType pageType) {
        Iterable resolved = PageTypeResolver.resolvePageTypes(flow, number, pageType);
        LogUtils.INSTANCE.i("CreatePageCaptureConfigurationsUseCase", "Allowed page types:");
        Iterable<PageType> iterable = resolved;
        List items = new ArrayList(CollectionUtils2.sizeOf(iterable, 10));
        for (PageType pageType2 : iterable) {
            LogUtils.INSTANCE.i("CreatePageCaptureConfigurationsUseCase", "- allowed: " + pageType2);
            PageCaptureConfiguration pageCaptureConfiguration;
            // Each PageType maps to the PageCaptureConfiguration constant of the same name; a
            // value without a case throws NoWhenBranchMatchedException, so a new PageType needs a
            // case here before it can be allowed.
            switch (pageType2) {
                case PASSPORT_DATA_PAGE_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.PASSPORT_DATA_PAGE_FRONT;
                    break;
                case PASSPORT_DATA_PAGE_BACK:
                    pageCaptureConfiguration = PageCaptureConfiguration.PASSPORT_DATA_PAGE_BACK;
                    break;
                case IDENTITY_CARD_TD1_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.IDENTITY_CARD_TD1_FRONT;
                    break;
                case IDENTITY_CARD_TD1_BACK:
                    pageCaptureConfiguration = PageCaptureConfiguration.IDENTITY_CARD_TD1_BACK;
                    break;
                case IDENTITY_CARD_TD2_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.IDENTITY_CARD_TD2_FRONT;
                    break;
                case IDENTITY_CARD_TD2_BACK:
                    pageCaptureConfiguration = PageCaptureConfiguration.IDENTITY_CARD_TD2_BACK;
                    break;
                case IDENTITY_CARD_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.IDENTITY_CARD_FRONT;
                    break;
                case IDENTITY_CARD_BACK:
                    pageCaptureConfiguration = PageCaptureConfiguration.IDENTITY_CARD_BACK;
                    break;
                case CNIS_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.CNIS_FRONT;
                    break;
                case CNIS_BACK:
                    pageCaptureConfiguration = PageCaptureConfiguration.CNIS_BACK;
                    break;
                case EU_DRIVING_LICENCE_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.EU_DRIVING_LICENCE_FRONT;
                    break;
                case DRIVING_LICENCE_FRONT:
                    pageCaptureConfiguration = PageCaptureConfiguration.DRIVING_LICENCE_FRONT;
                    break;
                case DRIVING_LICENCE_BACK:
                    pageCaptureConfiguration = PageCaptureConfiguration.DRIVING_LICENCE_BACK;
                    break;
                case MACHINE_READABLE_VISA_TYPE_A:
                    pageCaptureConfiguration = PageCaptureConfiguration.MACHINE_READABLE_VISA_TYPE_A;
                    break;
                case MACHINE_READABLE_VISA_TYPE_B:
                    pageCaptureConfiguration = PageCaptureConfiguration.MACHINE_READABLE_VISA_TYPE_B;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            PageCaptureConfiguration pageCaptureConfiguration2 = pageCaptureConfiguration;
            // When the flow is a DocumentTypeFlowInterface that requires a personal number, the
            // configuration is copied field by field with QRCodeValidation.DUTCH_BSN as the QR
            // check; other flows keep the constant unchanged.
            if (flow instanceof DocumentTypeFlowInterface ? ((DocumentTypeFlowInterface) flow).shouldRequirePersonalNumber() : false) {
                pageCaptureConfiguration2 = new PageCaptureConfiguration(pageCaptureConfiguration2.getDescription(), pageCaptureConfiguration2.getPageCaptureOptions(), pageCaptureConfiguration2.getPageMetrics(), pageCaptureConfiguration2.getPageType(), pageCaptureConfiguration2.getMrzValidator(), QRCodeValidation.DUTCH_BSN);
            }
            ((Collection) items).add(pageCaptureConfiguration2);
        }
        // The primary is drawn from the unshuffled list, and because shuffled keeps every item, it
        // also appears again among the alternatives.
        PageCaptureConfiguration pageCaptureConfiguration3 = (PageCaptureConfiguration) CollectionUtils.pickRandom(items);
        Iterable shuffled = CollectionUtils.shuffled(items);
        Collection items2 = new ArrayList(CollectionUtils2.sizeOf(shuffled, 10));
        Iterator<PageCaptureConfiguration> it2 = shuffled.iterator();
        while (it2.hasNext()) {
            PageCaptureConfiguration next = it2.next();
            // Configurations whose description X9.j.a matches against DRIVING_LICENCE_FRONT,
            // IDENTITY_CARD_FRONT or IDENTITY_CARD_BACK get 3000L; all others get 0L.
            String description = next.getDescription();

            ((Collection) items2).add(new AlternativePageCaptureConfiguration(next, X9.j.a(description, PageCaptureConfiguration.DRIVING_LICENCE_FRONT.getDescription()) || X9.j.a(description, PageCaptureConfiguration.IDENTITY_CARD_FRONT.getDescription()) || X9.j.a(description, PageCaptureConfiguration.IDENTITY_CARD_BACK.getDescription()) ? 3000L : 0L));
        }
        // Because both the primary and the alternative order are random, two calls with the same
        // input can return different results.
        return new kotlin.Pair(pageCaptureConfiguration3, (List) items2);
    }
}
