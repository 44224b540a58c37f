/*
 * Concrete binding for the filter screen. It locates the layout's 26 view slots, passes 25 of them
 * to the parent as typed fields and keeps the root ScrollView itself. It declares no observed
 * fields, and executeBindings writes nothing to the views. A FilterViewmodel accepted through
 * setVariable or setFilterVM is therefore only stored: no dirty bit is set and no rebind is
 * requested.
 */
package com.velvania.nildesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

public class FilterFragmentBindingImpl extends FilterFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 25 in layout order, row by row: icon, title, then selected text.
        // Slot 0 is the root and is read directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_root, 1);
        sViewsWithIds.put(R.id.searchicon, 2);
        sViewsWithIds.put(R.id.filter_search_edittext, 3);
        sViewsWithIds.put(R.id.click_status, 4);
        sViewsWithIds.put(R.id.statusicon, 5);
        sViewsWithIds.put(R.id.title_status, 6);
        sViewsWithIds.put(R.id.selected_status, 7);
        sViewsWithIds.put(R.id.click_domain, 8);
        sViewsWithIds.put(R.id.domainicon, 9);
        sViewsWithIds.put(R.id.title_domain, 10);
        sViewsWithIds.put(R.id.selected_domain, 11);
        sViewsWithIds.put(R.id.click_department, 12);
        sViewsWithIds.put(R.id.departmenticon, 13);
        sViewsWithIds.put(R.id.title_department, 14);
        sViewsWithIds.put(R.id.selected_department, 15);
        sViewsWithIds.put(R.id.click_platform, 16);
        sViewsWithIds.put(R.id.platformicon, 17);
        sViewsWithIds.put(R.id.title_platform, 18);
        sViewsWithIds.put(R.id.selected_platform, 19);
        sViewsWithIds.put(R.id.click_staff, 20);
        sViewsWithIds.put(R.id.personelicon, 21);
        sViewsWithIds.put(R.id.title_staff, 22);
        sViewsWithIds.put(R.id.selected_staff, 23);
        sViewsWithIds.put(R.id.filter_clear_button, 24);
        sViewsWithIds.put(R.id.filter_button, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;
    public FilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the id table. For example, clickDepartment takes slot 12
        // because R.id.click_department maps to 12, and filterButton takes slot 25. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; no method in this class sets any other bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 9 and casts the value to FilterViewmodel; other ids return false.
        boolean variableSet = true;
        if (9 == variableId) {
            setFilterVM((com.velvania.nildesk.viewmodel.FilterViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterVM(@Nullable com.velvania.nildesk.viewmodel.FilterViewmodel FilterVM) {
        // Only stores the reference. executeBindings reads nothing from it, so replacing the view
        // model changes no view and shows only through getFilterVM.
        this.mFilterVM = FilterVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
