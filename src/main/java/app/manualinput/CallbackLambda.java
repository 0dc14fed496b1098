/*
 * Bundles several unrelated callbacks into one EventMapper. The id fixed at construction picks a
 * branch in invoke. First and second are captured values that each branch casts to the types it
 * expects, and the invoke argument is the event value. Ids 0 to 5 react to an event and return
 * Unit, ids 6 and 7 build and return analytics events, and the rest attach something to a holder
 * and return the disposable or registration that goes with it. A caller must pair each id with
 * matching first and second types, or the casts throw ClassCastException on the first event.
 * VizConfirmationFragment creates id 0 with its result adapter and itself.
 */
package app.manualinput;

import app.async.CompletableResult;
import launch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.async.Destination;
import app.async.JobBase;
import app.async.PendingResult;

import app.callback.ResultCallback;

import checks.NullSafeEquals;

import app.coroutines.ResumableContinuation;

import app.disposable.DisposableAction;

import app.function.EventMapper;
import app.function.PairCallback;

import app.graphics.DrawValue;

import app.localauth.AuthResult;
import app.localauth.BiometricAuthenticator;

import app.registration.CompositeRegistration;
import app.registration.EmptyRegistration;
import app.registration.Observer;
import app.registration.ObserverState;
import app.registration.Registration;
import app.registration.RegistrationBlock;
import app.registration.Subscription;

import runtime.ComposeScreenState;
import app.state.EffectScope;
import app.state.ScreenStateRef;

import text.StringUtils;

import android.content.Context;

import camera.control.CameraController;
import camera.control.CameraListener;

import com.pelmelin.core.resultpage.ResultPageAdapter;
import com.pelmelin.core.resultpage.model.ResultPageItem;
import com.pelmelin.core.resultpage.model.ResultPageTitle;
import com.pelmelin.nfc.composables.NFCAnimationInstructionKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import jvmsupport.Result;
import kotlin.Unit;

import nl.galtatia.analytics.AnalyticsManager;
import nl.galtatia.analytics.ClientOnlyAnalyticsManager;
import nl.galtatia.analytics.ReadIDOperationalAnalyticsManager;

public final class CallbackLambda implements EventMapper {
   /**
    * Selects the branch taken by invoke and never changes after construction.
    */
   public final int id;
   /**
    * First captured value; its type depends on id, for example the ResultPageAdapter for id 0.
    */
   public final Object first;
   public final Object second;

   public CallbackLambda(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object obj) {
      int id = this.id;
      Object second = this.second;
      Object first = this.first;
      switch (id) {
      case 0: {
         ResultPageAdapter adapter = (ResultPageAdapter) first;
         VizConfirmationFragment fragment = (VizConfirmationFragment) second;
         Iterable items = (List) obj;
         // getClass() serves only as a null check, so a null list throws NullPointerException here
         // rather than inside the loop.
         items.getClass();
         // Items are copied in order into a new list, so the list passed in is only read, never
         // changed.
         ArrayList visibleItems = new ArrayList<>();
         for (Object element : items) {
            ResultPageItem item = (ResultPageItem) element;
            // Titles whose text resolves to blank are left out
            if (item instanceof ResultPageTitle) {
               String title = fragment.getString(((ResultPageTitle) item).getValueResId());
               title.getClass();
               if (StringUtils.isBlank(title)) {
                  continue;
               }
            }
            visibleItems.add(element);
         }
         // The adapter receives the filtered copy; for example a title, a field and a blank title
         // give a list of two.
         adapter.setData(visibleItems);
         return Unit.INSTANCE;
      }
      case 1: {
         BiometricAuthenticator authenticator = (BiometricAuthenticator) first;
         ResumableContinuation continuation = (ResumableContinuation) second;
         AuthResult authResult = (AuthResult) obj;
         NullSafeEquals.checkNotNull(authResult, "authResult");
         // compareAndSet flips waiting to false atomically, so only the first result that finds it
         // true resumes the continuation; later results are dropped until waiting is set true
         // again.
         if (authenticator.waiting.compareAndSet(true, false)) {
            continuation.resumeWith(Result.constructor_impl(authResult));
         }
         return Unit.INSTANCE;
      }
      case 2: {
         PairCallback callback = (PairCallback) first;
         ComposeScreenState state = (ScreenStateRef) second;
         DrawValue value = (DrawValue) obj;
         float animationValue = NFCAnimationInstructionKt.PHONE_SIZE_DP;
         value.getClass();
         // The callback gets the new value first and the value currently held by the screen state
         // second.
         callback.invoke(value, (DrawValue) state.getValue());
         return Unit.INSTANCE;
      }
      case 3: {
         PendingResult pending = (PendingResult) first;
         Destination destination = (Destination) second;
         Throwable cause = (Throwable) obj;
         NullSafeEquals.checkNotNull(pending, "<this>");
         NullSafeEquals.checkNotNull(destination, "destination");
         // Copies how pending finished onto destination: a null cause means normal completion, a
         // CancellationException cancels destination as a job, and any other throwable completes
         // it exceptionally.
         if (cause != null) {
            if (cause instanceof CancellationException) {
               CancellationException cancellation = (CancellationException) cause;
               ((JobBase) destination).cancel(cancellation);
            } else {
               ((CompletableResult) destination).completeExceptionally(cause);
            }
         } else {
            // The completed value is read only on the path where no cause was given.
            Object completed = pending.getCompleted();
            ((CompletableResult) destination).complete(completed);
         }
         return Unit.INSTANCE;
      }
      case 4: {
         ResultCallback resultCallback = (ResultCallback) first;
         JobBase job = (CompletableResult) second;
         Throwable cause = (Throwable) obj;
         // Same three-way split as id 3, but reported to a ResultCallback as cancelled, as an
         // exception, or as the job's completed state.
         if (cause != null) {
            if (cause instanceof CancellationException) {
               resultCallback.setCancelled();
            } else {
               resultCallback.setException(cause);
            }
         } else {
            resultCallback.set(job.getCompletedState());
         }
         return Unit.INSTANCE;
      }
      case 5: {
         CameraController controller = (CameraController) first;
         CameraListener listener = (CameraListener) second;
         Throwable cause = (Throwable) obj;
         // Whatever the cause, null included, the listener is taken out of the controller's
         // listeners.
         controller.listeners.remove(listener);
         return Unit.INSTANCE;
      }
      case 6:
         // Ids 6 and 7 return the built event object instead of Unit, with the session data as the
         // invoke argument.
         return ClientOnlyAnalyticsManager.createSessionCreatedSdkEvent((Context) first, (Map) second, (AnalyticsManager.SessionEventData) obj);
      case 7:
         return ReadIDOperationalAnalyticsManager.createExceptionOccurredEvent((Throwable) first, (String) second,
               (AnalyticsManager.SessionEventData) obj);
      case 8: {
         ObserverState state = (ObserverState) first;
         Observer observer = (Observer) second;
         EffectScope scope = (EffectScope) obj;
         // The observer is put in the registry before active turns true, so it is already
         // registered when the flag changes.
         state.registry.register(observer);
         state.active.setValue(Boolean.TRUE);
         // The returned DisposableAction, tagged 2, carries the same state and observer.
         return new DisposableAction(2, state, observer);
      }
      case 9: {
         CoroutineScope coroutineScope = (CoroutineScope) first;
         CompositeRegistration registration = (CompositeRegistration) second;
         EffectScope scope = (EffectScope) obj;
         // UNDISPATCHED starts the RegistrationBlock on the calling thread at once, up to its
         // first suspension, before EmptyRegistration is returned.
         CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new RegistrationBlock(registration, null), 1);
         return new EmptyRegistration();
      }
      case 10: {
         CompositeRegistration registration = (CompositeRegistration) first;
         Subscription subscription = (Subscription) second;
         EffectScope scope = (EffectScope) obj;
         // The subscription is added before the DisposableAction tagged 5 that holds it is
         // returned; id 11 does the same with a child registration and tag 3.
         registration.subscriptions.add(subscription);
         return new DisposableAction(5, registration, subscription);
      }
      case 11: {
         CompositeRegistration parent = (CompositeRegistration) first;
         CompositeRegistration child = (CompositeRegistration) second;
         EffectScope scope = (EffectScope) obj;
         parent.children.add(child);
         return new DisposableAction(3, parent, child);
      }
      // Every id outside 0 to 11 lands here: as ids 10 and 11, the entry is added before the
      // disposable that keeps it is returned.
      default: {
         CompositeRegistration registration = (CompositeRegistration) first;
         Registration entry = (Registration) second;
         EffectScope scope = (EffectScope) obj;
         registration.entries.add(entry);
         return new DisposableAction(4, registration, entry);
      }
      }
   }
}
