package com.velvania.nildesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

/**
 * Binds the loading indicator's visibility to mainVM.loading: VISIBLE while it holds true, GONE
 * otherwise. The other views are only looked up, not bound.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout and slot 1 the loading ProgressBar, found by tag. Slots 2
        // to 5 are views with an id, which gives 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_toolbar, 2);
        sViewsWithIds.put(R.id.my_toolbar2, 3);
        sViewsWithIds.put(R.id.single_container, 4);
        sViewsWithIds.put(R.id.splash, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Bits: 0x1 mainVM.loading changed, 0x2 mainVM replaced, 0x4 full rebind. The constructor's
     * invalidateAll overwrites this starting value.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: index 0 watches the loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 12 is the variable id of mainVM. Any other id is refused with false.
        if (12 == variableId) {
            setMainVM((com.velvania.nildesk.viewmodel.MainViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable com.velvania.nildesk.viewmodel.MainViewmodel MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // variable id of mainVM
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings.
                return onChangeMainVMLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVMLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainVMLoading, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mainVMLoadingViewVISIBLEViewGONE = 0;
        com.velvania.nildesk.viewmodel.MainViewmodel mainVM = mMainVM;

        if ((dirtyFlags & 0x7L) != 0) {

            // read mainVM.loading
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainVMLoading = null;
            java.lang.Boolean mainVMLoadingGetValue = null;
            if (mainVM != null) {
                // read mainVM.getLoading()
                mainVMLoading = mainVM.getLoading();
            }
            // Registers the current LiveData in slot 0 and drops the previous one, so a replaced
            // view model stops driving the indicator.
            updateLiveDataRegistration(0, mainVMLoading);


            if (mainVMLoading != null) {
                // read mainVM.getLoading().getValue()
                mainVMLoadingGetValue = mainVMLoading.getValue();
            }
            // A null value counts as false, so the indicator stays hidden.
            mainVMLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mainVMLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(mainVMLoadingViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainVM.loading
        flag 1 (0x2L): mainVM
        flag 2 (0x4L): null
    flag mapping end*/
}
