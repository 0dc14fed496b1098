package callback;

import document.metadata.CodedSuccessCallback;
import document.metadata.DocumentMetadataRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * Kind 29 hands the read instruction of a looked-up record to fn; kind 28 answers a failed lookup
 * with null.
 */
public final class CodedCallback implements SuccessHandler, ErrorHandler {
    public final int kind;
    public final Function1<Object, Unit> fn;

    @SuppressWarnings("unchecked")
    public CodedCallback(int kind, Function1<?, Unit> fn) {
        this.kind = kind;
        this.fn = (Function1<Object, Unit>) fn;
    }

    @Override
    public void onSuccess(Object obj) {
        fn.invoke(CodedSuccessCallback.readInstructionOf((DocumentMetadataRecord) obj));
    }

    @Override
    public void onError(Throwable th) {
        fn.invoke(null);
    }
}
