/*
 * Concrete binding for the status filter-detail layout. It has no variables and no observed
 * fields, so binding does nothing beyond clearing its dirty flags. The constructor maps six view
 * slots, passes slots 1 to 5 to the parent as typed fields, keeps slot 0 as the root ScrollView
 * and marks the binding dirty.
 */
package com.velvania.nildesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

public class FilterDetailStatusFragmentBindingImpl extends FilterDetailStatusFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; slot 0, the root ScrollView, is not listed and is read directly
        // by the constructor.
        sViewsWithIds.put(R.id.filterdetail_root, 1);
        sViewsWithIds.put(R.id.pagetitle, 2);
        sViewsWithIds.put(R.id.rvfilter_status, 3);
        sViewsWithIds.put(R.id.filterdetail_clear_button, 4);
        sViewsWithIds.put(R.id.filterdetail_apply, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public FilterDetailStatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterDetailStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id while storing nothing, so its result cannot tell a caller
        // whether this layout knows a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
