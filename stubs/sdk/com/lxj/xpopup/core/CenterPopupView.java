// Stand-in for the XPopup UI library (com.lxj.xpopup), not served in a form this build can use: really shows and dismisses the popup over the activity; only the members this project calls.
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup whose box sits in the middle of the screen. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
