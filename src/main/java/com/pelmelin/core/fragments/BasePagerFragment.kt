/*
 * Hosts a tab row over a ViewPager2 whose pages are fragments built by reflection from a list of
 * Page entries. onCreateView builds the binding only when every required child view is found, and
 * onViewCreated colours the tabs and divider from the flow's UI resources, restores the saved
 * page, registers the scroll callback and holds the enter transition until the parent's first
 * pre-draw. Subclasses call setPages once the view exists; it installs a fresh adapter and a
 * TabLayoutMediator that labels each tab. The binding lives only from onCreateView to
 * onDestroyView, so currentItem, setCurrentItem and onSaveInstanceState check for it first, while
 * setPages and setOffscreenPageLimit need it to exist.
 */
package com.pelmelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelmelin.core.components.ReadIDTitleTextView
import com.pelmelin.core.configuration.UIResources
import com.pelmelin.core.utils.ColorUtils
import databinding.PagerBinding
import social.julia.notbot.app.R

@Keep
abstract class BasePagerFragment : ScreenFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException.
     */
    private var _binding: PagerBinding? = null
    private val binding get() = _binding!!

    /**
     * Fires trackScreenPresentedEvent only when a drag or settle returns to idle, so one swipe
     * counts once rather than once per scroll frame.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                trackScreenPresentedEvent()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.readid_fragment_base_pager, container, false)

        // Id of the view looked up last, reported if it is missing
        var id = R.id.header
        // Each lookup sets id before its check, so the exception names the first view that is
        // absent; for example, a missing pager reports R.id.pager. header, scrollView and tvTitle
        // are only checked for presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<FrameLayout>(root, id) != null) {
            id = R.id.pager
            val pager = ViewBindings.findChildViewById<ViewPager2>(root, id)
            if (pager != null) {
                id = R.id.scrollView
                if (ViewBindings.findChildViewById<NestedScrollView>(root, id) != null) {
                    id = R.id.tabLayout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, id)
                    if (tabLayout != null) {
                        id = R.id.tab_row_divider
                        val tabRowDivider = ViewBindings.findChildViewById<View>(root, id)
                        if (tabRowDivider != null) {
                            id = R.id.tvTitle
                            if (ViewBindings.findChildViewById<ReadIDTitleTextView>(root, id) != null) {
                                // The cast requires the layout root to be a RelativeLayout; any
                                // other root type throws a ClassCastException here.
                                this._binding = PagerBinding(root as RelativeLayout, pager, tabLayout, tabRowDivider)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter and the callback before the binding is dropped, so the old pager
        // view keeps no reference to them and the callback cannot fire for a destroyed view.
        binding.pager.adapter = null
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This can run while the view is gone, for example when the fragment sits on the back
        // stack; then nothing is saved and a later restore falls back to page 0.
        if (_binding != null) {
            outState.putInt(SAVED_SELECTED_PAGE, binding.pager.currentItem)
        }
    }

    /**
     * Open hook whose default reports the screen as presented.
     */
    open fun onTabSelected() {
        trackScreenPresentedEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a context or a flow, the method skips styling, page restoration and callback
        // registration, so swipes are never reported.
        val context = context ?: return
        val flow = flow ?: return
        val uiResources = flow.uiResources

        binding.tabLayout.setSelectedTabIndicatorColor(
            uiResources.get(context, UIResources.ReadIDColor.TAB_SELECTED_COLOR)
        )
        binding.tabLayout.setTabTextColors(
            ColorUtils.getColorStateList(
                context,
                uiResources,
                UIResources.ReadIDColor.TAB_TEXT_COLOR,
                UIResources.ReadIDColor.TAB_SELECTED_TEXT_COLOR,
            )
        )

        binding.tabLayout.setBackgroundColor(
            uiResources.get(context, UIResources.ReadIDColor.TAB_BACKGROUND_COLOR)
        )
        binding.tabRowDivider.setBackgroundColor(
            uiResources.get(context, UIResources.ReadIDColor.TAB_DIVIDER_COLOR)
        )

        if (savedInstanceState != null) {
            // Uses 0 when the key is absent.
            val selectedPage = savedInstanceState.getInt(SAVED_SELECTED_PAGE, 0)
            binding.pager.setCurrentItem(selectedPage)
        }

        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)

        // Postpones the enter transition only when the view is attached to a ViewGroup parent, and
        // resumes it just before that parent next draws.
        if (view.parent is ViewGroup) {
            postponeEnterTransition()
            (view.parent as ViewGroup).doOnPreDraw {
                startPostponedEnterTransition()
            }
        }
    }

    /**
     * The tab row and divider show only for two or more pages, so a single page hides them. Each
     * call creates a new adapter and mediator and needs a live view.
     */
    fun setPages(pages: List<Page>) {
        binding.tabLayout.isVisible = (pages.size > 1)
        binding.tabRowDivider.isVisible = (pages.size > 1)

        // Using childFragmentManager and the view lifecycle makes the page fragments children of
        // this fragment, and the adapter is tied to this view's lifetime.
        binding.pager.adapter = TabAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages)

        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
            updateTabTitle(this, pages, tab, position)
        }.attach()
    }

    /**
     * Reads 0 when there is no view.
     */
    val currentItem: Int
        get() = if (_binding != null) binding.pager.currentItem
        else 0

    /**
     * Ignored without a view.
     */
    fun setCurrentItem(page: Int) {
        if (_binding != null) {
            binding.pager.setCurrentItem(page)
        }
    }

    /**
     * Has no binding check, so it throws if called before onCreateView or after onDestroyView.
     */
    fun setOffscreenPageLimit(limit: Int) {
        binding.pager.offscreenPageLimit = limit
    }

    /**
     * titleResId labels the tab and fragmentClass is instantiated for the page; id defaults to 0
     * and is not read in this file.
     */
    @Keep
    data class Page(
            @StringRes val titleResId: Int,
            val fragmentClass: Class<out Fragment>,
        val id: Int = 0,
        )

    @Keep
    class TabAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val pages: List<Page>,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = pages.size

        /**
         * Needs an accessible no-argument constructor. Access and instantiation failures are
         * rethrown as IllegalStateException naming the class.
         */
        override fun createFragment(position: Int): Fragment =
            try {
                pages[position].fragmentClass.newInstance()
            } catch (e: IllegalAccessException) {
                throw IllegalStateException("Unable to create fragment: ${pages[position].fragmentClass.simpleName}", e)
            } catch (e: java.lang.InstantiationException) {
                throw IllegalStateException("Unable to create fragment: ${pages[position].fragmentClass.simpleName}", e)
            }
    }

    companion object {
        private const val SAVED_SELECTED_PAGE = "instance_state_selected_page"

        /**
         * The mediator calls this for each tab; position indexes the same list the adapter uses,
         * so labels stay aligned with pages.
         */
        private fun updateTabTitle(fragment: BasePagerFragment, pages: List<Page>, tab: TabLayout.Tab, position: Int) {
            tab.text = fragment.getString(pages[position].titleResId)
        }
    }
}
