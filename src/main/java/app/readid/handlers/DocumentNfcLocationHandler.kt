/*
 * Fetches the document's NFC location for a named flow through getDocumentNFCLocation and sends it
 * to result. handle checks, in this order, the plugin's activity, "flow" and the "properties" map,
 * so only the first missing one is reported. Any throw becomes DOCUMENT_NFC_LOCATION_API_FAILED.
 */
package app.readid.handlers

import b9.m_2
import com.pelmelin.interop.getDocumentNFCLocation
import results.MethodResult

class DocumentNfcLocationHandler(
        private val plugin: PluginContext,
        private val result: MethodResult,
        private val call: m_2,
) {
    suspend fun handle() {
        try {
            val activity = plugin.activity
            if (activity == null) {
                result.error("ACTIVITY_NULL", "Activity is null", null)
                return
            }

            val flow = call.a<String>("flow")
            if (flow == null) {
                result.error("FLOW_NULL", "Flow is null", null)
                return
            }

            // A "properties" value that is not a map still gets past this typed read, so its check
            // rests on whatever call.a does.
            val arguments = call.a<Map<String, Any>>("properties")
            if (arguments == null) {
                result.error("PROPERTIES_NULL", "Properties are null", null)
                return
            }

            val documentNFCLocation = getDocumentNFCLocation(activity, flow, arguments)

            result.success(documentNFCLocation)
        } catch (e: Throwable) {
            result.error("DOCUMENT_NFC_LOCATION_API_FAILED", e.message, null)
        }
    }
}
