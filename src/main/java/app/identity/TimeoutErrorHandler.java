/*
 * Error callback for session requests whose behaviour is picked by the kind fixed at construction.
 * Kind 0 hands the throwable, session and delegate to ClientServerSession.failCommit. Kinds 1 and
 * above first check for a socket timeout and, if one occurred, set the timeout flag on the
 * session's document-info call metadata. Missing API, Metadata and APICall objects are created on
 * the way. They then forward the throwable unchanged to the delegate.
 */
package app.identity;

import java.net.SocketTimeoutException;

import nl.galtatia.mrtd.model.API;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.api.APICall;
import nl.galtatia.mrtd.model.api.Metadata;
import nl.galtatia.mrtd.util.ErrorHandler;

public final class TimeoutErrorHandler implements ErrorHandler {
    public final int kind;
    public final ErrorHandler delegate;
    public final ClientServerSession session;

    /**
     * This constructor always selects kind 0, the failCommit route.
     */
    public TimeoutErrorHandler(ClientServerSession clientServerSession, ErrorHandler errorHandler) {
        this.kind = 0;
        this.session = clientServerSession;
        this.delegate = errorHandler;
    }

    public TimeoutErrorHandler(SessionService sessionService, ClientServerSession clientServerSession, ErrorHandler errorHandler, int i) {
        this.kind = i;
        this.session = clientServerSession;
        this.delegate = errorHandler;
    }

    @Override // nl.galtatia.mrtd.util.ErrorHandler
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                ClientServerSession.failCommit(this.session, this.delegate, th);
                break;
            case 1: {
                // A null throwable fails here with NullPointerException, before any metadata is
                // touched or the delegate is called.
                th.getClass();
                if (th instanceof SocketTimeoutException) {
                    ReadIDSession readIDSession = this.session;
                    API api = readIDSession.getApi();
                    // Each level of the metadata chain is created and attached only when absent,
                    // so objects already on the session are reused and keep their other values.
                    if (api == null) {
                        api = new API();
                        readIDSession.setApi(api);
                    }
                    Metadata metadata = api.getMetadata();
                    if (metadata == null) {
                        metadata = new Metadata();
                        api.setMetadata(metadata);
                    }
                    APICall getDocumentInfo = metadata.getGetDocumentInfo();
                    if (getDocumentInfo == null) {
                        getDocumentInfo = new APICall();
                        metadata.setGetDocumentInfo(getDocumentInfo);
                    }
                    // Only socket timeouts set the flag; other errors leave the metadata
                    // unchanged.
                    getDocumentInfo.setTimeout(Boolean.TRUE);
                }
                // The delegate is called for every error, timeout or not, and only after the flag
                // has been recorded.
                this.delegate.onError(th);
                break;
            }
            // Any kind other than 0 and 1 behaves exactly like kind 1.
            default: {
                th.getClass();
                if (th instanceof SocketTimeoutException) {
                    ReadIDSession readIDSession = this.session;
                    API api = readIDSession.getApi();
                    if (api == null) {
                        api = new API();
                        readIDSession.setApi(api);
                    }
                    Metadata metadata = api.getMetadata();
                    if (metadata == null) {
                        metadata = new Metadata();
                        api.setMetadata(metadata);
                    }
                    APICall getDocumentInfo = metadata.getGetDocumentInfo();
                    if (getDocumentInfo == null) {
                        getDocumentInfo = new APICall();
                        metadata.setGetDocumentInfo(getDocumentInfo);
                    }
                    getDocumentInfo.setTimeout(Boolean.TRUE);
                }
                this.delegate.onError(th);
                break;
            }
        }
    }
}
