/*
 * Holds a native ad's type, placement id and height.
 */
package com.talrevo.luck.na_and_vi

class NativeBean(
        var type: Int? = 0,
        var placeId: String? = null,
        var h: Float? = 0f,
) {
}
