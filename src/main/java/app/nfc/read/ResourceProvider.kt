/*
 * Shows the NFC result as a single pager page hosting NfcDataResultFragment. The primary button
 * and back each track their own success event and then run finishFlow, which records the
 * process-finished event and navigates to Finish. Each tracking override first records an
 * NFCResultFinished event with the matching outcome and then lets the base class do its own
 * tracking.
 */
package app.nfc.read

import android.os.Bundle
import android.view.View
import com.pelmelin.core.events.NFCProcessFinished
import com.pelmelin.core.events.NFCResultFinished
import com.pelmelin.core.fragments.BasePagerFragment
import com.pelmelin.core.fragments.Finish
import com.pelmelin.core.results.Screen
import com.pelmelin.core.utils.NavigationRequest
import social.julia.notbot.app.R

/**
 * The NFC result screen (NFC_RESULT): the chip's data, images and verification on one page. The
 * session is committed before this screen opens, so both its button and back end the flow.
 */
class ResourceProvider : BasePagerFragment() {

    override fun getScreen(): Screen = Screen.NFC_RESULT

    override fun getScreenName(): String = "nfc_result"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The primary button gets the result screen's button text; the title set next is also
        // reused as the only page's title.
        initScreenViews(view, R.string.readid_nfc_result_primary_button, 0)
        setTitle(R.string.readid_nfc_result_title)
        // One page only: the list holds a single Page, whose last argument is passed as 1.
        setPages(listOf(Page(R.string.readid_nfc_result_title, NfcDataResultFragment::class.java, 1)))
    }

    override fun primaryButtonPressed() {
        trackFragmentButtonSucceededEvent()
        finishFlow()
    }

    override fun backButtonPressed() {
        trackFragmentSucceededEvent()
        finishFlow()
    }

    /**
     * The process-finished event is recorded before navigation on both the button path and the
     * back path, so each exit logs it once.
     */
    private fun finishFlow() {
        trackEvent(NFCProcessFinished())
        navigateTo(NavigationRequest.NextToFragment(Finish::class.java))
    }

    /**
     * The screen-specific event with its outcome string is sent before the base class's own
     * tracking, keeping that order for all four outcomes.
     */
    override fun trackFragmentSucceededEvent() {
        trackEvent(NFCResultFinished("succeeded"))
        super.trackFragmentSucceededEvent()
    }

    override fun trackFragmentButtonSucceededEvent() {
        trackEvent(NFCResultFinished("succeeded"))
        super.trackFragmentButtonSucceededEvent()
    }

    override fun trackFragmentPausedEvent() {
        trackEvent(NFCResultFinished("paused"))
        super.trackFragmentPausedEvent()
    }

    override fun trackFragmentCancelledEvent() {
        trackEvent(NFCResultFinished("cancelled"))
        super.trackFragmentCancelledEvent()
    }
}
