/*
 * Shows a list of result page items in a RecyclerView, handing each item to one of a fixed set of
 * delegates. An item's view type is the index of the delegate whose itemClass equals the item's
 * exact class. onCreateViewHolder and onBindViewHolder both use that index to reach the same
 * delegate. setData replaces the list and redraws everything.
 */
package com.pelmelin.core.resultpage;

import recycler.RecyclerAdapter;
import recycler.BaseViewHolder;

import collections.CollectionUtils2;
import collections.EmptyDependencies;

import checks.NullSafeEquals;

import fragmenthost.ResultFragmentHolder;

import app.resultpage.ResultImageDelegate;
import app.resultpage.ResultPageDelegate;
import app.resultpage.ResultRowFactory;

import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.pelmelin.core.fragments.BaseFragment;
import com.pelmelin.core.resultpage.model.ResultPageBulletPoint;
import com.pelmelin.core.resultpage.model.ResultPageDrivingLicenceCategory;
import com.pelmelin.core.resultpage.model.ResultPageItem;
import com.pelmelin.core.resultpage.model.ResultPageLabelText;
import com.pelmelin.core.resultpage.model.ResultPageMrzLabelText;
import com.pelmelin.core.resultpage.model.ResultPageMrzText;
import com.pelmelin.core.resultpage.model.ResultPageSectionHeader;
import com.pelmelin.core.resultpage.model.ResultPageText;
import com.pelmelin.core.resultpage.model.ResultPageTitle;

import java.util.Iterator;
import java.util.List;

@Keep
public final class ResultPageAdapter extends RecyclerAdapter {
    public static final int $stable = 8;
    /**
     * Order matters: a delegate's position here is the view type used to find it again.
     */
    private List<? extends ResultPageDelegate> adapters;
    /**
     * Starts as an empty list until setData is called.
     */
    private List<? extends ResultPageItem> data;

    public ResultPageAdapter(BaseFragment baseFragment) {
        baseFragment.getClass();

        this.adapters = CollectionUtils2.listOf(new ResultPageDelegate[]{
                new ResultRowFactory(ResultPageSectionHeader.class, 5),
                new ResultRowFactory(ResultPageLabelText.class, 2),
                new ResultRowFactory(ResultPageTitle.class, 7),
                new ResultRowFactory(ResultPageText.class, 6),
                new ResultRowFactory(ResultPageBulletPoint.class, 0),
                new ResultImageDelegate(new ResultFragmentHolder(baseFragment)),
                new ResultRowFactory(ResultPageMrzLabelText.class, 3),
                new ResultRowFactory(ResultPageMrzText.class, 4),
                new ResultRowFactory(ResultPageDrivingLicenceCategory.class, 1)
        });

        this.data = EmptyDependencies.INSTANCE;
    }

    /**
     * Linear search by exact class equality, so an item of a subclass will not match its parent's
     * delegate; for example a ResultPageTitle item matches at index 2.
     */
    private final int getAdapterIndex(int position) {
        Class<?> cls = this.data.get(position).getClass();
        Iterator<? extends ResultPageDelegate> it = this.adapters.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (NullSafeEquals.areEqual(it.next().itemClass, cls)) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // Every item type must have a delegate; an unknown type fails during layout.
        throw new IllegalStateException(("No adapter found for object of type: " + cls).toString());
    }

    public final List<ResultPageItem> getData() {
        // Returns the stored list itself, cast without copying.
        return (List<ResultPageItem>) this.data;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the delegate index as view type lets onCreateViewHolder go straight to the
        // delegate by position.
        return getAdapterIndex(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.getClass();

        // The delegate is looked up again from the item, matching the one that created the holder.
        ResultPageDelegate resultPageDelegate = this.adapters.get(getAdapterIndex(position));
        ResultPageItem resultPageItem = this.data.get(position);

        resultPageDelegate.getClass();
        resultPageItem.getClass();
        resultPageDelegate.bindViewHolder(baseViewHolder, resultPageItem);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        return this.adapters.get(viewType).createViewHolder(viewGroup);
    }

    public final void setData(List<? extends ResultPageItem> list) {
        list.getClass();
        // The caller's list is kept by reference, so later changes to it need another setData
        // call.
        this.data = list;
        // Rebinds every row because no finer change information is tracked.
        notifyDataSetChanged();
    }
}
