/*
 * A single zero-argument lambda class whose behaviour is chosen by id; most ids return a stored
 * receiver cast to the expected type. Ids 1, 3, 6, 9, 11, 13, 15 and 17 chain: their receiver is
 * another SwitchLambda, and they return that lambda's receiver, so (1, new SwitchLambda(0,
 * fragment)) yields the same fragment. Id 7 triggers a measurement, and id 18 writes Unit into a
 * state flow. Any other id answers a boolean check on a Preconditions2.
 */
package app.manualinput;

import app.capture.device.CaptureDeviceTechnologyCode;
import app.flow.Preconditions2;
import functions.BooleanProvider;
import app.layout.NodeMeasurer;
import app.nfc.read.ActionProvider;
import app.nfc.read.ImageProvider;
import app.nfc.read.NfcReadFragment;
import app.nfc.read.ResourceProvider;
import kotlin.jvm.internal.Lambda;
import app.state.AbstractIndexedEntry;
import camera.capture.SwitchTask;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;

public final class SwitchLambda extends Lambda<Object> implements BooleanProvider {
    public final int id;
    public final Object receiver;

    public SwitchLambda(int id, Object receiver) {
        // Arity 0 is passed to the Kotlin Lambda base, matching the zero-argument invoke.
        super(0);
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {return (VizDataResultFragment) receiver;}
            case 1: {return (VizDataResultFragment) ((SwitchLambda) receiver).receiver;}
            case 2: {return (VizResultFragment) receiver;}
            case 3: {return (VizResultFragment) ((SwitchLambda) receiver).receiver;}
            // Unlike the plain getters, this case runs the task on every call to obtain the
            // ViewModelStoreOwner.
            case 4: {return (ViewModelStoreOwner) ((SwitchTask) receiver).invoke();}
            case 5: {return (VizScanFragment) receiver;}
            case 6: {return (VizScanFragment) ((SwitchLambda) receiver).receiver;}
            case 7: {((NodeMeasurer) receiver).measure(); return unit;}
            case 8: {return (ImageProvider) receiver;}
            case 9: {return (ImageProvider) ((SwitchLambda) receiver).receiver;}
            case 10: {return (NfcReadFragment) receiver;}
            case 11: {return (NfcReadFragment) ((SwitchLambda) receiver).receiver;}
            case 12: {return (ActionProvider) receiver;}
            case 13: {return (ActionProvider) ((SwitchLambda) receiver).receiver;}
            case 14: {return (ResourceProvider) receiver;}
            case 15: {return (ResourceProvider) ((SwitchLambda) receiver).receiver;}
            case 16: {return (app.readid.NfcReadFragment) receiver;}
            case 17: {return (app.readid.NfcReadFragment) ((SwitchLambda) receiver).receiver;}
            case 18: {
                CaptureDeviceTechnologyCode captureDeviceTechnologyCode = (CaptureDeviceTechnologyCode) receiver;
                // Writes Unit into the receiver's stateFlow; the returned Unit carries no data.
                captureDeviceTechnologyCode.stateFlow.setValue(unit);
                return unit;
            }
            // Every id not listed above, including 19 and any negative value, lands here and casts
            // the receiver to Preconditions2.
            default: {
                Preconditions2 preconditions = (Preconditions2) receiver;
                Object result = preconditions.getResult();
                AbstractIndexedEntry postExit = AbstractIndexedEntry.PostExit;
                // True only when both the result and the state flow's current value are the
                // PostExit entry; the test is by reference, so another instance that merely equals
                // PostExit would not count.
                return result == postExit
                        &&
                        preconditions.stateFlow.getValue() == postExit;
            }
        }
    }
}
