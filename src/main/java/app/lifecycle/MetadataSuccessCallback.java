/*
 * Serves three callback kinds from one class, and each constructor fills only the fields its kinds
 * read, leaving the rest null. onSuccess chooses its path by kind alone, 9 against everything
 * else. onError does not look at kind at all and reads session and errorHandler. The
 * session-service constructor stores nothing from its service and fixes kind at 0.
 */
package app.lifecycle;

import app.identity.ClientServerSession;
import app.identity.SessionService;
import app.net.response.ApiResult;

import document.metadata.DeviceInfoLoader;

import java.io.Serializable;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.galtatia.iddoc.connector.api.CompletionHandler;
import nl.galtatia.mrtd.model.API;
import nl.galtatia.mrtd.model.ReadIDSessionInternalStateProxy;
import nl.galtatia.mrtd.model.api.APICall;
import nl.galtatia.mrtd.model.api.Metadata;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

/**
 * Kind 5 receives a commit's answer and hands it to ClientServerSession.handleCommitResponse.
 * Kind 0 receives a failed device NFC location lookup: a socket timeout is recorded on the
 * session's getDeviceInfo call before the error is passed on. Kind 9 receives a device NFC
 * location from the server, caches it under key in the device loader's session and hands it on.
 */
public final class MetadataSuccessCallback implements SuccessHandler, ErrorHandler {
    public final int kind;
    public final ClientServerSession session;
    /**
     * Its type depends on the constructor: a CompletionHandler for commits, a SuccessHandler for
     * kind 0, a Function1 for kind 9; onSuccess casts it by kind.
     */
    public final Object handler;
    public final ErrorHandler errorHandler;
    public final DeviceInfoLoader deviceDB;
    public final String key;

    public MetadataSuccessCallback(ClientServerSession session, CompletionHandler completionHandler, ErrorHandler errorHandler, int kind) {
        this.kind = kind;
        this.session = session;
        this.handler = completionHandler;
        this.errorHandler = errorHandler;
        this.deviceDB = null;
        this.key = null;
    }

    public MetadataSuccessCallback(SessionService sessionService, ClientServerSession session, SuccessHandler successHandler, ErrorHandler errorHandler) {
        this.kind = 0;
        this.session = session;
        this.handler = successHandler;
        this.errorHandler = errorHandler;
        this.deviceDB = null;
        this.key = null;
    }

    public MetadataSuccessCallback(DeviceInfoLoader deviceDB, String key, Function1<?, Unit> callback, int kind) {
        this.kind = kind;
        this.session = null;
        this.handler = callback;
        this.errorHandler = null;
        this.deviceDB = deviceDB;
        this.key = key;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object obj) {
        if (kind == 9) {
            // Cached under the DeviceLocationCache name and key before the callback sees it; a
            // value that is not Serializable fails the cast first.
            ReadIDSessionInternalStateProxy.INSTANCE.cacheValue(deviceDB.session, "DeviceLocationCache", key, (Serializable) obj);
            ((Function1<Object, Unit>) handler).invoke(obj);
            return;
        }
        // Every kind other than 9 lands here, with obj cast to ApiResult.
        ClientServerSession.handleCommitResponse(session, (CompletionHandler) handler, errorHandler, (ApiResult) obj);
    }

    @Override
    public void onError(Throwable th) {
        // A null error throws NullPointerException here, before anything is recorded.
        th.getClass();
        if (th instanceof SocketTimeoutException) {
            // API, Metadata and the getDeviceInfo APICall are each created and stored on the
            // session when absent, so the timeout flag always has a place; existing ones are
            // reused.
            API api = session.getApi();
            if (api == null) {
                api = new API();
                session.setApi(api);
            }
            Metadata metadata = api.getMetadata();
            if (metadata == null) {
                metadata = new Metadata();
                api.setMetadata(metadata);
            }
            APICall getDeviceInfo = metadata.getGetDeviceInfo();
            if (getDeviceInfo == null) {
                getDeviceInfo = new APICall();
                metadata.setGetDeviceInfo(getDeviceInfo);
            }
            getDeviceInfo.setTimeout(Boolean.TRUE);
        }
        // Timeouts and all other errors alike are forwarded, after any flag is set.
        errorHandler.onError(th);
    }
}
