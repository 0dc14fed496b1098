/*
 * Picks the first screen of the document-reading UI from the flow held in readIDDataRepository,
 * and exposes that flow's display settings to the UI. Each read of startingFragment runs initFlow,
 * which copies the flow's session and NFC access data into the repository and resets internal
 * document types. It then sends a flow-started analytics event when a session id exists, and
 * branches on whether the flow is a VIZ flow or an NFC-only flow. With no stored flow, it records
 * a session-expired failure and yields null instead of a fragment class. The other members read
 * the same repository and fall back to defaults when no flow is set.
 */
package com.pelmelin.core.viewmodels

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.analytics.FlowAnalyticsManager
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.events.NFCProcessStarted
import com.pelmelin.core.events.VIZProcessStarted
import com.pelmelin.core.flows.base.Flow
import com.pelmelin.core.flows.base.NFCOnlyFlowInterface
import com.pelmelin.core.flows.base.VIZFlowInterface
import com.pelmelin.core.fragments.BaseFragment
import com.pelmelin.core.repositories.FailureRepository
import com.pelmelin.core.repositories.FragmentClassRepository
import com.pelmelin.core.repositories.InstructionsRepository
import com.pelmelin.core.repositories.NFCInfoRepository
import com.pelmelin.core.repositories.ReadIDDataRepository
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.ReflectionUtils

@Keep
internal class ReadIDViewModel(
    private val readIDDataRepository: ReadIDDataRepository = ServiceLocator.INSTANCE.readIDDataRepository,
    private val fragmentClassRepository: FragmentClassRepository = ServiceLocator.INSTANCE.fragmentClassRepository,
    private val instructionsRepository: InstructionsRepository = ServiceLocator.INSTANCE.instructionsRepository,
    private val nfcInfoRepository: NFCInfoRepository = ServiceLocator.INSTANCE.nfcInfoRepository,
    private val failureRepository: FailureRepository = ServiceLocator.INSTANCE.failureRepository
) : ViewModel() {

    // Determines which Fragment to start with for a VIZ flow.
    //
    // 1. No session yet -> Show loading screen
    // 2. Document selection is required -> Show Selection screen
    // 3. VIZ instructions should be shown -> Show Animation screen
    // 4. Otherwise -> Show VIZ screen
    private fun getVizFragment(flow: Flow): Class<out BaseFragment> {
        // The throw also smart-casts flow to VIZFlowInterface for the rest of this method.
        if (flow !is VIZFlowInterface) {
            throw IllegalStateException("Flow needs to be an instance of VIZFlowInterface!")
        }

        // The start event is tracked before the screen is chosen, on every call that reaches here,
        // and is skipped when the flow has no tracker.
        flow.readIDTracker?.trackEvent(VIZProcessStarted())

        // Branches are tried in order and the first match wins, so a flow without a session gets
        // the loading screen even when document selection would otherwise be required.
        return when {
            flow.readIDSession == null -> {
                fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.LOADING)
            }
            flow.shouldShowDocumentSelection() -> {
                fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.DOCUMENT_SELECTION)
            }
            // The document type passed here is read after initFlow has called
            // resetInternalDocumentTypes.
            instructionsRepository.shouldShowVizInstructions(
                flow,
                readIDDataRepository.internalDocumentType
            ) -> {
                fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ_ANIMATION)
            }
            else -> {
                fragmentClassRepository.getFragmentClass(ReflectionUtils.VIZ.VIZ)
            }
        }
    }

    // Determines which Fragment to start with for an NFC flow.
    //
    // 1. No session yet -> Show loading screen
    // 2. Session available -> Show NFC screen
    private fun getNfcFragment(flow: Flow): Class<out BaseFragment> {
        if (flow !is NFCOnlyFlowInterface) {
            throw IllegalStateException("Flow needs to be an instance of NFCOnlyFlowInterface!")
        }

        // As in the VIZ path, the start event is tracked before the screen is chosen, and only
        // when a tracker is set.
        flow.readIDTracker?.trackEvent(NFCProcessStarted())

        return if (flow.readIDSession == null) {
            fragmentClassRepository.getFragmentClass(ReflectionUtils.NFC.LOADING)
        } else {
            fragmentClassRepository.getFragmentClass(ReflectionUtils.NFC.NFC)
        }
    }

    private fun initFlow(): Flow? {
        // The repository's session is overwritten only when the flow carries one, so a flow with a
        // null session leaves any session already stored in place.
        return readIDDataRepository.flow?.apply {
            // Keep the flow's session in the repository
            this.readIDSession?.let { session ->
                readIDDataRepository.readIDSession = session
            }

            // Store the NFC access key and document info for later use
            if (this is NFCOnlyFlowInterface) {
                // Only NFC-only flows supply an access key and document info; VIZ flows skip this
                // step.
                readIDDataRepository.setNfcAccessData(
                    this.nfcAccessKey,
                    this.documentInfo
                )
            }

            readIDDataRepository.resetInternalDocumentTypes()
        }
    }

    /**
     * This is a computed getter, so every read repeats initFlow, event tracking and the analytics
     * call.
     */
    val startingFragment: Class<out Fragment>?
        get() {
            val flow = initFlow()
            val sessionId = flow?.readIDSession?.sessionId
            // Analytics needs a session id, so a flow that has not yet obtained a session starts
            // without a flow-started event.
            if (flow != null && sessionId != null) {
                FlowAnalyticsManager.INSTANCE.sendFlowStartedEvent(
                    sessionId,
                    flow
                )
            }
            // VIZFlowInterface is matched first, so a flow implementing both interfaces takes the
            // VIZ path.
            return when (flow) {
                is VIZFlowInterface -> getVizFragment(flow)
                is NFCOnlyFlowInterface -> getNfcFragment(flow)
                null -> {
                    // A missing flow is reported as an expired session on the document selection
                    // screen, and the null result tells the caller there is no fragment to show.
                    failureRepository.updateFailure(
                        FailureReason.SESSION_EXPIRED,
                        Screen.DOCUMENT_SELECTION
                    )
                    null
                }
                else -> {
                    // Any Flow that implements neither interface stops here with its class name in
                    // the message.
                    throw IllegalStateException("Unexpected flow: ${flow::class.java.simpleName}")
                }
            }
        }

    /**
     * Without a flow, default-constructed UIResources are returned.
     */
    fun getUIResources(): UIResources =
        readIDDataRepository.flow?.uiResources ?: UIResources()

    /**
     * Screenshots are disallowed when no flow is set.
     */
    val allowScreenshots: Boolean
        get() = readIDDataRepository.flow?.shouldAllowScreenshots() ?: false

    internal fun shouldShowStatusBarInLandscapeMode(): Boolean {
        return readIDDataRepository.flow?.shouldShowStatusBarInLandscapeMode ?: false
    }

    /**
     * Does nothing until the repository holds a session.
     */
    fun preloadDeviceNFCLocation() {
        readIDDataRepository.readIDSession?.let {
            nfcInfoRepository.preloadDeviceNFCLocation(it)
        }
    }

    /**
     * The repository stores a prevent flag, so the dialog shows unless that flag is true.
     */
    fun shouldShowRemoveDocumentDialog(): Boolean {
        return !readIDDataRepository.shouldPreventRemoveDocumentDialog
    }
}
