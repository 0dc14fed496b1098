/*
 * Serves two roles, chosen by the constructor. As a success handler it takes an API response and
 * records how long the call took in the session's API metadata, creating missing metadata objects.
 * It then passes the decoded body on or reports a type error: kinds 0 and 1 time the document-info
 * call and expect bytes, while other kinds time the device-info call and expect integer text. As a
 * critical section built by the second constructor, updateAttempts bumps retry counts for a batch
 * of stored events, purges events at 16 attempts or more, and schedules the next call time.
 */
package app.identity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import persistence.EventStore;
import persistence.NextCallTimeUpdate;

import reasons.DropReason;

import app.net.response.ApiResult;
import app.net.response.BinaryResult;
import app.net.response.TextResult;

import scheduling.Uploader;

import synchronization.CriticalSection;

import transport.TransportTarget;

import nl.galtatia.mrtd.model.API;
import nl.galtatia.mrtd.model.ReadIDSession;
import nl.galtatia.mrtd.model.api.APICall;
import nl.galtatia.mrtd.model.api.Metadata;
import nl.galtatia.mrtd.util.ErrorHandler;
import nl.galtatia.mrtd.util.SuccessHandler;

public final class MetadataSuccessHandler implements SuccessHandler, CriticalSection {
    public final int kind;
    public final Object target;
    public final Object handler;
    public final Object errorHandler;
    /**
     * Request start time in epoch milliseconds for the handler form, compared with
     * System.currentTimeMillis; the critical-section form stores its delay here instead.
     */
    public final long startTime;

    /**
     * Kind 0 or 1 times the document-info call in onSuccess; any other value times the device-info
     * call.
     */
    public MetadataSuccessHandler(SessionService sessionService, ClientServerSession target, long startTime, SuccessHandler handler, ErrorHandler errorHandler, int kind) {
        this.kind = kind;
        this.target = target;
        this.startTime = startTime;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    // Critical-section form: counts an attempt for each event, drops events that reached 16 attempts
    public MetadataSuccessHandler(Uploader uploader, Iterable events, TransportTarget transportTarget, long delay) {
        // Fields take other meanings here: handler holds the events, errorHandler holds the
        // transport target, and startTime holds the delay added to the clock.
        this.kind = 3;
        this.target = uploader;
        this.handler = events;
        this.errorHandler = transportTarget;
        this.startTime = delay;
    }

    @Override
    public Object updateAttempts() {
        Uploader transportContext = (Uploader) target;
        Iterable events = (Iterable) handler;
        TransportTarget persistedEvent = (TransportTarget) errorHandler;
        EventStore eventStore = (EventStore) transportContext.eventStore;
        eventStore.getClass();
        if (events.iterator().hasNext()) {
            // Only rows whose ids come from this batch get one more attempt.
            String string = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(events);
            SQLiteDatabase db = eventStore.getDatabase();
            // The increment, the drop accounting and the delete commit together; if any step
            // throws, endTransaction runs without setTransactionSuccessful and all three are
            // rolled back.
            db.beginTransaction();
            try {
                db.compileStatement(string).execute();
                // Counts every stored event at the limit, grouped by transport, not only the
                // events in this batch.
                String string2 = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
                Cursor cursor = db.rawQuery(string2, null);
                try {
                    while (cursor.moveToNext()) {
                        // Column 0 is the count and column 1 the transport name, in the order of
                        // the SELECT.
                        int i = cursor.getInt(0);
                        String string3 = cursor.getString(1);
                        eventStore.recordDroppedEvents(i, DropReason.MAX_RETRIES_REACHED, string3);
                    }
                } finally {
                    cursor.close();
                }
                // Uses the same threshold of 16 as the count, so every event recorded as dropped
                // is deleted; an event at 15 attempts in this batch reaches 16 and goes in this
                // pass.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Example: a clock time of 100000 plus a delay of 30000 schedules the next call at 130000.
        long nextCallTimeMillis = transportContext.clock.getTime() + startTime;
        // Runs in its own transaction, after the batch transaction has ended.
        eventStore.inTransaction(new NextCallTimeUpdate(nextCallTimeMillis, persistedEvent));
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0 -> {
                // Kinds 0 and 1 take identical steps: time the document-info call and pass on the
                // body bytes.
                ReadIDSession session = (ClientServerSession) target;
                SuccessHandler handler = (SuccessHandler) MetadataSuccessHandler.this.handler;
                ErrorHandler errorHandler = (ErrorHandler) MetadataSuccessHandler.this.errorHandler;
                ApiResult response = (ApiResult) obj;
                // getClass makes a null response throw NullPointerException before any metadata is
                // touched.
                response.getClass();
                API api = session.getApi();
                // The API, Metadata and APICall objects are created on first use, so timing can be
                // recorded on a session that has none yet.
                if (api == null) {
                    api = new API();
                    session.setApi(api);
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
                // Elapsed time since the request started; for example, a start of 1000 and a
                // current time of 1350 give a duration of 350.
                long currentTimeMillis = System.currentTimeMillis() - MetadataSuccessHandler.this.startTime;
                getDocumentInfo.setDuration(currentTimeMillis);
                // A response arrived, so the call is marked as not timed out.
                getDocumentInfo.setTimeout(false);
                if (response instanceof BinaryResult) {
                    handler.onSuccess(((BinaryResult) response).bytes);
                    return;
                }
                errorHandler.onError(new IllegalStateException("Response is not a byte array"));
            }
            case 1 -> {
                ReadIDSession session2 = (ClientServerSession) target;
                SuccessHandler handler2 = (SuccessHandler) MetadataSuccessHandler.this.handler;
                ErrorHandler errorHandler2 = (ErrorHandler) MetadataSuccessHandler.this.errorHandler;
                ApiResult response2 = (ApiResult) obj;
                response2.getClass();
                API api2 = session2.getApi();
                if (api2 == null) {
                    api2 = new API();
                    session2.setApi(api2);
                }
                Metadata metadata2 = api2.getMetadata();
                if (metadata2 == null) {
                    metadata2 = new Metadata();
                    api2.setMetadata(metadata2);
                }
                APICall getDocumentInfo2 = metadata2.getGetDocumentInfo();
                if (getDocumentInfo2 == null) {
                    getDocumentInfo2 = new APICall();
                    metadata2.setGetDocumentInfo(getDocumentInfo2);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - MetadataSuccessHandler.this.startTime;
                getDocumentInfo2.setDuration(currentTimeMillis2);
                getDocumentInfo2.setTimeout(false);
                if (response2 instanceof BinaryResult) {
                    handler2.onSuccess(((BinaryResult) response2).bytes);
                    return;
                }
                errorHandler2.onError(new IllegalStateException("Response is not a byte array"));
            }
            default -> {
                // Other kinds time the device-info call and expect text that parses as an integer.
                ReadIDSession session3 = (ClientServerSession) target;
                SuccessHandler handler3 = (SuccessHandler) MetadataSuccessHandler.this.handler;
                ErrorHandler errorHandler3 = (ErrorHandler) MetadataSuccessHandler.this.errorHandler;
                ApiResult response3 = (ApiResult) obj;
                response3.getClass();
                API api3 = session3.getApi();
                if (api3 == null) {
                    api3 = new API();
                    session3.setApi(api3);
                }
                Metadata metadata3 = api3.getMetadata();
                if (metadata3 == null) {
                    metadata3 = new Metadata();
                    api3.setMetadata(metadata3);
                }
                APICall getDeviceInfo = metadata3.getGetDeviceInfo();
                if (getDeviceInfo == null) {
                    getDeviceInfo = new APICall();
                    metadata3.setGetDeviceInfo(getDeviceInfo);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - MetadataSuccessHandler.this.startTime;
                getDeviceInfo.setDuration(currentTimeMillis3);
                getDeviceInfo.setTimeout(false);
                if (response3 instanceof TextResult) {
                    try {
                        // parseInt accepts only a plain integer: text 42 yields 42, while text
                        // with spaces or a decimal point goes to the error handler.
                        handler3.onSuccess(Integer.parseInt(((TextResult) response3).text));
                    } catch (NumberFormatException exception) {
                        errorHandler3.onError(new IllegalStateException("Unexpected response: expected integer text"));
                    }
                    return;
                }
                errorHandler3.onError(new IllegalStateException("Unexpected response: expected text"));
            }
        }
    }
}
