/*
 * Builds the capture-result page from the shared repository's VIZ result. CaptureResultSections
 * adds front and back capture sections in that order, backgrounds are applied to the finished
 * list, and the list is published once through items during construction.
 */
package app.capture.ui;

import sections.CaptureResultSections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.resultpage.model.ResultPageItemsKt;
import com.pelmelin.mrz.results.VIZResult;

import java.util.ArrayList;
import java.util.List;

public final class CaptureResultViewModel extends ViewModel {

    public final MutableLiveData items = new MutableLiveData();

    public CaptureResultViewModel() {
        Flow flow;
        VIZResult vizResult;
        List captureResultSections;

        ReadIDDataRepository readIDDataRepository = ServiceLocator.INSTANCE.getReadIDDataRepository();

        readIDDataRepository.getClass();
        flow = readIDDataRepository.getFlow();
        vizResult = readIDDataRepository.getResult(VIZResult.class);

        // A missing VIZ result is treated as a fatal state here, whereas the flow is passed on
        // unchecked and may be null.
        if (vizResult == null) {
            throw new IllegalStateException("VIZ result is not available");
        }

        ArrayList list = new ArrayList();
        // The boolean is true for the front capture and false for the back; either capture result
        // may be null and is passed on as it is.
        CaptureResultSections.addCaptureResultSections(list, flow, vizResult, vizResult.getFrontCaptureResult(), true);
        CaptureResultSections.addCaptureResultSections(list, flow, vizResult, vizResult.getBackCaptureResult(), false);

        captureResultSections = list;
        ResultPageItemsKt.setBackgrounds(captureResultSections);
        items.setValue(captureResultSections);
    }
}
