/*
 * Shows a given centered popup through XPopup. Its size limits and size come from getScreenWidth
 * and getScreenHeight, it opens with a scale-and-fade animation, and it never opens the keyboard
 * by itself.
 */
package com.alratec.zjhj.util

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.alratec.zjhj.MyApp

object XPopupViewUtil {

    /**
     * In this modal variant neither outside taps nor the back key close the popup, so the popup
     * view must dismiss itself.
     */
    fun showCenterPopupView(popupView: CenterPopupView) {
        XPopup.Builder(MyApp.sMyApp)
            .maxWidth(getScreenWidth())
            .maxHeight(getScreenHeight())
            .popupWidth(getScreenWidth())
            .popupHeight(getScreenHeight())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * Same setup, except that a tap outside or the back key dismisses the popup.
     */
    fun showCenterPopupViewDismissOutside(popupView: CenterPopupView) {
        XPopup.Builder(MyApp.sMyApp)
            .maxWidth(getScreenWidth())
            .maxHeight(getScreenHeight())
            .popupWidth(getScreenWidth())
            .popupHeight(getScreenHeight())
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .autoOpenSoftInput(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(popupView)
            .show()
    }

}
