/*
 * Shows one support ticket in a data-bound panel and lets staff change its assignee, department,
 * platform and status. onCreateView copies the ticket held in the companion object into a new
 * TicketDetailViewmodel, wires each clickable row to a confirmation dialog, and observes the view
 * model's result flags. The four "Sure" dialogs pass their Yes button to listener classes that
 * receive this fragment. The four "Attempt" dialogs call the view model's att_update methods on
 * Yes. When a result flag turns true, the observer writes the matching clicked_* fields into the
 * shared ticket and the UI. Destroying the fragment sets the caller's closed LiveData to true.
 */
package com.velvania.nildesk.view.myfragments

import android.animation.LayoutTransition
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.messaging.FirebaseMessaging
import com.velvania.nildesk.R
import com.velvania.nildesk.databinding.TicketDetailFragmentBinding
import com.velvania.nildesk.model.Res.Data1ResGetTicketDetail
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Functions
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.TicketDetailViewmodel
import hari.bounceview.BounceView

/**
 * Build it through newInstance: onCreateView reads the companion's ticket, so newInstance must run
 * before the system creates the view.
 */
class TicketDetailFragment : Fragment() {

    /**
     * Assigned on the first line of onCreateView. Reading it before then throws, because it is
     * lateinit.
     */
    lateinit var mBind: TicketDetailFragmentBinding
    /**
     * Created in onCreateView only after the ticket check. On the early-return path it is never
     * assigned, and the Attempt dialogs that call it then need a later successful onCreateView.
     */
    lateinit var model: TicketDetailViewmodel

    var tempstaff = ""
    var assigneeAdapter: ArrayAdapter<String>? = null
    /**
     * Staff choice state. The id is -1 until set. It is read, together with clicked_staffname,
     * only when mChangeAssignee_ok turns true. This class never assigns either field, so both must
     * hold the chosen staff member before that result arrives.
     */
    var clicked_staffid = -1
    var clicked_staffname = ""

    var tempdepartment = ""
    /**
     * Department choice. It follows the same rule as the staff fields and is read only when
     * mChangeDepartment_ok turns true.
     */
    var clicked_departmentid = -1
    var clicked_departmentname = ""

    var tempplatform = ""
    /**
     * Platform choice. It is read only when mChangePlatform_ok turns true.
     */
    var clicked_platformid = -1
    var clicked_platformname = ""

    var tempstatus = ""
    /**
     * The status id is a String here, while the other three ids are Int, because it is copied
     * straight into ticketitem.status.
     */
    var clicked_statusid = ""
    var clicked_statusname = ""

    var isInStaff = false
    var isInDepartment = false
    var inPlatform = false
    var inStatus = false


    companion object {
        /**
         * Held in the companion, so every instance reads the ticket stored by the latest
         * newInstance call. A panel the system restores after process death finds it unset
         * (hasTicket is false) and shows nothing.
         */
        lateinit var ticketitem : Data1ResGetTicketDetail
        /**
         * Replaced by the LiveData the caller passes to newInstance, and set to true in onDestroy.
         * Until the first newInstance call it is a fresh MutableLiveData with no value.
         */
        var closed = MutableLiveData<Boolean>()
        /**
         * Holds the containerId from the latest newInstance call. Like ticketitem, it is shared by
         * every instance.
         */
        var containerid = 0

        /**
         * Stores its arguments in the companion before constructing the fragment, so the new
         * instance and any fragment still alive see the same ticket object. A null data throws at
         * the !! before any fragment exists, but only after closed and containerid have already
         * been replaced.
         */
        fun newInstance(
            isClosed: MutableLiveData<Boolean>,
            containerId: Int,
            data: Data1ResGetTicketDetail?
        ): TicketDetailFragment {
            closed = isClosed
            containerid = containerId
            ticketitem = data!!

            return TicketDetailFragment()
        }
        /**
         * Once newInstance has stored a ticket in this process, this stays true, because
         * ticketitem can only be reassigned, never cleared.
         */
        fun hasTicket() = ::ticketitem.isInitialized
    }


    // region - onCreateView()
    override fun onCreateView (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating comes before the ticket check, so that even the early return has a root view
        // to hand back.
        mBind = DataBindingUtil.inflate(inflater, R.layout.ticket_detail_fragment, container, false)
        if (!hasTicket()) return mBind.root // restored without newInstance: no ticket to show
        // Lets the layout's bindings follow LiveData changes on the view model, such as
        // staff.value being set by the observers below.
        mBind.lifecycleOwner = this
        // Each onCreateView builds a new view model, so values set on an earlier instance do not
        // carry over to the recreated view.
        model = TicketDetailViewmodel()
        mBind.ticketdetailVM = model
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {  // enableTransitionType is only available from API 16
            // CHANGING animates children of the root whose size changes without being added or
            // removed, for example a row whose text grows after an update.
            mBind.ticketdetailRoot.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }

        // Empty ticket fields are shown as "-". Full names join the name with the upper-cased
        // surname, e.g. "Jane" and "Doe" give "Jane DOE". uppercase follows the device locale.
        // If only the surname is set, the result starts with a space.
        model.apply {
            // region - username
            val fullname =
                (if (ticketitem.user_name != "" || ticketitem.user_surname != "")
                    ticketitem.user_name + " " + ticketitem.user_surname.uppercase(java.util.Locale.getDefault())
                else
                    "-"
            )
            // endregion
            username.value = fullname

            // region - recordingDate
            recordingDate.value = Functions.getMyDate(
                ticketitem.record_time.toString(),
                "HH:mm / dd.MM.yyyy"
            )
            // endregion
            updatedDate.value = Functions.getMyDate(
                ticketitem.update_time.toString(),
                "HH:mm / dd.MM.yyyy"
            )

            // region - totalAnswer
            totalAnswer.value = if (ticketitem.reply_count.toString() != "") ticketitem.reply_count.toString()
                                else "0"
            // endregion
            status.value = if (ticketitem.status_title != "") ticketitem.status_title
                            else "-"
            // region - domain
            domain.value = if (ticketitem.domain != "") ticketitem.domain else "-"
            // endregion
            department.value = if (ticketitem.departmant_name != "") ticketitem.departmant_name
                                else "-"
            // region - platform
            platform.value = if (ticketitem.platform_name != "") ticketitem.platform_name else "-"
            // endregion
            // region - staff
            staff.value = (if (ticketitem.staff_name != "" || ticketitem.staff_surname != "")
                ticketitem.staff_name + " " + ticketitem.staff_surname.uppercase(java.util.Locale.getDefault())
            else
                "-"
                )
            // endregion
        }


        // Each row gets the same bounce setup and opens its Sure dialog. All four dialogs build
        // their titles from the shared ticketitem, so they show values written by earlier
        // successful updates.
        BounceView.addAnimTo(mBind.clickStaff).setScaleForPopOutAnim(1.0f, 1.0f)
        mBind.clickStaff.setOnClickListener { showDialog_assignSure() }

        BounceView.addAnimTo(mBind.clickDepartment).setScaleForPopOutAnim(1.0f, 1.0f)
        mBind.clickDepartment.setOnClickListener { showDialog_changeDepartmentSure() }

        BounceView.addAnimTo(mBind.clickPlatform).setScaleForPopOutAnim(1.0f, 1.0f)
        mBind.clickPlatform.setOnClickListener { showDialog_changePlatformSure() }

        BounceView.addAnimTo(mBind.clickStatus).setScaleForPopOutAnim(1.0f, 1.0f)
        mBind.clickStatus.setOnClickListener { showDialog_changeStatusSure() }

        BounceView.addAnimTo(mBind.ticketdetailCloseButton).setScaleForPopOutAnim(1.0f, 1.0f)
        // Closing goes through the activity's back handling. When the fragment is detached,
        // activity is null and the click does nothing.
        mBind.ticketdetailCloseButton.setOnClickListener { activity?.onBackPressed() }

        model.apply {
            // Observers are owned by the fragment and registered on the new model each time the
            // view is created. null means no result is pending, true means success, and false
            // shows the unexpected-error toast.
            mChangeAssignee_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    if (it) {
                        // region - update ticketitem
                        ticketitem.staff_id = clicked_staffid
                        ticketitem.staff_name = clicked_staffname
                        // The chosen name is stored whole in staff_name and the surname is
                        // cleared. The assign dialog title, built as name plus surname, then shows
                        // just that name followed by a space.
                        ticketitem.staff_surname = ""
                        // endregion

                        // region - update ticketdetail_ui
                        this.staff.value = clicked_staffname
                        // endregion
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.assignee_updated),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.unexpected_error),
                            Toast.LENGTH_SHORT
                        ).show()

                    // Resetting to null makes the observer skip its own reset. It also stops a
                    // stored true from being handled again, and LiveData would otherwise redeliver
                    // it when observation restarts.
                    mChangeAssignee_ok.value = null
                }
            })
            msuitablestaffs_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    // On true, the flag is set back to false rather than null. The observer is
                    // then called once more with false and does nothing.
                    if (it) {


                        msuitablestaffs_ok.value = false
                    }
                }
            })
            // The staff list is requested once per view creation with the ticket id as a string.
            // The department and platform requests below take no ticket id.
            att_getSuitableStaffs(ticketitem.id.toString())
            mChangeDepartment_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    if (it) {
                        // region - update ticketitem
                        ticketitem.departmant_id = clicked_departmentid
                        // Only the id and name change. The next department dialog reads
                        // departmant_name, so its title shows the new value.
                        ticketitem.departmant_name = clicked_departmentname
                        // endregion

                        // region - update ticketdetail_ui
                        this.department.value = clicked_departmentname
                        // endregion
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.department_updated),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.unexpected_error),
                            Toast.LENGTH_SHORT
                        ).show()

                    // Same null reset as for the assignee result, so one success gives one toast.
                    mChangeDepartment_ok.value = null
                }
            })
            msuitableDepartments_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    if (it) {


                        // Same true-to-false reset as the staff list flag.
                        msuitableDepartments_ok.value = false
                    }
                }
            })
            att_getSuitableDepartments()
            mChangePlatform_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    if (it) {
                        // region - update ticketitem
                        ticketitem.platform_id = clicked_platformid
                        // The platform id and name are copied into the ticket, and the platform
                        // row then shows the new name.
                        ticketitem.platform_name = clicked_platformname
                        // endregion

                        // region - update ticketdetail_ui
                        this.platform.value = clicked_platformname
                        // endregion
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.platform_updated),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.unexpected_error),
                            Toast.LENGTH_SHORT
                        ).show()

                    // Clears the platform result so it is not handled again.
                    mChangePlatform_ok.value = null
                }
            })
            msuitablePlatforms_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    if (it) {


                        // Same true-to-false reset as the other list flags.
                        msuitablePlatforms_ok.value = false
                    }
                }
            })
            att_getSuitablePlatforms()
            mChangeStatus_ok.observe(this@TicketDetailFragment, Observer {
                if (it != null) {
                    if (it) {
                        // region - update ticketitem
                        ticketitem.status = clicked_statusid
                        // The string id goes into ticketitem.status. The title drives both the
                        // status row and the next status dialog's title.
                        ticketitem.status_title = clicked_statusname
                        // endregion

                        // region - update ticketdetail_ui
                        this.status.value = clicked_statusname
                        // endregion
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.status_updated),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.unexpected_error),
                            Toast.LENGTH_SHORT
                        ).show()

                    // Clears the status result so it is not handled again.
                    mChangeStatus_ok.value = null
                }
            })

            // region - check if Logged Out......
            if (!Config.isLogged) {
                Config.isLogged = false
                // Drops every push topic this staff member was subscribed to: a shared topic, one
                // per organised department, one per platform and one for the staff id.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("staff_all")
                Config.departmants_organizer_list.forEach {
                    // Topic names are built from each list entry, so an entry 7 gives
                    // departmant_7. Platforms follow the same pattern, giving platform_7.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("departmant_$it")
                }
                Config.platform_id_list.forEach {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("platform_$it")
                }
                // Gives -1 when no staff id is saved, and the call below then unsubscribes from
                // staff_-1.
                val id = Share.getInt("staff_id", -1)
                FirebaseMessaging.getInstance().unsubscribeFromTopic("staff_$id")

                // Calls Share's prefix-based removal with rm_. Which keys survive is decided
                // inside Share.
                Share.removeWithExFilter("rm_")
                // This runs during onCreateView, after the observers and the three list requests
                // have already started. activity!! throws if the fragment is not attached at that
                // moment.
                MainActivity.newInstanceClearTop(activity!!)
            }
            // endregion
        }

        // region - Return
        return mBind.root
        // endregion


    } // endregion


    // region - showDialog_assignSure()
    fun showDialog_assignSure() {
        // Does nothing when the fragment has no context, for example after it has been detached.
        context?.let {
            // Declared before create so that the show listener, written in terms of dialog, can
            // reach the built dialog.
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_assignee))

            // Only staff_name is tested, and trimmed only for the test. A ticket with a surname
            // but no name falls back to no_personel, while the header row shows " SURNAME" in that
            // case.
            builder.setTitle(
                    if (ticketitem.staff_name.trim() != "")
                        "${ticketitem.staff_name} ${ticketitem.staff_surname}"
                    else
                        context?.resources?.getString(R.string.no_personel)
            )
            builder.setMessage(context?.resources?.getString(R.string.assign_content))

            // The negative branch is empty. AlertDialog dismisses itself when either button is
            // pressed, so No only closes the dialog.
            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            // Yes is handled by AssignSureClickListener, which is given this fragment.
            builder.setPositiveButton(it.resources.getString(R.string.yes), AssignSureClickListener(this))
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            // getButton only returns the buttons once the dialog's views exist, so the ripple
            // backgrounds are applied in the show listener.
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            // The dialog gets the same bounce effect as the rows.
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion
    // region - showDialog_changeDepartmentSure()
    fun showDialog_changeDepartmentSure() {
        // Returns without showing anything when there is no context.
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_department))

            // Falls back to no_department when the stored name is blank after trimming, for
            // example "  ".
            builder.setTitle(
                if (ticketitem.departmant_name.trim() != "")
                    ticketitem.departmant_name
                else
                    context?.resources?.getString(R.string.no_department)
            )
            builder.setMessage(context?.resources?.getString(R.string.department_content))

            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            // Yes is handled by ChangeDepartmentClickListener, which is given this fragment.
            builder.setPositiveButton(it.resources.getString(R.string.yes), ChangeDepartmentClickListener(this))
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            // Same post-show button styling as the assign dialog.
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion
    // region - showDialog_changePlatformSure()
    fun showDialog_changePlatformSure() {
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_platform_dialog))

            // Falls back to no_platform when the platform name is blank.
            builder.setTitle(
                if (ticketitem.platform_name.trim() != "")
                    ticketitem.platform_name
                else
                    context?.resources?.getString(R.string.no_platform)
            )
            builder.setMessage(context?.resources?.getString(R.string.platform_content))

            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            // Yes is handled by TicketDetailFragmentPlatformSureClickListener, which is given this
            // fragment.
            builder.setPositiveButton(it.resources.getString(R.string.yes), TicketDetailFragmentPlatformSureClickListener(this))
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion
    // region - showDialog_changeStatusSure()
    fun showDialog_changeStatusSure() {
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_status))

            // Falls back to no_status when status_title is blank.
            builder.setTitle(
                if (ticketitem.status_title.trim() != "")
                    ticketitem.status_title
                else
                    context?.resources?.getString(R.string.no_status)
            )
            builder.setMessage(context?.resources?.getString(R.string.status_content))

            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            // Yes is handled by TicketDetailFragmentStatusSureClickListener, which is given this
            // fragment.
            builder.setPositiveButton(it.resources.getString(R.string.yes), TicketDetailFragmentStatusSureClickListener(this))
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion


    // region - showDialog_assignAttempt()
    fun showDialog_assignAttempt(ticketid: String, staff: String, staffid: String) {
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_assignee))

            // The name is wrapped in brackets, so staff "Jane" gives the title "[Jane]".
            builder.setTitle("["+staff+"]")
            builder.setMessage(context?.resources?.getString(R.string.assign_content))

            // One listener serves both buttons and branches on which button was pressed.
            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // Sends the change. The outcome arrives later through mChangeAssignee_ok,
                        // whose observer in onCreateView updates the ticket from clicked_staffid
                        // and clicked_staffname, not from these arguments.
                        model.att_updateTicketAssignee(ticketid, staffid)
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            builder.setPositiveButton(it.resources.getString(R.string.yes), dialogClickListener)
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion
    // region - showDialog_departmentAttempt()
    fun showDialog_departmentAttempt(ticketid: String, department: String, departmentid: String) {
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_department))

            // A department "Sales" gives the title "[Sales]".
            builder.setTitle("["+department+"]")
            builder.setMessage(context?.resources?.getString(R.string.department_content))

            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // The result comes back through mChangeDepartment_ok, and the ticket takes
                        // its new values from the clicked_department fields.
                        model.att_updateTicketDepartment(ticketid, departmentid)
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            builder.setPositiveButton(it.resources.getString(R.string.yes), dialogClickListener)
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion
    // region - showDialog_platformAttempt()
    fun showDialog_platformAttempt(ticketid: String, platform: String, platformid: String) {
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_platform_dialog))

            // The title shows the platform name in brackets.
            builder.setTitle("["+platform+"]")
            builder.setMessage(context?.resources?.getString(R.string.platform_content))

            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // The result comes back through mChangePlatform_ok, and the ticket is
                        // updated from the clicked_platform fields.
                        model.att_updateTicketPlatform(ticketid, platformid)
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            builder.setPositiveButton(it.resources.getString(R.string.yes), dialogClickListener)
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion
    // region - showDialog_statusAttempt()
    fun showDialog_statusAttempt(ticketid: String, status: String, statusid: String) {
        context?.let {
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(it)

            builder.setIcon(ContextCompat.getDrawable(it, R.drawable.ic_status))

            // The title shows the status name in brackets.
            builder.setTitle("["+status+"]")
            builder.setMessage(context?.resources?.getString(R.string.status_content))

            val dialogClickListener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // The status id is sent as a string. The result arrives through
                        // mChangeStatus_ok, and the ticket is updated from the clicked_status
                        // fields.
                        model.att_updateTicketStatus(ticketid, statusid)
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {

                    }
                }
            }
            builder.setPositiveButton(it.resources.getString(R.string.yes), dialogClickListener)
            builder.setNegativeButton(it.resources.getString(R.string.no), dialogClickListener)

            dialog = builder.create()
            dialog.setOnShowListener { dialog?.apply {
                getButton(AlertDialog.BUTTON_POSITIVE).background = resources.getDrawable(R.drawable.rippleshape_positive, null)
                getButton(AlertDialog.BUTTON_NEGATIVE).background = resources.getDrawable(R.drawable.rippleshape_negative, null)
            }}
            BounceView.addAnimTo(dialog)
            dialog?.show()
        }
    } // endregion


    override fun onDestroy() {
        // Reports to the LiveData from the latest newInstance call. Because closed is shared, a
        // newer fragment's newInstance call redirects an older fragment's report to the newer
        // caller. setValue is allowed here since onDestroy runs on the main thread.
        closed.value = true
        super.onDestroy()
    }


}
