/*
 * Builds the concrete favorite_filter_fragment binding. mapBindings walks the inflated tree once
 * and fills a 7-slot array from the id table and the tags. The private constructor then hands
 * those views to the parent's fields. No expression is bound, so the dirty-flag cycle only meets
 * ViewDataBinding's contract: invalidateAll sets one bit, requestRebind schedules executeBindings,
 * and that pass just clears the flags.
 */
package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

/**
 * Only holds references to views, since favorite_filter_fragment has no binding expressions. The
 * model is stored but never applied.
 */
public class FavoriteFilterFragmentBindingImpl extends FavoriteFilterFragmentBinding  {

    /**
     * With no included layouts, mapBindings has no sub-layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are views with an id. Slot 0 is the root and slot 1 is a RelativeLayout
        // found by tag, which gives 7 slots.
        sViewsWithIds.put(R.id.empty_favtickets, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.pageheader, 4);
        sViewsWithIds.put(R.id.pagename, 5);
        sViewsWithIds.put(R.id.rv_favtickets, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The -1 is replaced by 0x2 when the constructor calls invalidateAll, and 0x2 is the only bit
     * this class sets.
     */
    private long mDirtyFlags = -1;



    public FavoriteFilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // An array length of 7 covers indices 0 to 6, the highest slot used below being 6.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private FavoriteFilterFragmentBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // swipeContainer is passed last from slot 3.
        super(_bindingComponent, _root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag these views carried for lookup, before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding, so a later bind on the same view can find it.
        setRootTag(_root);
        // Marks the binding dirty and schedules the first pass, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // 7 is the favVM variable id. Other ids return false.
        if (7 == variableId) {
            setFavVM((com.velvania.nildesk.viewmodel.FavoriteFilterViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavVM(@Nullable com.velvania.nildesk.viewmodel.FavoriteFilterViewmodel FavVM) {
        // Only the field changes. No dirty bit is set, notifyPropertyChanged is not called and no
        // rebind is requested, so no observer of favVM hears of it.
        this.mFavVM = FavVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock invalidateAll uses, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
