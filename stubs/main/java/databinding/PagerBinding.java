// Stands in for the view binding that the Android build generates from
// res/layout/readid_fragment_base_pager.xml (viewbinding is not served): the root and the views
// that BasePagerFragment reaches.
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class PagerBinding {
    private final RelativeLayout rootView;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final View tabRowDivider;

    public PagerBinding(RelativeLayout rootView, ViewPager2 pager, TabLayout tabLayout, View tabRowDivider) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tabRowDivider = tabRowDivider;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
