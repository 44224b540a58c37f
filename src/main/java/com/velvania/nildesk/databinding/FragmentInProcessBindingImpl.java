/*
 * Maps the fragment_in_process view tree into nine slots and passes the seven views found by id to
 * the FragmentInProcessBinding constructor. Construction sets the full-bind flag and requests a
 * rebind, and hasPendingBindings reports that flag until executeBindings clears it. No view is
 * written in that pass. setVariable accepts only the atprocessVM id, and setAtprocessVM stores the
 * model without marking anything dirty.
 */
package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

/**
 * Only holds references to views, since fragment_in_process has no binding expressions. The model is
 * stored but never applied.
 */
public class FragmentInProcessBindingImpl extends FragmentInProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array that mapBindings returns; the
        // highest index, 8, is why the constructor asks for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_processtickets, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.pageheader, 4);
        sViewsWithIds.put(R.id.pagename, 5);
        sViewsWithIds.put(R.id.filter_all, 6);
        sViewsWithIds.put(R.id.rv_process, 7);
        sViewsWithIds.put(R.id.filtercontainer_process, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Stays nonzero from construction until executeBindings runs, so hasPendingBindings returns
     * true in between.
     */
    private long mDirtyFlags = -1;



    public FragmentInProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInProcessBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is watched, which is why
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Slots 0 and 1 are found by their binding tags rather than by id; setTag(null) removes
        // those tags once the views are held.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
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
        // 2 is the atprocessVM variable id. Other ids return false.
        if (2 == variableId) {
            setAtprocessVM((com.velvania.nildesk.viewmodel.InProcessViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit, no property notification and no rebind follow, so a new
     * model changes nothing on screen.
     */
    public void setAtprocessVM(@Nullable com.velvania.nildesk.viewmodel.InProcessViewmodel AtprocessVM) {
        this.mAtprocessVM = AtprocessVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
