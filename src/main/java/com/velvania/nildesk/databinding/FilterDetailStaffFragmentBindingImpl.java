/*
 * Binds the staff filter-detail layout to a FilterDetailStaffViewmodel and keeps the search
 * EditText and the view model's filter_search LiveData in step in both directions. The constructor
 * maps eight view slots, hands them to the parent and marks everything dirty so the first rebind
 * runs. setFdetailVM and LiveData changes set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-registers the LiveData observer and copies its value into
 * the EditText. On a full invalidate it also installs the inverse listener that writes typed text
 * back into the LiveData.
 */
package com.velvania.nildesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velvania.nildesk.R;

public class FilterDetailStaffFragmentBindingImpl extends FilterDetailStaffFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps view ids to slots in the bindings array. Slots 0 and 1 are not listed
        // here; the constructor reads them as the root ScrollView and the search EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterdetail_root, 2);
        sViewsWithIds.put(R.id.pagetitle, 3);
        sViewsWithIds.put(R.id.searchicon, 4);
        sViewsWithIds.put(R.id.rvfilter_staff, 5);
        sViewsWithIds.put(R.id.filterdetail_clear_button, 6);
        sViewsWithIds.put(R.id.filterdetail_apply, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text and stores it as the
        // LiveData value only when both the view model and its filter_search LiveData are
        // non-null. That store then comes back through onFieldChange as dirty bit 0x1.
        @Override
        public void onChange() {
            // Inverse of fdetailVM.filter_search.value
            //         is fdetailVM.filter_search.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdittext);
            // localize variables for thread safety
            // fdetailVM
            com.velvania.nildesk.viewmodel.FilterDetailStaffViewmodel fdetailVM = mFdetailVM;
            // fdetailVM != null
            boolean fdetailVMJavaLangObjectNull = false;
            // fdetailVM
            fdetailVMJavaLangObjectNull = (fdetailVM) != (null);
            // fdetailVM.filter_search
            MutableLiveData<String> fdetailVMFilterSearch = null;
            // fdetailVM.filter_search != null
            boolean fdetailVMFilterSearchJavaLangObjectNull = false;



            if (fdetailVMJavaLangObjectNull) {


                fdetailVMFilterSearch = fdetailVM.getFilter_search();

                fdetailVMFilterSearchJavaLangObjectNull = (fdetailVMFilterSearch) != (null);
                if (fdetailVMFilterSearchJavaLangObjectNull) {




                    fdetailVMFilterSearch.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts at -1, with every bit set, so nothing looks settled before invalidateAll. The bits
     * are 0x1 for a new filter_search value, 0x2 for a replaced view model and 0x4 for a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    public FilterDetailStaffFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, indexes 0 to 7, as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterDetailStaffFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, id 0, which holds the
        // filter_search LiveData registration.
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
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.searchEdittext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it still passes the 0x7 mask in executeBindings, so a full
                // invalidate both rebinds the text and reinstalls the text watcher.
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
            setFdetailVM((com.velvania.nildesk.viewmodel.FilterDetailStaffViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFdetailVM(@Nullable com.velvania.nildesk.viewmodel.FilterDetailStaffViewmodel FdetailVM) {
        this.mFdetailVM = FdetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(8) announces the change under the same id that setVariable
        // accepts.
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
        // fieldId 0 means the LiveData value itself changed. Setting 0x1 and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velvania.nildesk.viewmodel.FilterDetailStaffViewmodel fdetailVM = mFdetailVM;
        // fdetailVM.filter_search.value
        java.lang.String fdetailVMFilterSearchValue = null;
        // fdetailVM != null
        boolean fdetailVMJavaLangObjectNull = false;
        // fdetailVM.filter_search
        androidx.lifecycle.MutableLiveData<java.lang.String> fdetailVMFilterSearch = null;
        // fdetailVM.filter_search != null
        boolean fdetailVMFilterSearchJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

            fdetailVMJavaLangObjectNull = (fdetailVM) != (null);
            if (fdetailVMJavaLangObjectNull) {


                fdetailVMFilterSearch = fdetailVM.getFilter_search();
            }
            // Registration runs even when the view model is null, passing null, so an old LiveData
            // stops being observed once the view model is cleared or replaced.
            updateLiveDataRegistration(0, fdetailVMFilterSearch);


            fdetailVMFilterSearchJavaLangObjectNull = (fdetailVMFilterSearch) != (null);
            if (fdetailVMFilterSearchJavaLangObjectNull) {




                fdetailVMFilterSearchValue = fdetailVMFilterSearch.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData the value stays null and the EditText is set from
            // null. The adapter leaves the view alone when the text is unchanged, which keeps the
            // inverse listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdittext, fdetailVMFilterSearchValue);
        }
        // Example: after setFdetailVM the flags are 0x2. 0x2 & 0x7 is non-zero, so the text is
        // rebound, but 0x2 & 0x4 is 0, so the watcher is not installed again. Only the
        // constructor's invalidateAll or a later invalidateAll installs it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEdittextandroidTextAttrChanged);
        }
    }
}
