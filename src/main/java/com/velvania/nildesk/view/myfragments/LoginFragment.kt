/*
 * Builds a login screen that fills the email and password from stored remembered values, sends the
 * login through a view model, and reports the outcome through shared LiveData flags in the
 * companion object. newInstance swaps in the caller's loginIsSuccess, logintoforgot and loading
 * objects, and onCreateView later writes into them. A language spinner stores the chosen locale
 * and relaunches the app, skipping its first selection callback. When the autoLogin argument is
 * set, the remember-me box is checked and both stored credentials are non-empty, the view presses
 * the login button itself.
 */
package com.velvania.nildesk.view.myfragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velvania.nildesk.R
import com.velvania.nildesk.adapter.SpinnerAdapter
import com.velvania.nildesk.databinding.FragmentLoginBinding
import com.velvania.nildesk.model.Req.ItemData
import com.velvania.nildesk.utils.Config
import com.velvania.nildesk.utils.Share
import com.velvania.nildesk.utils.Tools
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.LoginViewmodel

class LoginFragment() : Fragment() {
    private var autoLogin: Boolean = false
    private lateinit var mViewm: LoginViewmodel
    /**
     * Starts at -1 so that the first onItemSelected callback is only counted and ignored. From
     * then on, every selection of position 0 or 1 changes the language.
     */
    private var cnt = -1
    private lateinit var mBind: FragmentLoginBinding


    companion object {
        /**
         * These companion fields are shared by all instances. newInstance replaces them with the
         * caller's objects, so values set in this fragment reach whoever observes those objects.
         */
        var loginIsSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
            .apply {
            value = false  // default value
        }

        var logintoforgot: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
            .apply {
            value = false  // default value
        }

        var loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
            .apply {
            value = false  // default value
        }

        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?, loginIsSuccess: MutableLiveData<Boolean>, logintoforgot: MutableLiveData<Boolean>, autoLogin: Boolean = false)  = LoginFragment().apply {
            LoginFragment.loginIsSuccess = loginIsSuccess
            LoginFragment.logintoforgot = logintoforgot
            // The nullable parameter is forced non-null here, so passing null throws a
            // NullPointerException.
            loading = loadinglive!!
            arguments = Bundle().apply {
                // Read back in onCreateView with false as the default.
                putBoolean("autoLogin", autoLogin)

            }

        }



    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        mBind.lifecycleOwner = this  // needed for livedata

        // A new view model is built on every onCreateView call, so it holds no state from an
        // earlier view.
        mViewm = LoginViewmodel()
        mBind.loginVM = mViewm
        autoLogin = arguments?.getBoolean("autoLogin", false) ?: false


        // if you want to hide a toolbar and footer..
        (activity!! as MainActivity).showMyToolbar1()


        // Must run after mViewm and mBind are assigned, because it writes to both. It sets the
        // checkbox that the autoLogin check below reads.
        rememberMeCheck()

        // login result: store or clear the remembered credentials and publish the result
        mViewm.mReqIsOk.observe(this,
            Observer<Boolean?> {
                // Any emitted result clears the loading flag, even null; only non-null results are
                // stored and published.
                loading.value = false

                if (it != null){

                    val dataresponseIsok: Boolean = it

                    // The checkbox state at the moment the result arrives decides whether the
                    // credentials are saved or wiped. The !! calls throw if the email or password
                    // LiveData is null.
                    if (mBind.rememberMeCheckbox.isChecked){

                        Share.put("rm_email",mViewm.mEmail.value!!)
                        Share.put("rm_pwd",mViewm.mPassword.value!!)
                        Share.put("rm_ischeck",true)

                    } else {
                        Share.put("rm_email","")
                        Share.put("rm_pwd","")
                        Share.put("rm_ischeck",false)
                    }
                    // The same result goes to both the global login flag and the host's LiveData.
                    Config.isLogged = dataresponseIsok
                    loginIsSuccess.value = dataresponseIsok


                }

            }
        )
        // Butonda tiklanma olayi
        mBind.btnLogin.setOnClickListener(View.OnClickListener {
            loading.value = true
            mViewm.att_login()

        })


        // forgot Password butonuna basinca
        mBind.goforgotpass.setOnClickListener(View.OnClickListener {
            // Sets the shared loading flag and asks the host to move to the forgot-password
            // screen; nothing here clears loading again.
            loading.value = true

            logintoforgot.value = true

        })

        val spinnerArray: MutableList<ItemData> = ArrayList()
        spinnerArray.add(ItemData(context?.resources?.getString(R.string.lang_tr), R.drawable.flag_tr))
        spinnerArray.add(ItemData(context?.resources?.getString(R.string.lang_en), R.drawable.flag_en))

        //create an adapter to describe how the items are displayed, adapters are used in several places in android.
        //There are multiple variations of this, but this is the basic variant.
        val adapter = SpinnerAdapter(
            activity,
            R.layout.spinner_row,
            R.id.tvName,
            spinnerArray
        )

        val spinner: Spinner =  mBind.chooselang

        //set the spinners adapter to the previously created one.
        spinner.adapter = adapter
        // The default "-" matches neither case, so with no stored language the spinner keeps its
        // initial position.
        when (Share.getString("rm_LANG", "-")) {

            "tr" -> {
                mBind.chooselang.setSelection(0)
            }
            "en" -> {
                mBind.chooselang.setSelection(1)
            }
            else -> {
            }
        }
        //  listener
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>, view: View?,
                position: Int, id: Long
            ) {

                val selectedViewId = view?.getId()

                if (selectedViewId == 1){
                              Log.e("S","--> 1")

                } else{
                    // Example: on open, the first callback moves cnt from -1 to 0 and does nothing
                    // else. A later pick of position 1 then sets "en", stores it and relaunches.
                    if (cnt == -1) {
                        cnt++
                        // ilk acilistan bu value verilmisse bunu bos gec
                    } else {

                        when (position) {
                            0 ->{
                                Tools.setLocale(activity?.applicationContext, "tr")
                                Share.put("rm_LANG", "tr")

                               // Builds the app's own launch intent with CLEAR_TOP and NEW_TASK,
                               // finishes the current activity and starts it again, so the screens
                               // are recreated under the new locale.
                               var intent  = activity?.baseContext?.packageManager?.getLaunchIntentForPackage(activity?.baseContext?.packageName ?: ""
                                        )
                                intent?.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity?.finish()
                                startActivity(intent)

                            }
                            1 ->{
                                Tools.setLocale(activity?.applicationContext, "en")
                                Share.put("rm_LANG", "en")

                               var intent = activity?.baseContext?.packageManager?.getLaunchIntentForPackage(activity?.baseContext?.packageName ?: ""
                                )
                                intent?.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                activity?.finish()
                                startActivity(intent)
                            }
                            else -> {
                                Log.e("S","--> 2")

                            }
                        }
                    }
                }





            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }


        mViewm.rememberMe.observe(this,
            Observer<Boolean?> {
                Share.getBoolean("rm_ischeck", it ?: false)

            }
        )
        // Resets the loading flag after setup. This also covers the case where it was still true
        // from an earlier screen.
        loading.value = false


        if (autoLogin) {
            if (mBind.rememberMeCheckbox.isChecked) {
                // veriler bossa gec
                var rm_email = Share.getString("rm_email", "")
                // With either stored value missing, the view returns with the form filled in but
                // no login attempt.
                if (rm_email.isNullOrEmpty()) return mBind.root
                var rm_pwd = Share.getString("rm_pwd", "")
                if (rm_pwd.isNullOrEmpty()) return mBind.root

                loading.value = true
                // performClick runs the same listener as a tap, so att_login is called and loading
                // is set true again.
                mBind.btnLogin.performClick()

            }
        }
        return mBind.root
    }

    /**
     * Copies the stored values into the view model's LiveData and into the checkbox. It falls back
     * to empty strings and false when nothing has been saved.
     */
    fun rememberMeCheck() {
        mViewm.mEmail.value = Share.getString("rm_email", "")
        mViewm.mPassword.value = Share.getString("rm_pwd", "")
        mViewm.rememberMe.value = Share.getBoolean("rm_ischeck", false)
        mBind.rememberMeCheckbox.isChecked = Share.getBoolean("rm_ischeck", false)


    }





}
