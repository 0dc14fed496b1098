/*
 * Computes, once in the constructor, what the VIZ animation screen shows, reading flow, document
 * types, page type and session from the repository obtained through the service locator. It
 * resolves the first page type, decides whether the over-NFC animation is used, picks visa-only
 * text and image resources, and bundles the flow's UI resources and play count into view data.
 * That view data feeds both an animation source and a state holder around a state flow seeded with
 * the results; after that, only finished-run reports reach the source.
 */
package app.capture.ui;

import app.flow.PageTypeResolver;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.PageType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.viewmodels.NavigableViewModel;
import com.pelmelin.mrz.viewmodels.VIZAnimationViewData;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;

import app.session.SessionHelper;

import collections.CollectionUtils;

import social.julia.notbot.app.R;

public final class VizAnimationViewModel extends NavigableViewModel {
    /**
     * Repository from the service locator, read throughout the constructor for flow, document
     * types, page type and session.
     */
    public final ReadIDDataRepository repository;
    /**
     * Built from a second call to the locator's repository getter, not from the field above.
     */
    public final SessionHelper captureState;
    public final VizAnimationSource animationSource;
    public final VizAnimationStateHolder uiState;

    public VizAnimationViewModel() {
        final ServiceLocator provider = ServiceLocator.INSTANCE;
        ReadIDDataRepository readIDDataRepository = provider.getReadIDDataRepository();
        this.repository = readIDDataRepository;
        this.captureState = new SessionHelper(provider.getReadIDDataRepository());
        Flow flow = readIDDataRepository.getFlow();
        List<InternalDocumentType> internalDocumentTypes = readIDDataRepository.getInternalDocumentTypes();
        PageType pageType = readIDDataRepository.getLastPageType();

        // firstOrNull yields null when the resolver returns no page types, and in that case
        // isVisaDocument is false.
        PageType resolvedPageType = (PageType) CollectionUtils.firstOrNull(PageTypeResolver.resolvePageTypes(flow, internalDocumentTypes, pageType));
        boolean isVisaDocument =
            resolvedPageType == PageType.MACHINE_READABLE_VISA_TYPE_A ||
            resolvedPageType == PageType.MACHINE_READABLE_VISA_TYPE_B;

        // Feature flag stored in the session's internal state
        Object fromSession = null;
        ReadIDSession session = repository.getReadIDSession();
        if (session != null) {
            fromSession = ReadIDSessionInternalStateProxy.INSTANCE.getInternalState(session, "FeatureUseNewAnimations");
        }
        // Only a stored Boolean true enables the flag; a missing session, a missing entry or any
        // other value counts as false.
        boolean useNewAnimations = Boolean.TRUE.equals(fromSession);

        // Visa page types never get the over-NFC animation; otherwise either the repository
        // setting or the session flag turns it on, so a passport front page with the session flag
        // true gives true.
        final boolean goesOverNfcAnimation = !isVisaDocument
                && (
                    repository.useNewAnimations()
                    || useNewAnimations
                );

        InternalDocumentType internalDocumentType = repository.getInternalDocumentType();
        int overNfcImageRes = 0;
        // Visa type A or B maps to 1 or 2 and selects the visa explanation text; every other
        // document type maps to 0, matches no case and leaves the resource id at 0.
        switch (WhenMappings.$SwitchMap$com$readid$core$configuration$InternalDocumentType[internalDocumentType.ordinal()]) {
            case 1:
            case 2:
                overNfcImageRes = R.string.readid_mrz_visa_explanation;
                break;
        }

        int staticImageRes = 0;
        // Same lookup as above, here choosing the visa static image, or 0 for other types.
        switch (WhenMappings.$SwitchMap$com$readid$core$configuration$InternalDocumentType[repository.getInternalDocumentType().ordinal()]) {
            case 1:
            case 2:
                staticImageRes = R.drawable.readid_static_mrz_visa;
                break;
        }

        Flow f = repository.getFlow();
        // Stays -1 when the repository has no flow.
        int instructionsPlayCount = -1;
        if (f != null) {
            instructionsPlayCount = f.getInstructionsPlayCount();
        }

        Flow flowObj = repository.getFlow();
        UIResources flowUIResources = (flowObj != null) ? flowObj.getUIResources() : null;
        UIResources uiResources;
        // With no flow, or a flow without UI resources, this falls back to a default-constructed
        // UIResources, so the view data never receives null here.
        if (flowUIResources != null) {
            uiResources = flowUIResources;
        } else {
            uiResources = new UIResources();
        }

        // Derived the same way as instructionsPlayCount, read again for the view data.
        int instructionsPlayCount1 = -1;
        Flow flowObj2 = repository.getFlow();
        if (flowObj2 != null) {
            instructionsPlayCount1 = flowObj2.getInstructionsPlayCount();
        }

        InternalDocumentType internalDocumentType2 = repository.getInternalDocumentType();
        VIZAnimationViewData vizAnimationViewData = new VIZAnimationViewData(uiResources, instructionsPlayCount1, resolvedPageType, internalDocumentType2);

        // The source and the initial state receive the same view data and play count.
        animationSource = new VizAnimationSource(instructionsPlayCount, vizAnimationViewData);
        // State flow seeded with the values computed above; the holder wraps it for the view.
        MutableStateFlow<VizViewState> stateSource = StateFlowKt.MutableStateFlow(new VizViewState(
            goesOverNfcAnimation,
            overNfcImageRes,
            staticImageRes,
            instructionsPlayCount,
            vizAnimationViewData
        ));
        uiState = new VizAnimationStateHolder(stateSource);
    }

    /** The Compose animation ended a run: the next one starts while the play count allows. */
    public final void onViewAnimationFinished() {
        animationSource.onFinished();
    }

    /** Visa document types, the ones with their own explanation text and static image. */
    static final class WhenMappings {
        /**
         * Sized to every InternalDocumentType so any ordinal is a valid index; the types not
         * listed keep 0.
         */
        static final int[] $SwitchMap$com$readid$core$configuration$InternalDocumentType = new int[InternalDocumentType.values().length];

        static {
            $SwitchMap$com$readid$core$configuration$InternalDocumentType[InternalDocumentType.MACHINE_READABLE_VISA_TYPE_A.ordinal()] = 1;
            $SwitchMap$com$readid$core$configuration$InternalDocumentType[InternalDocumentType.MACHINE_READABLE_VISA_TYPE_B.ordinal()] = 2;
        }
    }
}
