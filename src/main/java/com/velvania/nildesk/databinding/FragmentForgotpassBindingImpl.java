package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

/**
 * Binds email two-way to forgotVM.mEmail. mDirtyFlags records which inputs changed since the
 * last pass, and the flag map at the end gives the meaning of each bit.
 */
public class FragmentForgotpassBindingImpl extends FragmentForgotpassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is btn_gologin, found by id. Slot 0 is the root and slot 1 the email field, found
        // by tag, which gives 3 slots.
        sViewsWithIds.put(R.id.btn_gologin, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of email and copies the text into mEmail. If the model is
        // null, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of forgotVM.mEmail.getValue()
            //         is forgotVM.mEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // forgotVM
            com.velvania.nildesk.viewmodel.ForgotpassViewmodel forgotVM = mForgotVM;
            // forgotVM.mEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> forgotVMMEmail = null;

            if ((forgotVM) != (null)) {
                forgotVMMEmail = forgotVM.getMEmail();

                if ((forgotVMMEmail) != (null)) {
                    forgotVMMEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private long mDirtyFlags = -1;



    public FragmentForgotpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentForgotpassBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 observed LiveData slot: local id 0 is forgotVM.mEmail.
        super(_bindingComponent, _root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full bind: it re-reads mEmail and installs the text listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the forgotVM variable id. Other ids return false.
        if (10 == variableId) {
            setForgotVM((com.velvania.nildesk.viewmodel.ForgotpassViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgotVM(@Nullable com.velvania.nildesk.viewmodel.ForgotpassViewmodel ForgotVM) {
        this.mForgotVM = ForgotVM;
        synchronized(this) {
            // A new model re-reads mEmail and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotVMMEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotVMMEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ForgotVMMEmail, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // forgotVM
        com.velvania.nildesk.viewmodel.ForgotpassViewmodel forgotVM = mForgotVM;
        // forgotVM.mEmail.getValue()
        java.lang.String forgotVMMEmailGetValue = null;
        // forgotVM.mEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> forgotVMMEmail = null;

        // 0x7 covers all three flags, and every one of them affects mEmail.
        if ((dirtyFlags & 0x7L) != 0) {

                if (forgotVM != null) {
                    // read forgotVM.mEmail
                    forgotVMMEmail = forgotVM.getMEmail();
                }
                // Called even when the LiveData is null, so replacing or clearing the model drops
                // the observer on the previous mEmail.
                updateLiveDataRegistration(0, forgotVMMEmail);

                if (forgotVMMEmail != null) {
                    // read forgotVM.mEmail.getValue()
                    forgotVMMEmailGetValue = forgotVMMEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips text equal to what is already shown, so echoing the user's own edit
            // back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, forgotVMMEmailGetValue);
        }
        // The listener is installed only on a full bind.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): forgotVM.mEmail
        flag 1 (0x2L): forgotVM
        flag 2 (0x4L): null
    flag mapping end*/
}
