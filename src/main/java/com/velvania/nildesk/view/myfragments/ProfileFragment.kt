/*
 * Inflates the profile layout, binds a fresh ProfileViewmodel to it as profileVM, and calls
 * showMyToolbar1 on the host, which must be a MainActivity or the cast fails.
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
import com.velvania.nildesk.databinding.FragmentProfileBinding
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.ProfileViewmodel

class ProfileFragment : Fragment() {
    lateinit var mBind: FragmentProfileBinding
    lateinit var mViewm: ProfileViewmodel
    companion object {

        /**
         * Shared by every instance: it starts false, and newInstance swaps in the caller's
         * LiveData; a null argument fails at the !! check.
         */
        var loading : MutableLiveData<Boolean>
        init {
            loading= MutableLiveData()
            loading.value=false
        }
        @JvmStatic
        fun newInstance(loadinglive: MutableLiveData<Boolean>?): ProfileFragment {

            loading=loadinglive!!
            return ProfileFragment()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile, container, false
        )
        // Lets LiveData used in the layout's binding expressions follow this fragment's lifecycle.
        mBind.lifecycleOwner=this
        mViewm = ProfileViewmodel()
        mBind.profileVM=mViewm


        (activity!! as MainActivity).showMyToolbar1()
        return mBind.root
    }
}
