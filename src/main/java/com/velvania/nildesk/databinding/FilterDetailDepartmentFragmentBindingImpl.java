/*
 * Binds the search EditText both ways to fdetailVM.filter_search, and finds the layout's other
 * views for the base class. Setting the view model, or a change in the LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData in local slot 0 and writes its value into the EditText. The text
 * watcher is attached only on a full rebind, and on each edit it pushes the text back into the
 * LiveData.
 */
package com.velvania.nildesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

public class FilterDetailDepartmentFragmentBindingImpl extends FilterDetailDepartmentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root ScrollView and the search EditText, which have no entry here.
        // Slots 2 to 7 come from these ids, which gives the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterdetail_root, 2);
        sViewsWithIds.put(R.id.pagetitle, 3);
        sViewsWithIds.put(R.id.searchicon, 4);
        sViewsWithIds.put(R.id.rvfilter_status, 5);
        sViewsWithIds.put(R.id.filterdetail_clear_button, 6);
        sViewsWithIds.put(R.id.filterdetail_apply, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers

            private androidx.databinding.InverseBindingListener searchEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                // Runs after each text edit once the watcher is attached. The text is set on the
                // LiveData only when both the view model and its LiveData are non-null; otherwise
                // the edit is dropped.
                @Override
                public void onChange() {
                    // Inverse of fdetailVM.filter_search
                    //         is fdetailVM.getFilter_search().setValue((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdittext);
                    // localize variables for thread safety
                    // fdetailVM
                    com.velvania.nildesk.viewmodel.FilterDetailDepartmentViewmodel fdetailVM = mFdetailVM;
                    // fdetailVM != null
                    boolean fdetailVMJavaLangObjectNull = (fdetailVM) != (null);
                    if (fdetailVMJavaLangObjectNull) {
                        // fdetailVM.getFilter_search()
                        androidx.lifecycle.MutableLiveData<java.lang.String> fdetailVMFilterSearch = fdetailVM.getFilter_search();
                        // fdetailVM.getFilter_search() != null
                        boolean fdetailVMFilterSearchJavaLangObjectNull = (fdetailVMFilterSearch) != (null);
                        if (fdetailVMFilterSearchJavaLangObjectNull) {
                            // This setValue notifies slot 0, which sets bit 0x1, and the rebind
                            // writes the same text back. TextViewBindingAdapter.setText returns
                            // early when the contents are unchanged, which ends the round trip.
                            fdetailVMFilterSearch.setValue(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 filter_search value changed, 0x2 fdetailVM replaced, 0x4 full rebind. The
     * constructor's invalidateAll replaces the starting -1.
     */
    private long mDirtyFlags = -1;

    public FilterDetailDepartmentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterDetailDepartmentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdittext.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings both writes the text and attaches the watcher.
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
        if (8 == variableId) {
            setFdetailVM((com.velvania.nildesk.viewmodel.FilterDetailDepartmentViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFdetailVM(@Nullable com.velvania.nildesk.viewmodel.FilterDetailDepartmentViewmodel FdetailVM) {
        // The field is stored before the flag is set, so the executeBindings that requestRebind
        // schedules reads the new view model.
        this.mFdetailVM = FdetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // variable id of fdetailVM
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFdetailVMFilterSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFdetailVMFilterSearch(androidx.lifecycle.MutableLiveData<java.lang.String> FdetailVMFilterSearch, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                // fieldId 0 stands for the whole LiveData value. Returning true makes the base
                // class request a rebind; any other fieldId returns false and requests nothing.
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
        // Flags are taken and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fdetailVMFilterSearchAndroidStudioCrashFix = null;
        com.velvania.nildesk.viewmodel.FilterDetailDepartmentViewmodel fdetailVM = mFdetailVM;

        if ((dirtyFlags & 0x7L) != 0) {

            // read fdetailVM.filter_search
            androidx.lifecycle.MutableLiveData<java.lang.String> fdetailVMFilterSearch = null;
            if (fdetailVM != null) {
                // read fdetailVM.getFilter_search()
                fdetailVMFilterSearch = fdetailVM.getFilter_search();
            }
            // Observes the current LiveData in slot 0 and stops observing the previous one. With a
            // null view model it passes null, so nothing is observed and the text below is set to
            // null.
            updateLiveDataRegistration(0, fdetailVMFilterSearch);


            if (fdetailVMFilterSearch != null) {
                // read fdetailVM.getFilter_search().getValue()
                fdetailVMFilterSearchAndroidStudioCrashFix = fdetailVMFilterSearch.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdittext, fdetailVMFilterSearchAndroidStudioCrashFix);
        }
        // Only bit 0x4 attaches the watcher, so it is added once per invalidateAll. For example,
        // flags 0x1 after an edit give 0x1 & 0x4 = 0 and skip this step, while the constructor's
        // 0x4 attaches the watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)searchEdittextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fdetailVM.filter_search
        flag 1 (0x2L): fdetailVM
        flag 2 (0x4L): null
    flag mapping end*/
}
