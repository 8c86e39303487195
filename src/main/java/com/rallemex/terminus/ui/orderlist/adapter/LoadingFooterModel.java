/*
 * Builds its view in code instead of inflating a layout: a plain ProgressBar as wide as the list
 * and as tall as itself, with nothing to bind.
 */
package com.rallemex.terminus.ui.orderlist.adapter;

import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithView;

/**
 * Spinner at the end of a list while its next page loads.
 */
public class LoadingFooterModel extends EpoxyModelWithView<ProgressBar> {

    @Override
    protected ProgressBar buildView(ViewGroup parent) {
        ProgressBar view = new ProgressBar(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
