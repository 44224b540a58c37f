/*
 * Builds the dashboard binding from an inflated tree. mapBindings fills a four-slot array, and the
 * constructor hands slots 3, 2 and 1 to the parent as rvDepartments, rvPlatforms and
 * swipeContainer. A dirty-flag word tracks whether a pass is pending, but executeBindings only
 * clears it, because no view depends on the model. setVariable routes the generic id-based setter
 * to setDashboardVM.
 */
package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

/**
 * Only holds references to views, since fragment_dashboard has no binding expressions. The model
 * is stored but never applied.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are views with an id and slot 0 is the root, which gives 4 slots.
        sViewsWithIds.put(R.id.swipeContainer, 1);
        sViewsWithIds.put(R.id.rv_platforms, 2);
        sViewsWithIds.put(R.id.rv_departments, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * sets it to 0x2. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1;



    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the root's layout tag is cleared, setRootTag stores this binding on the root, so a
        // later bind call on the same view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the dashboardVM variable id. Other ids return false.
        if (4 == variableId) {
            setDashboardVM((com.velvania.nildesk.viewmodel.DashboardViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardVM(@Nullable com.velvania.nildesk.viewmodel.DashboardViewmodel DashboardVM) {
        // Sets no dirty bit, sends no notification and requests no rebind, so a new model has no
        // effect on the views.
        this.mDashboardVM = DashboardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. With nothing to apply, hasPendingBindings
            // returns false right afterwards.
            mDirtyFlags = 0;
        }
    }
}
