/*
 * Connects a scroll-view layout to a TicketDetailViewmodel and shows its nine
 * MutableLiveData<String> values in nine TextViews. The constructor sorts 40 views into slots,
 * hands them to the superclass and calls invalidateAll so that the first pass binds everything.
 * Setting the view model, or a change in any of its LiveData, only ORs a bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads the affected LiveData, moves the observers onto them and pushes the strings into the
 * TextViews. Bits 0 to 8 stand for the nine LiveData fields, bit 9 for the view model reference
 * and bit 10 for a full invalidation.
 */
package com.velvania.nildesk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvania.nildesk.R;

/**
 * mDirtyFlags is shared by the setters, the observer callbacks and executeBindings, and every
 * method that reads or writes it does so inside synchronized(this); mTicketdetailVM, by contrast,
 * is assigned outside the lock.
 */
public class TicketDetailFragmentBindingImpl extends TicketDetailFragmentBinding  {

    /**
     * There are no included layouts, so slot numbers come only from sViewsWithIds and from the
     * binding tags on the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to a fixed slot in the bindings array. Slots 10 to 39 are views that
     * only need a field reference. Slots 0 to 9 are left for views found through their binding
     * tags, including the root ScrollView at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices run from 10 to 39 without gaps or repeats. They must match the 40 slots
        // allocated by the public constructor and the casts in the private constructor.
        sViewsWithIds.put(R.id.ticketdetail_root, 10);
        sViewsWithIds.put(R.id.assign_spinner, 11);
        sViewsWithIds.put(R.id.click_username, 12);
        sViewsWithIds.put(R.id.usernameicon, 13);
        sViewsWithIds.put(R.id.title_username, 14);
        sViewsWithIds.put(R.id.click_regdate, 15);
        sViewsWithIds.put(R.id.regdateicon, 16);
        sViewsWithIds.put(R.id.title_regdate, 17);
        sViewsWithIds.put(R.id.click_updatedate, 18);
        sViewsWithIds.put(R.id.updatedateicon, 19);
        sViewsWithIds.put(R.id.title_updatedate, 20);
        sViewsWithIds.put(R.id.click_ticketanswercount, 21);
        sViewsWithIds.put(R.id.ticketanswercounticon, 22);
        sViewsWithIds.put(R.id.title_ticketanswercount, 23);
        sViewsWithIds.put(R.id.click_status, 24);
        sViewsWithIds.put(R.id.statusicon, 25);
        sViewsWithIds.put(R.id.title_status, 26);
        sViewsWithIds.put(R.id.click_domain, 27);
        sViewsWithIds.put(R.id.domainicon, 28);
        sViewsWithIds.put(R.id.title_domain, 29);
        sViewsWithIds.put(R.id.click_department, 30);
        sViewsWithIds.put(R.id.departmenticon, 31);
        sViewsWithIds.put(R.id.title_department, 32);
        sViewsWithIds.put(R.id.click_platform, 33);
        sViewsWithIds.put(R.id.platformicon, 34);
        sViewsWithIds.put(R.id.title_platform, 35);
        sViewsWithIds.put(R.id.click_staff, 36);
        sViewsWithIds.put(R.id.stafficon, 37);
        sViewsWithIds.put(R.id.title_staff, 38);
        sViewsWithIds.put(R.id.ticketdetail_close_button, 39);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Allocates 40 slots, one for each view index from 0 to 39, fills them with mapBindings and
     * passes the array to the private constructor.
     */
    public TicketDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type that the matching superclass field expects, so a slot
     * number and its layout element type must agree or the cast throws ClassCastException.
     */
    private TicketDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable local fields, matching the slot ids 0 to 8 used by
        // updateLiveDataRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[39]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the binding tags on the bound TextViews once each view is held in a field and the
        // tag is no longer needed to locate it.
        this.infoDepartment.setTag(null);
        this.infoDomain.setTag(null);
        this.infoPlatform.setTag(null);
        this.infoRegdate.setTag(null);
        this.infoStaff.setTag(null);
        this.infoStatus.setTag(null);
        this.infoTicketanswercount.setTag(null);
        this.infoUpdatedate.setTag(null);
        this.infoUsername.setTag(null);
        // Slot 0 is the root ScrollView; its tag is cleared too before setRootTag attaches this
        // binding to the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the all-ones initial value of
        // mDirtyFlags with the single full-invalidate bit and schedules the first bind.
        invalidateAll();
    }

    /**
     * Marks the whole layout for rebinding with bit 10 (0x400), which every read mask and write
     * mask in executeBindings includes, so the next pass re-reads all nine LiveData and rewrites
     * all nine TextViews.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending finer-grained bits can be dropped because
                // 0x400 alone already selects every branch.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, between a change being recorded and
     * executeBindings clearing the flags; the lock makes it see the value the writers stored.
     */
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
     * Accepts only variable id 17. Any other id leaves state untouched and returns false, so a
     * caller can tell that the variable does not belong to this layout. An object of the wrong
     * type for id 17 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the ticketdetailVM variable
        if (17 == variableId) {
            setTicketdetailVM((com.velvania.nildesk.viewmodel.TicketDetailViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketdetailVM(@Nullable com.velvania.nildesk.viewmodel.TicketDetailViewmodel TicketdetailVM) {
        this.mTicketdetailVM = TicketdetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 17 changed, then schedules the rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Routes a change reported by observer slot localFieldId to the handler for that slot. Slot
     * numbers are the ones passed to updateLiveDataRegistration in executeBindings, and slot n
     * sets bit 1 << n. An unknown slot returns false and marks nothing. The unchecked casts rely
     * on each slot holding a MutableLiveData<String>.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketdetailVMTotalAnswer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTicketdetailVMRecordingDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTicketdetailVMStaff((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTicketdetailVMUpdatedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTicketdetailVMDepartment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTicketdetailVMDomain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTicketdetailVMStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTicketdetailVMUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTicketdetailVMPlatform((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeTicketdetailVMTotalAnswer(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMTotalAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) selects the recording date, which is written to infoRegdate.
     */
    private boolean onChangeTicketdetailVMRecordingDate(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMRecordingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) selects the staff text, which is written to infoStaff.
     */
    private boolean onChangeTicketdetailVMStaff(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMStaff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) selects the updated date, which is written to infoUpdatedate.
     */
    private boolean onChangeTicketdetailVMUpdatedDate(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMUpdatedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) selects the department text, which is written to infoDepartment.
     */
    private boolean onChangeTicketdetailVMDepartment(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) selects the domain text, which is written to infoDomain.
     */
    private boolean onChangeTicketdetailVMDomain(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMDomain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) selects the status text, which is written to infoStatus.
     */
    private boolean onChangeTicketdetailVMStatus(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) selects the username, which is written to infoUsername.
     */
    private boolean onChangeTicketdetailVMUsername(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is the highest LiveData bit; its field mask 0x700 is 0x100 | 0x200 | 0x400.
     */
    private boolean onChangeTicketdetailVMPlatform(androidx.lifecycle.MutableLiveData<java.lang.String> TicketdetailVMPlatform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each LiveData whose mask matches the snapshot, then
     * writes the text under the same masks. A field whose mask misses keeps null in its local, but
     * its setText is skipped by the same test, so that view keeps its old text. For this reason
     * the read mask and the write mask of each field must stay identical.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change recorded while this pass runs
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so that every field in this pass comes from the
        // same instance.
        com.velvania.nildesk.viewmodel.TicketDetailViewmodel ticketdetailVM = mTicketdetailVM;
        java.lang.String ticketdetailVMTotalAnswerGetValue = null;
        java.lang.String ticketdetailVMRecordingDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMTotalAnswer = null;
        java.lang.String ticketdetailVMStaffGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMRecordingDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMStaff = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMUpdatedDate = null;
        java.lang.String ticketdetailVMUpdatedDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMDepartment = null;
        java.lang.String ticketdetailVMDepartmentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMDomain = null;
        java.lang.String ticketdetailVMDomainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMStatus = null;
        java.lang.String ticketdetailVMStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMUsername = null;
        java.lang.String ticketdetailVMUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketdetailVMPlatform = null;
        java.lang.String ticketdetailVMPlatformGetValue = null;

        // 0x7ff covers bits 0 to 10, so with no bit set nothing is read. Each field mask is its
        // own bit plus 0x600 (view model and full invalidate). For example, a username change
        // leaves only 0x80 set, which matches 0x680 but not 0x601, so only the username block
        // runs.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    // With a null view model the LiveData local stays null, and so does its value
                    // below.
                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.totalAnswer
                        ticketdetailVMTotalAnswer = ticketdetailVM.getTotalAnswer();
                    }
                    // Points observer slot 0 at the current LiveData before reading it, so later
                    // changes reach case 0 of onFieldChange, and a replaced model's old LiveData
                    // stops driving this binding. A null argument leaves the slot without an
                    // observer.
                    updateLiveDataRegistration(0, ticketdetailVMTotalAnswer);


                    if (ticketdetailVMTotalAnswer != null) {
                        // read ticketdetailVM.totalAnswer.getValue()
                        ticketdetailVMTotalAnswerGetValue = ticketdetailVMTotalAnswer.getValue();
                    }
            }
            // Same pattern as above for slot 1 and bit 0x2.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.recordingDate
                        ticketdetailVMRecordingDate = ticketdetailVM.getRecordingDate();
                    }
                    updateLiveDataRegistration(1, ticketdetailVMRecordingDate);


                    if (ticketdetailVMRecordingDate != null) {
                        // read ticketdetailVM.recordingDate.getValue()
                        ticketdetailVMRecordingDateGetValue = ticketdetailVMRecordingDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.staff
                        ticketdetailVMStaff = ticketdetailVM.getStaff();
                    }
                    updateLiveDataRegistration(2, ticketdetailVMStaff);


                    if (ticketdetailVMStaff != null) {
                        // read ticketdetailVM.staff.getValue()
                        ticketdetailVMStaffGetValue = ticketdetailVMStaff.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.updatedDate
                        ticketdetailVMUpdatedDate = ticketdetailVM.getUpdatedDate();
                    }
                    updateLiveDataRegistration(3, ticketdetailVMUpdatedDate);


                    if (ticketdetailVMUpdatedDate != null) {
                        // read ticketdetailVM.updatedDate.getValue()
                        ticketdetailVMUpdatedDateGetValue = ticketdetailVMUpdatedDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.department
                        ticketdetailVMDepartment = ticketdetailVM.getDepartment();
                    }
                    updateLiveDataRegistration(4, ticketdetailVMDepartment);


                    if (ticketdetailVMDepartment != null) {
                        // read ticketdetailVM.department.getValue()
                        ticketdetailVMDepartmentGetValue = ticketdetailVMDepartment.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.domain
                        ticketdetailVMDomain = ticketdetailVM.getDomain();
                    }
                    updateLiveDataRegistration(5, ticketdetailVMDomain);


                    if (ticketdetailVMDomain != null) {
                        // read ticketdetailVM.domain.getValue()
                        ticketdetailVMDomainGetValue = ticketdetailVMDomain.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.status
                        ticketdetailVMStatus = ticketdetailVM.getStatus();
                    }
                    updateLiveDataRegistration(6, ticketdetailVMStatus);


                    if (ticketdetailVMStatus != null) {
                        // read ticketdetailVM.status.getValue()
                        ticketdetailVMStatusGetValue = ticketdetailVMStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.username
                        ticketdetailVMUsername = ticketdetailVM.getUsername();
                    }
                    updateLiveDataRegistration(7, ticketdetailVMUsername);


                    if (ticketdetailVMUsername != null) {
                        // read ticketdetailVM.username.getValue()
                        ticketdetailVMUsernameGetValue = ticketdetailVMUsername.getValue();
                    }
            }
            // Same pattern for slot 8, the last of the nine slots declared to the superclass.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (ticketdetailVM != null) {
                        // read ticketdetailVM.platform
                        ticketdetailVMPlatform = ticketdetailVM.getPlatform();
                    }
                    updateLiveDataRegistration(8, ticketdetailVMPlatform);


                    if (ticketdetailVMPlatform != null) {
                        // read ticketdetailVM.platform.getValue()
                        ticketdetailVMPlatformGetValue = ticketdetailVMPlatform.getValue();
                    }
            }
        }
        // Write phase: each test repeats the read mask of its field, so it runs only when that
        // field's local was filled in this pass, or was left null because the model or its
        // LiveData is null.
        if ((dirtyFlags & 0x610L) != 0) {

            // The value passed is the LiveData's current value, which is null when the model or
            // the LiveData is null or when the LiveData holds no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoDepartment, ticketdetailVMDepartmentGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoDomain, ticketdetailVMDomainGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoPlatform, ticketdetailVMPlatformGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoRegdate, ticketdetailVMRecordingDateGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoStaff, ticketdetailVMStaffGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoStatus, ticketdetailVMStatusGetValue);
        }
        // The answer count arrives as a String and is shown as-is, with no number formatting.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTicketanswercount, ticketdetailVMTotalAnswerGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoUpdatedate, ticketdetailVMUpdatedDateGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // This is the last write. The order of writes does not matter, since each field has
            // its own bit and its own TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoUsername, ticketdetailVMUsernameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketdetailVM.totalAnswer
        flag 1 (0x2L): ticketdetailVM.recordingDate
        flag 2 (0x4L): ticketdetailVM.staff
        flag 3 (0x8L): ticketdetailVM.updatedDate
        flag 4 (0x10L): ticketdetailVM.department
        flag 5 (0x20L): ticketdetailVM.domain
        flag 6 (0x40L): ticketdetailVM.status
        flag 7 (0x80L): ticketdetailVM.username
        flag 8 (0x100L): ticketdetailVM.platform
        flag 9 (0x200L): ticketdetailVM
        flag 10 (0x400L): null
    flag mapping end*/
}
