/*
 * Supplies a data binding mapper that resolves no layout itself. Both getDataBinder overloads
 * return null, getLayoutId returns 0 and convertBrIdToString returns null for every argument, and
 * collectDependencies lists one other mapper.
 */
package com.dalmelin.calculatormathcalculator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray emptyArray = new SparseIntArray(0);

    public DataBinderMapperImpl() {}

    // No layout of this app uses data binding, so the lookups find nothing.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List collectDependencies() {
        // The capacity of 1 matches the single mapper added, and a new list is built on every
        // call.
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
