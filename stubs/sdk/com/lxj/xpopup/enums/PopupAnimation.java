// Stand-in for the XPopup UI library (com.lxj.xpopup), not served in a form this build can use: really shows and dismisses the popup over the activity; only the members this project calls.
package com.lxj.xpopup.enums;

/** How a popup enters. The stand-in shows popups at once; the choice is kept, not animated. */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
