/*
 * Shows the forgot-password screen by binding a new ForgotpassViewmodel to the inflated layout and
 * showing the activity toolbar. Two LiveData flags in the companion are shared with the caller:
 * newInstance swaps in the caller's objects, view creation resets loading to false, and the login
 * button sets forgottologin to true.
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
import com.velvania.nildesk.databinding.FragmentForgotpassBinding
import com.velvania.nildesk.view.myactivities.MainActivity
import com.velvania.nildesk.viewmodel.ForgotpassViewmodel

class ForgotpassFragment : Fragment() {

    private lateinit var mBind: FragmentForgotpassBinding
    private lateinit var mViewm: ForgotpassViewmodel



    companion object {

        var loading:MutableLiveData<Boolean> = MutableLiveData<Boolean>()
        var forgottologin:MutableLiveData<Boolean>   = MutableLiveData<Boolean>()

        /**
         * Gives both flags false so they hold a value even if newInstance is never called.
         */
        init {
            loading.value= false
            forgottologin.value=false

        }


        @JvmStatic
        fun newInstance(
                loadinglive:MutableLiveData<Boolean>?,
                forgottologin:MutableLiveData<Boolean>
        ): ForgotpassFragment {
            // Replaces the shared objects, so the caller's own LiveData receives later updates; a
            // null loadinglive makes the !! below throw.
            ForgotpassFragment.forgottologin =forgottologin
            ForgotpassFragment.loading =loadinglive!!
            return ForgotpassFragment()
        }
    }



    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        mBind = DataBindingUtil.inflate(inflater,R.layout.fragment_forgotpass,container,false)
        // Lets binding expressions observe LiveData.
        mBind.lifecycleOwner = this
        mViewm= ForgotpassViewmodel()
        mBind.forgotVM = mViewm
        (activity!! as MainActivity).showMyToolbar1()


        // Clears any loading state left over each time the view is created.
        loading.value=false




        // handling Clicks of button gologin
        mBind.btnGologin.setOnClickListener {

            forgottologin.value = true
        }


        return mBind.root
    }

}
