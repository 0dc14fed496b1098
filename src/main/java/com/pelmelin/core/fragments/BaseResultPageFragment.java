/*
 * Shows result items in a RecyclerView that is inflated from a layout and wrapped in a
 * TypefaceHolder binding. onCreateView builds the binding and runs initViews, which attaches the
 * fragment's single adapter; setResultData feeds that adapter. The binding exists only between
 * onCreateView and onDestroyView, so binding calls outside that window meet a null binding.
 */
package com.pelmelin.core.fragments;

import callbacks.PreDrawAction;

import F2.y_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmelin.core.resultpage.ResultPageAdapter;
import com.pelmelin.core.resultpage.model.ResultPageItem;

import java.util.List;

import social.julia.notbot.app.R;

import databinding.TypefaceHolder;

@Keep
public abstract class BaseResultPageFragment extends BaseFragment {
    private TypefaceHolder _binding;
    /**
     * Created once per fragment instance, so the same adapter is reattached to every new view and
     * setResultData works even while no view exists.
     */
    private final ResultPageAdapter resultPageAdapter = new ResultPageAdapter(this);

    private final TypefaceHolder getBinding() {
        return _binding;
    }

    @Override
    public void initViews(@NonNull View view) {
        super.initViews(view);
        getBinding().recyclerView.setAdapter(resultPageAdapter);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.readid_fragment_result_page, container, false);
        // Fails early with a NullPointerException naming rootView if inflation yields null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be the RecyclerView itself; the same view fills both the root and
        // the list slots of the binding.
        RecyclerView recyclerView = (RecyclerView) view;
        _binding = new TypefaceHolder(recyclerView, recyclerView);
        // Runs before onViewCreated, so the background and adapter are in place before the view is
        // returned.
        initViews(getBinding().root);
        return getBinding().root;
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter, which outlives the view, before the view goes away; the binding is
        // cleared only after super has run.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
        _binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base resume tracking and asks the list to lay itself out again each time
        // the fragment resumes.
        getBinding().root.requestLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewParent parent = view.getParent();
        // Only a view with a ViewGroup parent postpones its enter transition; the parent and a
        // PreDrawAction holding this fragment go to y_2.a.
        if (parent instanceof ViewGroup) {
            postponeEnterTransition();
            y_2.a((View) parent, new PreDrawAction(13, this));
        }
    }

    /**
     * Forwards the list straight to the adapter.
     */
    public final void setResultData(@NonNull List<? extends ResultPageItem> resultItemList) {
        resultPageAdapter.setData(resultItemList);
    }
}
