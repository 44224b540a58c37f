/*
 * Inflates the settings layout, binds a new SettingsViewmodel to it as settingsVM, and calls
 * showMyToolbar1 on the host activity, which has to be a MainActivity for the cast to succeed.
 */
package com.velvania.nildesk.view.myfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.velvania.nildesk.R
import com.velvania.nildesk.databinding.FragmentSettingsBinding
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.SettingsViewmodel

class SettingsFragment : Fragment() {
    private lateinit var mBind: FragmentSettingsBinding
    private lateinit var mViewm: SettingsViewmodel
    companion object {

        /**
         * Lives in the companion, so all instances share it: it begins as false until newInstance
         * replaces it with the caller's LiveData, and passing null throws at the !! check.
         */
        var loading : MutableLiveData<Boolean>
        init {
            loading= MutableLiveData()
            loading.value=false
        }
        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?): SettingsFragment {

            loading=loadinglive!!
            return SettingsFragment()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_settings, container, false
        )
        // Binding expressions that read LiveData update only while this fragment's lifecycle is
        // active.
        mBind.lifecycleOwner=this
        mViewm = SettingsViewmodel()
        mBind.settingsVM=mViewm


        (activity!! as MainActivity).showMyToolbar1()
        return mBind.root
    }
}
