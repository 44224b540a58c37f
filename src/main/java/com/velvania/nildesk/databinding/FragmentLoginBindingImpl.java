/*
 * Links three LiveData fields of LoginViewmodel in both directions with the email field, the
 * password field and the remember-me checkbox. A bitmask in mDirtyFlags records what needs
 * refreshing: 0x1 remember-me, 0x2 email, 0x4 password, 0x8 a new view model, and 0x10 a full
 * refresh set by invalidateAll. LiveData change callbacks and setLoginVM set bits and ask for a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads and re-registers
 * only the LiveData those bits cover, and pushes the values into the views. In the other
 * direction, three InverseBindingListener fields copy user edits back into the LiveData with
 * setValue.
 */
package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression go into binding slots 4 to 6. The root and the
        // email, password and checkbox views fill slots 0 to 3 through their tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.goforgotpass, 5);
        sViewsWithIds.put(R.id.chooselang, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email text changes, once the watcher has been attached in executeBindings.
        // It copies the current text into LoginVM.mEmail.
        @Override
        public void onChange() {
            // Inverse of LoginVM.mEmail.getValue()
            //         is LoginVM.mEmail.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // loginVM
            com.velvania.nildesk.viewmodel.LoginViewmodel loginVM = mLoginVM;
            // loginVM.mEmail
            androidx.lifecycle.MutableLiveData<java.lang.String> loginVMMEmail = null;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM.mEmail != null
            boolean loginVMMEmailJavaLangObjectNull = false;



            // With no model set, the edit is dropped: the field keeps its text, but nothing stores
            // it.
            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                // If getMEmail returns null, the edit is dropped in the same way.
                loginVMMEmail = loginVM.getMEmail();

                loginVMMEmailJavaLangObjectNull = (loginVMMEmail) != (null);
                if (loginVMMEmailJavaLangObjectNull) {




                    // Setting the value fires this binding's observer: onChangeLoginVMMEmail sets
                    // 0x2 and a rebind calls setText. TextViewBindingAdapter.setText skips text
                    // that has not changed, so the round trip stops there.
                    loginVMMEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener pwdandroidTextAttrChanged = new InverseBindingListener() {
        // The same round trip as for email, from the password field into LoginVM.mPassword.
        @Override
        public void onChange() {
            // Inverse of LoginVM.mPassword.getValue()
            //         is LoginVM.mPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // loginVM
            com.velvania.nildesk.viewmodel.LoginViewmodel loginVM = mLoginVM;
            // loginVM.mPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> loginVMMPassword = null;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM.mPassword != null
            boolean loginVMMPasswordJavaLangObjectNull = false;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                // A null model or a null mPassword LiveData means the typed password is not
                // stored.
                loginVMMPassword = loginVM.getMPassword();

                loginVMMPasswordJavaLangObjectNull = (loginVMMPassword) != (null);
                if (loginVMMPasswordJavaLangObjectNull) {




                    loginVMMPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener rememberMeCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs on every toggle of the checkbox and writes the checked state into
        // LoginVM.RememberMe.
        @Override
        public void onChange() {
            // Inverse of LoginVM.RememberMe.getValue()
            //         is LoginVM.RememberMe.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = rememberMeCheckbox.isChecked();
            // localize variables for thread safety
            // loginVM.RememberMe != null
            boolean loginVMRememberMeJavaLangObjectNull = false;
            // loginVM
            com.velvania.nildesk.viewmodel.LoginViewmodel loginVM = mLoginVM;
            // loginVM.RememberMe
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginVMRememberMe = null;
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;



            loginVMJavaLangObjectNull = (loginVM) != (null);
            if (loginVMJavaLangObjectNull) {


                loginVMRememberMe = loginVM.getRememberMe();

                loginVMRememberMeJavaLangObjectNull = (loginVMRememberMe) != (null);
                if (loginVMRememberMeJavaLangObjectNull) {




                    // The boolean is boxed into the Boolean that MutableLiveData expects.
                    // CompoundButtonBindingAdapter.setChecked ignores an unchanged state, so the
                    // echo from the observer ends there.
                    loginVMRememberMe.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at -1, with every bit set, but the constructor replaces it with 0x10 through
     * invalidateAll. Every read and write is made while holding this object's lock.
     */
    private long mDirtyFlags = -1;



    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the inflated tree into a 7-slot array: 0 root, 1 email, 2 pwd, 3
        // checkbox, and 4 to 6 from sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 3 observable slots, matching the ids passed to updateLiveDataRegistration and to
        // onFieldChange: 0 RememberMe, 1 mEmail, 2 mPassword.
        super(_bindingComponent, _root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        // The tags were only needed to find these views. Clearing them frees the views' tags once
        // mapping is done.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwd.setTag(null);
        this.rememberMeCheckbox.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(_root);
        // Schedules the first pass, which fills the fields and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 passes every mask checked later (0x1f, 0x19, 0x1a,
                // 0x1c), for example 0x10 & 0x1a = 0x10, so everything is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings clears the mask to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to setLoginVM. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setLoginVM((com.velvania.nildesk.viewmodel.LoginViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVM(@Nullable com.velvania.nildesk.viewmodel.LoginViewmodel LoginVM) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // 0x8 is part of 0x19, 0x1a and 0x1c, so the next pass re-reads all three LiveData
            // from the new model. Those reads also move the observers off the old model's
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMRememberMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginVMMEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginVMMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMRememberMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginVMRememberMe, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id leaves the mask untouched and returns
        // false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMMEmail(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMMPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and reset in one locked step. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginVM
        com.velvania.nildesk.viewmodel.LoginViewmodel loginVM = mLoginVM;
        // loginVM.mEmail.getValue()
        java.lang.String loginVMMEmailGetValue = null;
        // loginVM.mPassword.getValue()
        java.lang.String loginVMMPasswordGetValue = null;
        // loginVM.RememberMe.getValue()
        boolean loginVMRememberMeGetValue = false;
        // loginVM.RememberMe
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginVMRememberMe = null;
        // loginVM.mPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMMPassword = null;
        // loginVM.mEmail
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMMEmail = null;



        // 0x1f covers all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is 0x10 | 0x8 | 0x1. For example, if only email changed, the mask is 0x2,
                // 0x2 & 0x19 = 0, and the checkbox is skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (loginVM != null) {
                            // read loginVM.RememberMe
                            loginVMRememberMe = loginVM.getRememberMe();
                        }
                        // This is called even with null, so the observer on a previous model's
                        // LiveData is dropped. Slot 0 matches case 0 in onFieldChange.
                        updateLiveDataRegistration(0, loginVMRememberMe);


                        if (loginVMRememberMe != null) {
                            // read loginVM.RememberMe.getValue()
                            loginVMRememberMeGetValue = ViewDataBinding.safeUnbox(loginVMRememberMe.getValue());
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2, which covers a full refresh, a new model or an email
                // change.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (loginVM != null) {
                            // read loginVM.mEmail
                            loginVMMEmail = loginVM.getMEmail();
                        }
                        // Slot 1 is re-pointed at the current mEmail. With a null model it
                        // unregisters.
                        updateLiveDataRegistration(1, loginVMMEmail);


                        if (loginVMMEmail != null) {
                            // read loginVM.mEmail.getValue()
                            loginVMMEmailGetValue = loginVMMEmail.getValue();
                        }
                }
                // 0x1c is 0x10 | 0x8 | 0x4, which covers a full refresh, a new model or a password
                // change.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (loginVM != null) {
                            // read loginVM.mPassword
                            loginVMMPassword = loginVM.getMPassword();
                        }
                        updateLiveDataRegistration(2, loginVMMPassword);


                        if (loginVMMPassword != null) {
                            // read loginVM.mPassword.getValue()
                            loginVMMPasswordGetValue = loginVMMPassword.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // This uses the same mask as the read at 375, so the value is always freshly read
            // here. A null model or LiveData passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, loginVMMEmailGetValue);
        }
        // Listeners are attached only on a full refresh, so a model swap (0x8) or a value change
        // does not reinstall them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            // No plain OnCheckedChangeListener is passed; only the inverse listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, rememberMeCheckboxandroidCheckedAttrChanged);
        }
        // Uses the same mask as the password read at 390.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, loginVMMPasswordGetValue);
        }
        // Uses the same mask as the remember-me read at 362, so a null model sets the box to
        // unchecked.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckbox, loginVMRememberMeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginVM.RememberMe
        flag 1 (0x2L): loginVM.mEmail
        flag 2 (0x4L): loginVM.mPassword
        flag 3 (0x8L): loginVM
        flag 4 (0x10L): null
    flag mapping end*/
}
