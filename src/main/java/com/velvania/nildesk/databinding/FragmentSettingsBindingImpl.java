/*
 * Implements FragmentSettingsBinding for a layout that maps only its root LinearLayout.
 * Construction marks a full bind and requests a rebind, and executeBindings merely resets the
 * flags. setSettingsVM keeps the model without scheduling any work.
 */
package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_settings has no binding expressions and no view with an id: only the root (slot 0) is mapped. The
 * model is stored but never applied.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;



    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // sViewsWithIds is null, so mapBindings finds only the tagged root and needs a single
        // slot.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // No local fields are registered, hence onFieldChange returns false for every call.
        super(_bindingComponent, _root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever bits were set with the full-bind bit; the initial -1 is gone
                // once the constructor finishes.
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

    /**
     * Id 16 with a value that is not a SettingsViewmodel throws ClassCastException rather than
     * returning false; a null value is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the settingsVM variable id. Other ids return false.
        if (16 == variableId) {
            setSettingsVM((com.velvania.nildesk.viewmodel.SettingsViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsVM(@Nullable com.velvania.nildesk.viewmodel.SettingsViewmodel SettingsVM) {
        // The assignment is not followed by a dirty bit, a property notification or a rebind
        // request.
        this.mSettingsVM = SettingsVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the lock with invalidateAll, so an invalidate racing this pass is either
            // cleared now or kept for the next one.
            mDirtyFlags = 0;
        }
    }
}
