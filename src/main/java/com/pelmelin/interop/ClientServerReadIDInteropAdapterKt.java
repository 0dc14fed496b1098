/*
 * Turns callback-driven operations on a stored client-server session into suspend-style functions
 * that return a map or the coroutine suspended marker. Every function follows the same steps. It
 * wraps the intercepted caller continuation in a SafeContinuation, fetches the session by id from
 * ReadIDSessionsKt.sessions, starts the operation with callback objects that hold that
 * SafeContinuation, and then asks it for a result. Sessions must be in that shared map before
 * these calls. A missing id, or a stored object that is not a ClientServerSession, throws an
 * IllegalStateException at once, before any request starts.
 */
package com.pelmelin.interop;

import camera.capture.MultiCallbackAdapter;

import app.coroutines.SafeContinuation;

import app.http.body.EmptyBody;

import app.identity.ClientServerSession;
import app.identity.MrtdCallbackHandler;
import app.identity.MrtdRequestCallback;

import app.intrinsics.ContinuationIntrinsics;
import app.intrinsics.CoroutineSingletons;

import app.lifecycle.LifecycleCallback;

import app.probes.DebugProbes;

import androidx.annotation.Keep;

import text.StringHelper;

import java.io.IOException;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class ClientServerReadIDInteropAdapterKt {

  /**
   * Commits the session. The handler and the request callback both receive the same
   * SafeContinuation, so the outcome reaches the caller through it.
   */
  @Keep
  public static final Object commitSession(String sessionId,
      Continuation<? super Map<String, ? extends Object>> continuation) {
    SafeContinuation safeContinuation = new SafeContinuation(ContinuationIntrinsics.intercepted(continuation));
    Object storedSession = ReadIDSessionsKt.sessions.get(sessionId);
    // A stored object of any other type counts as absent, so the instanceof check is what guards
    // the cast.
    ClientServerSession readIDSession = storedSession instanceof ClientServerSession ? (ClientServerSession) storedSession
        : null;
    if (readIDSession == null) {
      throw new IllegalStateException((
          new StringBuilder()).append("No readIDSession available for sessionId ")
          .append(sessionId).toString().toString());
    }

    readIDSession.commit(new MrtdCallbackHandler(safeContinuation, 3),
        new MrtdRequestCallback(safeContinuation, 3));
    // Suspends until one of the callbacks resumes the continuation
    Object result = safeContinuation.getOrThrow();
    // If getOrThrow hands back the suspended marker, the result is not ready yet: the debug probe
    // is notified and the marker itself is returned so the caller suspends. Any other value is a
    // result already available and is returned directly. The other functions end the same way.
    if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
      DebugProbes.probeCoroutineSuspended(continuation);
    }
    return result;
  }

  /**
   * Sends an empty body to the session's finish path, routing both success and failure into one
   * MrtdCallbackHandler.
   */
  @Keep
  public static final Object finish(String sessionId,
      Continuation<? super Map<String, ? extends Object>> continuation) {
    SafeContinuation safeContinuation = new SafeContinuation(ContinuationIntrinsics.intercepted(continuation));
    Object storedSession = ReadIDSessionsKt.sessions.get(sessionId);
    ClientServerSession readIDSession = storedSession instanceof ClientServerSession ? (ClientServerSession) storedSession
        : null;
    if (readIDSession == null) {
      throw new IllegalStateException(
          (new StringBuilder()).append("No readIDSession available for given sessionId ")
              .append(sessionId).toString().toString());
    }

    MrtdCallbackHandler callback = new MrtdCallbackHandler(safeContinuation, 4);
    try {
      // The placeholder is filled with the session's own getSessionId(), not the sessionId
      // argument used for the lookup. For example, an id of "abc" gives
      // "sessions/api/v1/abc/finish".
      readIDSession.createRequest(
          StringHelper.replace("sessions/api/v1/%sessionId%/finish", "%sessionId%",
              readIDSession.getSessionId()), new EmptyBody())
          .execute().subscribe(new LifecycleCallback(7, readIDSession, callback),
              new MultiCallbackAdapter(8, callback), true);
    } catch (IOException e) {
      // An IOException from building or executing the request goes to the same handler's
      // onFinishError instead of propagating, so it is reported through the handler like the
      // asynchronous failures.
      callback.onFinishError(e);
    }

    Object result = safeContinuation.getOrThrow();
    if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
      DebugProbes.probeCoroutineSuspended(continuation);
    }
    return result;
  }

  /**
   * Asks the session for the iProov verify token through a single request callback.
   */
  @Keep
  public static final Object retrieveIProovVerifyToken(String sessionId,
      Continuation<? super Map<String, ? extends Object>> continuation) {
    SafeContinuation safeContinuation = new SafeContinuation(ContinuationIntrinsics.intercepted(continuation));
    Object storedSession = ReadIDSessionsKt.sessions.get(sessionId);
    ClientServerSession readIDSession = storedSession instanceof ClientServerSession ? (ClientServerSession) storedSession
        : null;
    if (readIDSession == null) {
      throw new IllegalStateException(
          "No iProov readIDSession available for given " + "sessionId");
    }

    readIDSession.submitRequest(new MrtdRequestCallback(safeContinuation, 4));
    Object result = safeContinuation.getOrThrow();
    if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
      DebugProbes.probeCoroutineSuspended(continuation);
    }
    return result;
  }

  /**
   * Hands the caller's verifyToken to the session together with a handler bound to the
   * continuation.
   */
  @Keep
  public static final Object validateIProovVerifyToken(String sessionId, String verifyToken,
      Continuation<? super Map<String, ? extends Object>> continuation) {
    SafeContinuation safeContinuation = new SafeContinuation(ContinuationIntrinsics.intercepted(continuation));
    Object storedSession = ReadIDSessionsKt.sessions.get(sessionId);
    ClientServerSession readIDSession = storedSession instanceof ClientServerSession ? (ClientServerSession) storedSession
        : null;
    if (readIDSession == null) {
      throw new IllegalStateException(
          "No iProov readIDSession available for given " + "sessionId");
    }

    MrtdCallbackHandler callback = new MrtdCallbackHandler(safeContinuation, 5);
    readIDSession.submitWithId(callback, verifyToken);

    Object result = safeContinuation.getOrThrow();
    if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
      DebugProbes.probeCoroutineSuspended(continuation);
    }
    return result;
  }

  /**
   * Starts Onfido verification on the session; the request callback carries the outcome back.
   */
  @Keep
  public static final Object verifyOnfido(String sessionId,
      Continuation<? super Map<String, ? extends Object>> continuation) {
    SafeContinuation safeContinuation = new SafeContinuation(ContinuationIntrinsics.intercepted(continuation));
    Object value = ReadIDSessionsKt.sessions.get(sessionId);
    ClientServerSession readIDSession = value instanceof ClientServerSession ? (ClientServerSession) value
        : null;
    if (readIDSession == null) {
      throw new IllegalStateException((new StringBuilder())
          .append("No readIDSession available for sessionId ").append(sessionId).toString().toString());
    }
    readIDSession.verifyOnfido(new MrtdRequestCallback(safeContinuation, 5));
    Object result = safeContinuation.getOrThrow();
    if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
      DebugProbes.probeCoroutineSuspended(continuation);
    }
    return result;
  }

  /**
   * Starts Veriff verification, passing the caller's sessionUrl to the session along with the
   * handler.
   */
  @Keep
  public static final Object verifyVeriff(String sessionId, String sessionUrl,
      Continuation<? super Map<String, ? extends Object>> continuation) {
    SafeContinuation safeContinuation = new SafeContinuation(ContinuationIntrinsics.intercepted(continuation));
    Object value = ReadIDSessionsKt.sessions.get(sessionId);
    ClientServerSession readIDSession = value instanceof ClientServerSession ? (ClientServerSession) value
        : null;
    if (readIDSession == null) {
      throw new IllegalStateException((new StringBuilder())
          .append("No readIDSession available for sessionId ").append(sessionId).toString().toString());
    }

    readIDSession.verifyVeriff(new MrtdCallbackHandler(safeContinuation, 6), sessionUrl);
    Object result = safeContinuation.getOrThrow();
    if (result == CoroutineSingletons.getCOROUTINE_SUSPENDED()) {
      DebugProbes.probeCoroutineSuspended(continuation);
    }
    return result;
  }
}
