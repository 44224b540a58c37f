package com.velvania.nildesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

/**
 * Binds the reply field two ways to detailVM.edt_reply_message. The other views are only looked
 * up, not bound.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout and slot 1 the reply EditText, both found by tag; slots
        // 2 to 8 are found by id, so 9 slots are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_ticket_button, 2);
        sViewsWithIds.put(R.id.detail_template_button, 3);
        sViewsWithIds.put(R.id.detail_swipe_container, 4);
        sViewsWithIds.put(R.id.rv_detail, 5);
        sViewsWithIds.put(R.id.detail_send_button, 6);
        sViewsWithIds.put(R.id.detailcontainer_ticketdetail, 7);
        sViewsWithIds.put(R.id.template_container, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers

            private androidx.databinding.InverseBindingListener detailReplyMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                // Pushes each edit of the reply field into edt_reply_message. If the view model or
                // its LiveData is null, the typed text is dropped without error.
                @Override
                public void onChange() {
                    // Inverse of detailVM.edt_reply_message
                    //         is detailVM.getEdt_reply_message().setValue((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(detailReplyMessage);
                    // localize variables for thread safety
                    // detailVM
                    com.velvania.nildesk.viewmodel.DetailViewmodel detailVM = mDetailVM;
                    // detailVM != null
                    boolean detailVMJavaLangObjectNull = (detailVM) != (null);
                    if (detailVMJavaLangObjectNull) {
                        // detailVM.getEdt_reply_message()
                        androidx.lifecycle.MutableLiveData<java.lang.String> detailVMEdtReplyMessage = detailVM.getEdt_reply_message();
                        // detailVM.getEdt_reply_message() != null
                        boolean detailVMEdtReplyMessageJavaLangObjectNull = (detailVMEdtReplyMessage) != (null);
                        if (detailVMEdtReplyMessageJavaLangObjectNull) {
                            detailVMEdtReplyMessage.setValue(((java.lang.String) callbackArg_0));
                        }
                    }
                }
            };
    /**
     * Bits: 0x1 edt_reply_message changed, 0x2 detailVM replaced, 0x4 full rebind. The
     * constructor's invalidateAll overwrites this starting value.
     */
    private long mDirtyFlags = -1;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: index 0 watches the edt_reply_message LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.detailReplyMessage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 6 is the variable id of detailVM. Any other id is refused with false.
        if (6 == variableId) {
            setDetailVM((com.velvania.nildesk.viewmodel.DetailViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailVM(@Nullable com.velvania.nildesk.viewmodel.DetailViewmodel DetailVM) {
        this.mDetailVM = DetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // variable id of detailVM
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVMEdtReplyMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVMEdtReplyMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DetailVMEdtReplyMessage, int fieldId) {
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
        java.lang.String detailVMEdtReplyMessageGetValue = null;
        com.velvania.nildesk.viewmodel.DetailViewmodel detailVM = mDetailVM;

        if ((dirtyFlags & 0x7L) != 0) {

            // read detailVM.edt_reply_message
            androidx.lifecycle.MutableLiveData<java.lang.String> detailVMEdtReplyMessage = null;
            if (detailVM != null) {
                // read detailVM.getEdt_reply_message()
                detailVMEdtReplyMessage = detailVM.getEdt_reply_message();
            }
            // Registers the current LiveData in slot 0 and drops the previous one.
            updateLiveDataRegistration(0, detailVMEdtReplyMessage);


            if (detailVMEdtReplyMessage != null) {
                // read detailVM.getEdt_reply_message().getValue()
                detailVMEdtReplyMessageGetValue = detailVMEdtReplyMessage.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter leaves the text alone when it already matches, so the listener's
            // write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailReplyMessage, detailVMEdtReplyMessageGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailReplyMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)detailReplyMessageandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detailVM.edt_reply_message
        flag 1 (0x2L): detailVM
        flag 2 (0x4L): null
    flag mapping end*/
}
