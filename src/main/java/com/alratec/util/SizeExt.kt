package com.alratec.util

import android.content.res.Resources

/**
 * sp转px。
 */
fun sp2px(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity
