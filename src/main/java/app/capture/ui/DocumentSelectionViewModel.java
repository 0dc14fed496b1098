/*
 * Builds the document selection buttons once, in the constructor, from the flow held by the shared
 * data repository. The flow's allowed document types are sorted into three groups. Each group that
 * ends up non-empty becomes one DocumentSelection with its label. The list is published, with the
 * flow's UI resources, as the first value of the buttons live data.
 */
package app.capture.ui;

import androidx.lifecycle.MutableLiveData;

import app.documents.DocumentSelection;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.configuration.DocumentType;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.UIResources;
import com.pelmelin.core.flows.base.DocumentTypeFlowInterface;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.repositories.InstructionsRepository;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.viewmodels.NavigableViewModel;

import java.util.ArrayList;
import java.util.List;

import social.julia.notbot.app.R;

/**
 * The document selection screen's state: one button a kind of document the flow allows
 * (passport, identity card, driving licence), each standing for the flow's types of that kind.
 */
public final class DocumentSelectionViewModel extends NavigableViewModel {
    public final ReadIDDataRepository dataRepository;
    /**
     * Both fields hold the same repository instance, so either can be read.
     */
    public final ReadIDDataRepository readIDDataRepository;
    public final InstructionsRepository navigationResolver;
    public final MutableLiveData buttons;

    public DocumentSelectionViewModel() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        this.dataRepository = serviceLocator.getReadIDDataRepository();
        this.readIDDataRepository = this.dataRepository;
        this.navigationResolver = serviceLocator.getInstructionsRepository();
        Flow flow = this.dataRepository.getFlow();
        // A null flow gets default UIResources. It also fails the instanceof check below, so it is
        // offered the passport only.
        UIResources uiResources = flow != null ? flow.getUIResources() : new UIResources();
        // A flow that names no document types offers the passport only.
        List<DocumentType> allowed = flow instanceof DocumentTypeFlowInterface ? ((DocumentTypeFlowInterface) flow).getAllowedDocumentTypes() : List.of(DocumentType.PASSPORT);
        ArrayList passports = new ArrayList();
        ArrayList identityCards = new ArrayList();
        ArrayList drivingLicences = new ArrayList();
        // Each allowed type is converted to its internal type and grouped by its public type.
        // Order within a group follows the flow's list.
        for (DocumentType documentType : allowed) {
            InternalDocumentType type = InternalDocumentType.Companion.fromDocumentType(documentType);
            switch (documentType) {
                case PASSPORT:
                    passports.add(type);
                    break;
                case EU_DRIVING_LICENCE:
                case DRIVING_LICENCE:
                    drivingLicences.add(type);
                    break;
                // Every type other than the passport and the two driving licence types counts as
                // an identity card.
                default:
                    identityCards.add(type);
                    break;
            }
        }
        // Buttons come in a fixed order (passport, identity card, driving licence), whatever the
        // flow's order, and an empty group gets no button. For allowed types [DRIVING_LICENCE,
        // PASSPORT] the result is two buttons: passport, then driving licence.
        ArrayList<DocumentSelection> selections = new ArrayList<>();
        if (!passports.isEmpty()) {
            selections.add(new DocumentSelection(R.string.readid_passport, passports));
        }
        if (!identityCards.isEmpty()) {
            selections.add(new DocumentSelection(R.string.readid_identity_card, identityCards));
        }
        if (!drivingLicences.isEmpty()) {
            selections.add(new DocumentSelection(R.string.readid_driving_licence, drivingLicences));
        }
        this.buttons = new MutableLiveData(new Buttons(uiResources, selections));
    }

    /** The buttons to show and the resources to style them with. */
    public static final class Buttons {
        public final UIResources uiResources;
        public final List<DocumentSelection> selections;

        public Buttons(UIResources uiResources, List<DocumentSelection> selections) {
            this.uiResources = uiResources;
            this.selections = selections;
        }
    }
}
