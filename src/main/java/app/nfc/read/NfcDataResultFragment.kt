/*
 * Fills the NFC result page once its view exists, turning the stored NFC result and the current
 * session into rows through nfcResultItems.
 */
package app.nfc.read

import android.os.Bundle
import android.view.View
import com.pelmelin.core.ReadIDData
import com.pelmelin.core.fragments.BaseResultPageFragment
import com.pelmelin.nfc.flows.base.NFCFlow
import com.pelmelin.nfc.results.NFCResult

/**
 * The NFC result screen's page: the rows that [nfcResultItems] makes from the stored NFC result.
 */
class NfcDataResultFragment : BaseResultPageFragment() {

    override fun getScreenName(): String = "nfc_data_result"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flow that is not an NFCFlow, or no stored NFC result, leaves the page without rows.
        val nfcFlow = flow as? NFCFlow ?: return
        val result = ReadIDData.INSTANCE.getResult(NFCResult::class.java) ?: return
        setResultData(nfcResultItems(nfcFlow, ReadIDData.INSTANCE.readIDSession, result))
    }
}
