/*
 * Settings screen that shows a user name and ID kept in SharedPreferences and passes taps on its
 * rows to BaibaoSettingViewModel. On view creation it reads the login flag: when the flag is set
 * it shows the stored name and ID, and otherwise randomNameAndID creates a random pair, shows it
 * and stores it with the flag set to true. The log-out row therefore acts as a toggle: when the
 * flag is set it asks the view model to log out, and that callback finishes the host activity;
 * when the flag is clear it creates a new identity.
 */
package com.alratec.zjhj.withdrawal.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alratec.util.NameUtil
import com.alratec.util.SharedPreferencesTool
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentBaibaoSettinglBinding
import com.alratec.zjhj.util.base.BaseMvvmFragment
import com.alratec.zjhj.withdrawal.mvvm.viewmodel.BaibaoSettingViewModel

class BaibaoSettingFragment :
    BaseMvvmFragment<FragmentBaibaoSettinglBinding, BaibaoSettingViewModel>() {
    /**
     * These strings are the SharedPreferences keys shared by onViewCreated, randomNameAndID and
     * clickView; because they are var, reassigning one would make reads and writes use a different
     * key.
     */
    companion object{
        var USERNAME:String="USERNAME"
        var USER_ID:String="USER_ID"
        var ISLOGIN:String="ISLOGIN"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated and the view model attached here, before onViewCreated uses
        // mDataBinding and mViewModel.
        setDataBinding(R.layout.fragment_baibao_settingl, inflater, container)
        initDataBindingViewModel(BaibaoSettingViewModel::class.java)
        return mDataBinding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel?.initViewModel()
        // The callback is attached after initViewModel; when the view model reports a completed
        // logout, it closes the host activity.
        mViewModel?.callBack = object : BaibaoSettingViewModel.LoginoutCallBack {
            override fun callback() {
                activity?.finish()
            }
        }
        // The default of false sends a first launch to the random branch, and the result must be
        // cast because getSp returns an untyped value.
        val isLogin = SharedPreferencesTool.getSp(ISLOGIN, false) as Boolean
        if(isLogin){
           val  userName: String = SharedPreferencesTool.getSp(USERNAME, "") as String
            val  userId: String = SharedPreferencesTool.getSp(USER_ID, "") as String
            mDataBinding?.settingUsername?.text=userName
            mDataBinding?.settingUserid?.text=userId
            mDataBinding?.settingImg?.setImageResource(R.mipmap.image_head)
            mDataBinding?.logOut?.text="退出"
        }else{
            randomNameAndID()
        }


        mDataBinding?.settingDeleteUser?.setOnClickListener(this)
        mDataBinding?.settingContract?.setOnClickListener(this)
        mDataBinding?.settingPrivacy?.setOnClickListener(this)
        mDataBinding?.settingAboutUs?.setOnClickListener(this)
        mDataBinding?.logOut?.setOnClickListener(this)
    }
    /**
     * Each call creates a new name and ID, overwrites the stored ones and sets the login flag, so
     * the next launch shows this same pair.
     */
    fun randomNameAndID(){
        val name= NameUtil.getNickName()
        val id= NameUtil.getStringRandom()
        Log.e("getNickName","name："+name)
        mDataBinding?.settingUsername?.text=name
        mDataBinding?.settingUserid?.text=id
        mDataBinding?.settingImg?.setImageResource(R.mipmap.image_head)

        SharedPreferencesTool.putSp(USERNAME, name)
        SharedPreferencesTool.putSp(USER_ID,id)
        SharedPreferencesTool.putSp(ISLOGIN, true)
        mDataBinding?.logOut?.text="退出"
    }
    override fun clickView(v: View) {
        when (v.id) {
            R.id.setting_delete_user -> {
                mViewModel.cancelAccount()
            }
            R.id.log_out -> {
               // The flag is reread on every tap because randomNameAndID or a logout may have
               // changed it since the view was created.
               val isLogin = SharedPreferencesTool.getSp(ISLOGIN, false) as Boolean
                if(isLogin){
                    mViewModel?.showLoginout()
                }else{
                    randomNameAndID()
                }
            }
            R.id.setting_contract -> {
                mViewModel.startAgreementUrl()
            }
            R.id.setting_privacy -> {
                mViewModel.startPrivacyUrl()
            }
            R.id.setting_about_us ->{
                mViewModel.aboutUs()
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }
}
