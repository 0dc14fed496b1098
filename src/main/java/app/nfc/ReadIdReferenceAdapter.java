/*
 * Wraps one receiver object as a no-argument callable and, on invoke, picks one of twelve actions
 * by the kind value given at construction: cases 0 to 10, and a default that catches every other
 * value. Most actions cast the receiver to a view model, presenter or fragment, then either launch
 * a coroutine job on it or call one of its methods, and return Unit. Case 2 fetches a child, case
 * 3 builds a content-capture wrapper for a view, and case 8 flushes a sync task's two pending node
 * sets and then clears them. The receiver's runtime type must match the chosen kind, or the cast
 * throws ClassCastException.
 */
package app.nfc;

import app.node.NodeOwner;

import app.camera.overlay.FragmentBinding;

import app.node.LayoutNodeRef;
import app.node.ModifierNode;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.W_2;

import app.view.ViewCompatHelper;

import app.contentcapture.ContentCaptureSupport;

import app.contentcapture.session.ContentCaptureView;

import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.fragments.ScreenFragment;
import com.pelmelin.core.fragments.f_2;

import loading.ScreenPresenter;
import app.screen.ScreenPresenterJob;

import app.capture.ui.CaptureViewModel;
import app.capture.ui.DocumentPresenter;
import app.capture.ui.VizScanStepCoroutine;

import app.nfc.read.NfcReadFragment;

import app.nfc3.NfcReadViewModel;
import app.nfc3.ImageDownloadJob;
import app.nfc3.NfcReadResultHandler;

import app.node.LayoutNode;
import app.node.DelegatableNodes;
import app.node.EventModifierNode;

import app.modifier.ChainNode;

import app.checks.TreeChecks;

import launch.CoroutineLauncher;

import kotlin.Unit;

import nl.galtatia.mrtd.model.ReadIDSession;

import app.layout.NodeMeasurer;
import app.layout.NodeState;
import app.layout.NodeSyncTask;

import app.collection.NodeSet;

import X9.FunctionReferenceBase;
import app.function.BooleanProvider;

public final /* synthetic */ class ReadIdReferenceAdapter extends FunctionReferenceBase implements BooleanProvider {
    /**
     * Selects the branch that invoke runs. It is final and set once, so one instance always runs
     * the same action.
     */
    public final /* synthetic */ int kind;

    /**
     * The first seven arguments go unchanged to the base class, which holds the receiver that
     * invoke later reads; only flags2 is kept here, as kind.
     */
    public /* synthetic */ ReadIdReferenceAdapter(int i, Object receiver, Class owner, String name, String signature, int arity, int flags, int flags2) {
        super(i, receiver, owner, name, signature, arity, flags);
        this.kind = flags2;
    }

    @Override
    public final /* synthetic */ Object invoke() {
        // The receiver is read once and cast separately in each branch, since each kind expects a
        // different type.
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0: {
                NfcViewModel viewModel = (NfcViewModel) obj2;
                // The session is read from the same flow state as the flow and passed to the job
                // with it; the session itself is not checked for null here.
                ReadIDSession readIDSession = viewModel.flowState.getReadIDSession();
                Flow flow = viewModel.flowState.getFlow();
                // With no current flow nothing is launched, yet Unit is still returned, so the
                // caller cannot tell whether a job started.
                if (flow != null) {
                    CoroutineLauncher.launch(W_2.i(viewModel), null, null, new NfcResultLambda(flow, viewModel, null, readIDSession), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NfcViewModel viewModel = (NfcViewModel) obj2;
                Flow flow = viewModel.flowState.getFlow();
                if (flow != null) {
                    // Works like case 0 but reads no session; the job gets the flow, the view
                    // model and the int 1.
                    CoroutineLauncher.launch(W_2.i(viewModel), null, null, new NfcReadResultSuspend(flow, viewModel, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Returns the child at index 7 of the binding's content instead of Unit.
                return ((FragmentBinding) obj2).content.getChild(7);
            case 3: {
                View view = (View) obj2;
                ContentCaptureSession contentCaptureSession;
                int i2 = Build.VERSION.SDK_INT;
                // On API level 30 and above, the view gets a preparation step before its session
                // is fetched.
                if (i2 >= 30) {
                    ViewCompatHelper.prepareContentCapture(view);
                }
                // Content capture sessions exist from API level 29, so older devices take null,
                // and the branch then returns null.
                if (i2 >= 29) {
                    contentCaptureSession = ContentCaptureSupport.getContentCaptureSession(view);
                } else {
                    contentCaptureSession = null;
                }
                // The wrapper is built only when a session was found, so callers must handle a
                // null result.
                if (contentCaptureSession != null) {
                    return new ContentCaptureView(contentCaptureSession, view);
                }
                return null;
            }
            case 4: {
                ScreenPresenter presenter = (ScreenPresenter) obj2;
                // Launches the presenter job with no guard, unlike the flow-based cases.
                CoroutineLauncher.launch(W_2.i(presenter), null, null, new ScreenPresenterJob(presenter, null), 3);
                return Unit.INSTANCE;
            }
            // Calls straight into the fragment, with no coroutine, and returns Unit.
            case 5:
                ((ScreenFragment) obj2).secondaryButtonPressed();
                return Unit.INSTANCE;
            case 6: {
                CaptureViewModel captureViewModel = (CaptureViewModel) obj2;
                // The coroutine is given the view model and the int 0.
                CoroutineLauncher.launch(W_2.i(captureViewModel), null, null, new VizScanStepCoroutine(captureViewModel, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                DocumentPresenter documentPresenter = (DocumentPresenter) obj2;
                CoroutineLauncher.launch(W_2.i(documentPresenter), null, null, new f_2(documentPresenter, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 8: {
                // The task holds two sets: targetNodes, which is checked for the measurer, and
                // eventNodes, whose members receive dispatchEvent.
                NodeSyncTask nodeSyncTask = (NodeSyncTask) obj2;
                NodeSet mutableObjectSet = nodeSyncTask.targetNodes;
                NodeSet mutableObjectSet2 = nodeSyncTask.eventNodes;
                NodeOwner nodeOwner = nodeSyncTask.owner;
                NodeMeasurer nodeMeasurer = nodeOwner.getNodeMeasurer();
                // Without a measurer there is no tree to walk, so every node in eventNodes is
                // dispatched directly by scanning the set's storage.
                if (nodeMeasurer == null) {
                    Object[] elements = mutableObjectSet2.elements;
                    long[] metadata = mutableObjectSet2.metadata;
                    // metadata packs one byte per slot, eight per long, and lastGroup is the last
                    // group index scanned; an array shorter than 2 gives a negative value and
                    // skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // a group whose slots hold no elements is skipped
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group scans eight slots except the last, which scans
                                // seven. For lastGroup 2, group 0 gives ~(-2) = 1, which shifts to
                                // 0, so 8 slots; group 2 gives ~0 = -1, which shifts to 1, so 7
                                // slots.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 has its high bit clear and marks a filled
                                    // slot. The element index is group * 8 + slot, so group 1,
                                    // slot 3 reads elements[11].
                                    if ((slots & 0xffL) < 128L) {
                                        EventModifierNode eventNode = (EventModifierNode) elements[(group << 3) + slot];
                                        NodeState activeState = NodeState.Active;
                                        eventNode.dispatchEvent();
                                    }
                                    // Shifting right by 8 brings the next slot's byte into the low
                                    // bits.
                                    slots >>= 8;
                                }
                                // A short slot count occurs only on the last group, so the scan
                                // ends here.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Ends the scan when the last group was skipped as empty.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (nodeMeasurer.attached) {
                    // The measurer is refreshed only when it was queued in targetNodes.
                    if (mutableObjectSet.contains(nodeMeasurer)) {
                        nodeMeasurer.refresh();
                    }
                    nodeMeasurer.getState();
                    // The ancestor walk below needs an attached node; otherwise TreeChecks.fail is
                    // called with this message.
                    if (!nodeMeasurer.node.attached) {
                        TreeChecks.fail("visitAncestors called on an unattached node");
                    }
                    // chainNode starts at the measurer's own node and layoutNode at its layout
                    // node, so the walk begins at the measurer itself.
                    ChainNode chainNode = nodeMeasurer.node;
                    LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(nodeMeasurer);
                    int count = 0;
                    // walk up through the ancestors of the node
                    while (layoutNode != null) {
                        // When the head's aggregate kind set has neither bit of 0x1400, this
                        // layout node's chain is not walked, and the loop moves straight to the
                        // parent.
                        if ((((ChainNode) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                            // Follows parent links from the current chain node until null, so on
                            // the first layout node only the measurer's node and those reached
                            // from it are seen.
                            for (; chainNode != null; chainNode = chainNode.parent) {
                                int kindSet = chainNode.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // count is declared outside both loops, so it tallies nodes
                                    // with bit 0x400 across every layout node of the walk.
                                    if ((kindSet & 0x400) != 0) {
                                        count++;
                                    }
                                    // Only event nodes queued in eventNodes receive dispatchEvent
                                    // here; both count branches make that same call.
                                    if (chainNode instanceof EventModifierNode && mutableObjectSet2.contains(chainNode)) {
                                        if (count <= 1) {
                                            ((EventModifierNode) chainNode).dispatchEvent();
                                            continue;
                                        }
                                        EventModifierNode eventNode = (EventModifierNode) chainNode;
                                        NodeState activeState = NodeState.Active;
                                        eventNode.dispatchEvent();
                                    }
                                }
                            }
                        }
                        // After each layout node, the walk moves to its parent and restarts the
                        // chain at the tail of that parent's nodes list.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            LayoutNodeRef nodes = layoutNode.nodes;
                            if (nodes != null) {
                                chainNode = (ModifierNode) nodes.tail;
                                continue;
                            }
                        }
                        // A missing parent or nodes list leaves chainNode null, and a null
                        // layoutNode ends the outer loop.
                        chainNode = null;
                    }
                    // After the ancestor walk, every node in eventNodes is dispatched again by the
                    // same scan as the measurer-less path, so nodes met during the walk receive
                    // dispatchEvent twice.
                    Object[] elements = mutableObjectSet2.elements;
                    long[] metadata = mutableObjectSet2.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // a group whose slots hold no elements is skipped
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        EventModifierNode eventNode = (EventModifierNode) elements[(group << 3) + slot];
                                        NodeState activeState = NodeState.Active;
                                        eventNode.dispatchEvent();
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The owner is reset when it has no measurer, or when its root node, cast to
                // NodeMeasurer, reports Inactive. The measurer is fetched again here rather than
                // reusing the earlier local.
                if (nodeOwner.getNodeMeasurer() == null || ((NodeMeasurer) nodeOwner.rootNode).getState() == NodeState.Inactive) {
                    nodeOwner.reset();
                }
                // Both sets are emptied and scheduled is set to false on every path through case
                // 8, including the unattached-measurer one.
                mutableObjectSet.clear();
                mutableObjectSet2.clear();
                nodeSyncTask.scheduled = false;
                return Unit.INSTANCE;
            }
            case 9:
                ((NfcReadFragment) obj2).showSkipReadingDialog2();
                return Unit.INSTANCE;
            case 10: {
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) obj2;
                // As in case 0, the session is read alongside the flow and passed to the job, and
                // nothing is launched when the flow is null.
                ReadIDSession readIDSession = nfcReadViewModel.flowState.getReadIDSession();
                Flow flow = nfcReadViewModel.flowState.getFlow();
                if (flow != null) {
                    CoroutineLauncher.launch(W_2.i(nfcReadViewModel), null, null, new ImageDownloadJob(flow, nfcReadViewModel, null, readIDSession), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not listed above, including negatives and values over 10, lands here
                // and is cast to NfcReadViewModel.
                NfcReadViewModel nfcReadViewModel = (NfcReadViewModel) obj2;
                Flow flow = nfcReadViewModel.flowState.getFlow();
                if (flow != null) {
                    CoroutineLauncher.launch(W_2.i(nfcReadViewModel), null, null, new NfcReadResultHandler(flow, nfcReadViewModel, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
