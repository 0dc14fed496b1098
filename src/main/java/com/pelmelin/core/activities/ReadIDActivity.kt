package com.pelmelin.core.activities

import android.app.Application
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.Keep
import com.pelmelin.core.ReadIDData
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.results.FailureReason
import com.pelmelin.core.utils.LogUtils
import com.pelmelin.core.viewmodels.ReadIDViewModel

/**
 * Parent of the four orientation activities (the manifest fixes each one's orientation). It opens
 * the flow's first screen, keeps the NFC foreground dispatch of [BaseActivity] and applies the
 * flow's language, screenshot and background-timeout settings.
 */
@Keep
abstract class ReadIDActivity : BaseActivity() {

    companion object {
        private const val TAG = "ReadIDActivity"
    }

    private val viewModel by viewModels<ReadIDViewModel>()

    /**
     * When the activity went to the background; 0 while it is in front.
     */
    private var backgroundSince = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        // The repositories must exist before the view model and the first screen read them.
        ServiceLocator.INSTANCE.`init$ui_core`(this, isMainProcess(), this)
        super.onCreate(savedInstanceState)

        if (!viewModel.allowScreenshots) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        // A recreated activity gets its screens back from the fragment manager.
        if (savedInstanceState == null) {
            viewModel.preloadDeviceNFCLocation()
            val startingFragment = viewModel.startingFragment
            if (startingFragment == null) {
                // The flow is gone (the process was restarted): the view model recorded the failure.
                cancel()
            } else {
                goTo(startingFragment, true, null)
            }
        }
    }

    override fun getUIResources(): UIResources = viewModel.getUIResources()

    /**
     * Read in attachBaseContext, before the view model exists: taken from the stored flow.
     */
    override fun getLanguage(): String? = ReadIDData.INSTANCE.flow?.language

    override fun shouldShowStatusBarInLandscapeMode(): Boolean = viewModel.shouldShowStatusBarInLandscapeMode()

    /**
     * Tags that the foreground dispatch delivers while the SDK is in front; the chip is read
     * through the NFC reader, so the intent is only kept here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (NfcAdapter.ACTION_TAG_DISCOVERED == intent.action || NfcAdapter.ACTION_TECH_DISCOVERED == intent.action) {
            LogUtils.i(TAG, "NFC tag discovered")
        }
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        val flow = ReadIDData.INSTANCE.flow
        val since = backgroundSince
        backgroundSince = 0L
        // Back after longer than the flow's timeout in the background: the flow ends with a failure.
        if (since != 0L && flow != null && SystemClock.elapsedRealtime() - since > flow.backgroundTimeout) {
            LogUtils.i(TAG, "Background timeout")
            ServiceLocator.INSTANCE.failureRepository.updateFailure(FailureReason.BACKGROUND_TIMEOUT, null)
            cancel()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isFinishing) {
            backgroundSince = SystemClock.elapsedRealtime()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            ServiceLocator.INSTANCE.`destroy$ui_core`(this)
        }
    }

    private fun isMainProcess(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Application.getProcessName() == packageName
}
