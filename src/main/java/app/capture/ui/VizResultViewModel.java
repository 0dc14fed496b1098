/*
 * Fills the VIZ result pager's page list once, in the constructor, from the flow in the shared
 * data repository. The photos and data pages are always added first, in that order. The
 * performance page is appended only when the flow's result screen configuration asks for it, so
 * the list holds two or three pages.
 */
package app.capture.ui;

import app.manualinput.VizDataResultFragment;
import app.manualinput.VizPerformanceResultFragment;
import app.manualinput.VizPhotosResultFragment;
import app.session.SessionHelper;

import com.pelmelin.core.ServiceLocator;
import com.pelmelin.core.flows.base.Flow;
import com.pelmelin.core.flows.base.VIZFlowInterface;
import com.pelmelin.core.fragments.BasePagerFragment;
import com.pelmelin.core.repositories.FragmentClassRepository;
import com.pelmelin.core.repositories.ReadIDDataRepository;
import com.pelmelin.core.viewmodels.NavigableViewModel;

import java.util.ArrayList;
import java.util.List;

import social.julia.notbot.app.R;

/**
 * The VIZ result screen's state: its pages (photos 1, data 2, and performance 3 when the flow's
 * result screen asks for it), the repositories its buttons read, and the session hold that a
 * rescan starts again from.
 */
public final class VizResultViewModel extends NavigableViewModel {
    public final ReadIDDataRepository readIDDataRepository;
    public final FragmentClassRepository navigationResolver;
    public final SessionHelper scanRepository;
    public final List<BasePagerFragment.Page> pages = new ArrayList<>();

    public VizResultViewModel() {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        this.readIDDataRepository = serviceLocator.getReadIDDataRepository();
        this.navigationResolver = serviceLocator.getFragmentClassRepository();
        // Wraps the same repository instance that readIDDataRepository holds, so both fields see
        // one session state.
        this.scanRepository = new SessionHelper(this.readIDDataRepository);
        Flow flow = this.readIDDataRepository.getFlow();
        this.pages.add(new BasePagerFragment.Page(R.string.readid_viz_result_photos, VizPhotosResultFragment.class, 1));
        this.pages.add(new BasePagerFragment.Page(R.string.readid_viz_result_data, VizDataResultFragment.class, 2));
        // A null flow or one that is not a VIZ flow fails this check and keeps only two pages. The
        // result screen configuration is queried only after the instanceof succeeds.
        if (flow instanceof VIZFlowInterface
                && ((VIZFlowInterface) flow).getVIZResultScreenConfiguration().shouldShowVIZPerformanceResult()) {
            this.pages.add(new BasePagerFragment.Page(R.string.readid_viz_result_performance, VizPerformanceResultFragment.class, 3));
        }
    }
}
