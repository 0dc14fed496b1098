package app.document

import androidx.lifecycle.ViewModel
import app.scan.ScanHint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A document scan's state: the hints it raises while scanning. */
class DocumentScanState(val hints: Flow<ScanHint>)

/** A document scan screen's model, as its hint collector reads it. */
abstract class DocumentScanViewModel : ViewModel() {
    abstract val state: StateFlow<DocumentScanState>
}
