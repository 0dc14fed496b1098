/*
 * Handles a tap on one document choice: it stores the choice's types in the shared repository,
 * reports the click, and routes to either the instruction animation or the scan screen.
 */
package app.manualinput;

import android.view.View;

import app.capture.ui.DocumentSelectionViewModel;
import app.documents.DocumentSelection;

import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.events.DocumentSelectionClicked;
import com.pelmelin.core.events.ReadIDTracker;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.utils.NavigationRequest;

import java.util.ArrayList;

public final class DocumentSelectionClickListener implements View.OnClickListener {
    public final DocumentSelectionFragment owner;
    public final DocumentSelection selection;

    public DocumentSelectionClickListener(DocumentSelectionFragment owner, DocumentSelection selection) {
        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        DocumentSelectionFragment fragment = this.owner;
        DocumentSelectionViewModel viewModel = (DocumentSelectionViewModel) fragment.viewModel$delegate.getValue();
        DocumentSelection selection = this.selection;
        ReadIDDataRepository repository = viewModel.readIDDataRepository;
        Flow flow = repository.getFlow();
        // With no active flow nothing is stored, tracked or navigated, but the succeeded event at
        // the end still fires.
        if (flow != null) {
            ArrayList types = selection.types;
            // The tracked event carries only the first type; CollectionsKt.first throws
            // NoSuchElementException if the selection has no types.
            DocumentSelectionClicked clicked = new DocumentSelectionClicked((InternalDocumentType) kotlin.collections.CollectionsKt.first(types));
            ReadIDTracker readIDTracker = flow.getReadIDTracker();
            if (readIDTracker != null) {
                readIDTracker.trackEvent(clicked);
            }
            // Both the available and the selected types are set to the same list.
            repository.setInternalDocumentTypes(types);
            repository.setSelectedInternalDocumentTypes(types);
            // The resolver is asked after the types are stored, using the type read back from the
            // repository; true routes to VizAnimationFragment, false straight to VizScanFragment.
            if (viewModel.navigationResolver.shouldShowVizInstructions(flow, repository.getInternalDocumentType())) {
                viewModel.getNavigateTo().invoke(new NavigationRequest.NextToFragment(VizAnimationFragment.class));
            } else {
                viewModel.getNavigateTo().invoke(new NavigationRequest.NextToFragment(VizScanFragment.class));
            }
        }
        fragment.trackFragmentSucceededEvent();
    }
}
