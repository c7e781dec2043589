/*
 * Shows the splash screen: once the layout is bound and the view model initialised, a full-size
 * PAGView is built in code, added to the pagContent container and plays the welcome loading
 * animation a single time. Permission results are passed straight to the base implementation.
 */
package com.alratec.zjhj.login.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.LoginActivitySplashBinding
import com.alratec.zjhj.login.mvvm.viewmodel.SplashViewModel
import com.alratec.zjhj.util.base.BaseMvvmActivity
import org.libpag.PAGFile
import org.libpag.PAGView

class SplashActivity : BaseMvvmActivity<LoginActivitySplashBinding, SplashViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBindingViewModel(SplashViewModel::class.java, R.layout.login_activity_splash)
        mViewModel.initViewModel()
        // Built in code rather than declared in the layout, so it only appears after being added
        // to pagContent.
        val mPagView = PAGView(this)
        mPagView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mDataBinding.pagContent.addView(mPagView)
        var wLoading = PAGFile.Load(assets, "welcome_loading.pag")
        mPagView.composition = wLoading
        mPagView.setRepeatCount(1)
        mPagView.play()
    }

    override fun clickView(v: View) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
