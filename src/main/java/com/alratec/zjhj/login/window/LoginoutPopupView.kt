/*
 * Logout confirmation popup: the confirm button calls the owner's LoginoutCallBack and then
 * dismisses, while cancel only dismisses; with no callback set, confirm just closes the popup.
 */
package com.alratec.zjhj.login.window

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.alratec.zjhj.R

class LoginoutPopupView(context: Context) : CenterPopupView(context) {

    interface LoginoutCallBack{
        fun callback()
    }

    var callBack: LoginoutCallBack? = null

    override fun getImplLayoutId() = R.layout.dialog_baibao_logout
    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.cancle_account_cancle).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.cancle_account_confirm).setOnClickListener {
            callBack?.callback()
            dismiss()
        }

    }
}
