/*
 * Top-level helpers, compiled into the Java class CommonExtKt, for view setup, keyboard,
 * clipboard, screen size, number formatting, date checks, window styling and request signing.
 * Several of them read the application through MyApp.sMyApp instead of taking a Context. The
 * signing path starts in getEncryptionStr, which turns the current user id and time into an
 * AES-encrypted Base64 string. encryptionRequest then wraps that string in a GetRewardRequest.
 */
@file:JvmName("CommonExtKt")

package com.alratec.zjhj.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alratec.util.JsonUtil
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.short_video.api.bean.GetRewardRequest
import com.alratec.zjhj.util.encryption.AES
import com.alratec.zjhj.util.encryption.Encryption

import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID

/**
 * The color resource id is resolved against the view's own context before it is applied, so pass
 * an R.color id, not an ARGB value.
 */
fun TextView.setContentColor(color: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, color))
}

/**
 * 设置View 隐式显示
 */
fun View.setVisible(visible: Int) {
    // Takes its own codes, not the View constants: 1 hides the view and frees its space, 2 hides
    // it but keeps its space, and any other value, 0 included, shows it.
    this.visibility = when (visible) {
        //不可见 不占据它默认的位置
        1 -> View.GONE
        //不可见 但是占据它默认的位置
        2 -> View.INVISIBLE
        //可见
        else -> View.VISIBLE
    }
}

//进入界面 简单封装
fun enterActivity(context: Context, clazz: Class<*>) {
    context.startActivity(Intent(context, clazz))
}

/**
 * Resolves the color through the application context, so theme-dependent colors follow the app
 * theme rather than an activity's.
 */
fun getResourcesColor(color: Int): Int {
    return ContextCompat.getColor(MyApp.sMyApp, color)
}

fun EditText.getString(): String {
    return this.text.toString()
}

//绑定垂直 线性recyclerView
fun RecyclerView.setVerticalLinearRecyclerView(
    context: Context,
    adapter: RecyclerView.Adapter<*>,
): LinearLayoutManager {
    this.adapter = adapter
    val manager = LinearLayoutManager(context)
    //垂直
    manager.orientation = LinearLayoutManager.VERTICAL
    this.layoutManager = manager
    //事件分发
    this.isMotionEventSplittingEnabled = false
    //因为recyclerView的GroupView的大小不会改变，所以可以设置RecyclerView.setHasFixedSize(true);
    this.setHasFixedSize(true)
    // The manager is returned so callers can scroll or query visible positions later; with motion
    // splitting off, a second finger's touch is not sent to another item at the same time.
    return manager
}

//绑定水平 线性recyclerView
fun RecyclerView.setHorizontalLinearRecyclerView(
    context: Context,
    adapter: RecyclerView.Adapter<*>,
): LinearLayoutManager {
    this.adapter = adapter
    val manager = LinearLayoutManager(context)
    //水平
    manager.orientation = LinearLayoutManager.HORIZONTAL
    this.layoutManager = manager
    //事件分发
    this.isMotionEventSplittingEnabled = false
    //因为recyclerView的GroupView的大小不会改变，所以可以设置RecyclerView.setHasFixedSize(true);
    this.setHasFixedSize(true)
    // Same setup as the vertical helper except for the orientation.
    return manager
}

//绑定GridRecyclerView
fun RecyclerView.setGridRecyclerView(
    context: Context,
    adapter: RecyclerView.Adapter<*>,
    num: Int,
) {
    this.adapter = adapter
    // num is the span count, that is items per row, and GridLayoutManager throws
    // IllegalArgumentException below 1; unlike the linear helpers, no manager is returned.
    this.layoutManager = GridLayoutManager(context, num)
    //事件分发
    this.isMotionEventSplittingEnabled = false
    //因为recyclerView的GroupView的大小不会改变，所以可以设置RecyclerView.setHasFixedSize(true);
    this.setHasFixedSize(true)
}

//关闭键盘
fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard of the given view's window; an already hidden keyboard stays hidden.
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

//显示键盘
fun showInput(et: View, context: Context) {
    // Focus is requested first because the input method attaches to the focused view;
    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
    et.requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

//复制内容到粘贴板
fun copyContent(context: Context, content: String) {
    // The label is only a description of the clip; the pasted text is content.
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建普通字符型ClipData
    val mClipData = ClipData.newPlainText("Label", content)
    // 将ClipData内容放到系统剪贴板里。
    cm.setPrimaryClip(mClipData)
}

//获取应用版本名，失败时返回空字符串
fun getAppVersionName(): String {
    // Starts empty so that any exception from the package lookup leaves the empty result;
    // AppConfigureUtil.sVersions is filled from this.
    var versionName = ""
    try {
        //包管理者对象
        val pm = MyApp.sMyApp.packageManager
        //指定报名打描对应用的功能清单
        val pi = pm.getPackageInfo(MyApp.sMyApp.packageName, 0)
        versionName = pi.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}

// 获取应用程序包名
fun getPackageName(): String? {
    // Looks up this app's own package, so on success the result equals MyApp.sMyApp.packageName;
    // null comes back only when the lookup throws.
    try {
        val packageManager: PackageManager = MyApp.sMyApp.packageManager
        val packageInfo: PackageInfo = packageManager.getPackageInfo(MyApp.sMyApp.packageName, 0)
        return packageInfo.packageName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

//给输入的num（表示money）保留两位小数
fun keepTwoDecimals(num: String): String {
    // HALF_DOWN rounds an exact dropped half toward zero: "1.235" gives "1.23", "1.236" gives
    // "1.24", "5" gives "5.00"; text that is not a number makes the BigDecimal constructor throw
    // NumberFormatException.
    return BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()
}

//去除.00小数后面单独的0
fun zeroStr(str: String): String {
    var resultStr = str
    // Every occurrence of ".00" is removed, not just a trailing one: "12.00" gives "12", while
    // "12.50" is left unchanged.
    if (str.indexOf(".00") != -1) {
        resultStr = str.replace(".00", "") //去除.00
    }
    return resultStr
}

//只去除 .0
fun zeroStr2(str: String): String {
    var resultStr = str
    val index = str.indexOf(".0")
    // Only strips when ".0" ends the string: "10.0" has index 2 and length 4, so it becomes "10";
    // "5.05" has length 4 but index 1, so it stays.
    if (index != -1) {
        if (str.length == (index + 2)) {
            resultStr = str.replace(".0", "") //去除.0
        }
    }
    return resultStr
}

//获取屏幕宽度
fun getScreenWidth(): Int {
    // Uses the application's display metrics, which can leave out system bar areas, unlike the
    // Activity overloads below that use the real display size.
    return MyApp.sMyApp.resources.displayMetrics.widthPixels
}

//获取屏幕高度
fun getScreenHeight(): Int {
    return MyApp.sMyApp.resources.displayMetrics.heightPixels
}

/**
 * Rounds with String.format to two places and parses the text back: 3.14159 becomes "3.14", then
 * 3.14; if the formatted text cannot be parsed as a Double, 0.0 is returned.
 */
fun Double.twoDecimalPlaces() = "%.2f"
    .format(this)
    .toDoubleOrNull() ?: 0.0

//获取屏幕宽度(activity)
fun getScreenWidth(activity: Activity): Int {
    val outMetrics = Point()
    val display = activity.windowManager.defaultDisplay
    // getRealSize fills in the full physical display size, system decorations included.
    display.getRealSize(outMetrics)
    return outMetrics.x
}

//获取屏幕高度(activity)
fun getScreenHeight(activity: Activity): Int {
    val outMetrics = Point()
    val display = activity.windowManager.defaultDisplay
    display.getRealSize(outMetrics)
    return outMetrics.y
}

//是否是同一天 (入参为毫秒时间戳)
fun isSameDate(currentTime: Long, lastTime: Long): Boolean {
    try {
        val now = Calendar.getInstance()
        val last = Calendar.getInstance()
        val nowFormat =
            SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")    //设置时间格式
        val lastFormat =
            SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")    //设置时间格式
        // Both timestamps are formatted to whole seconds and parsed back, which drops the
        // milliseconds, then compared as calendar days in the default time zone; any exception
        // yields false.
        val nowDay = nowFormat.format(currentTime)
        val lastDay = lastFormat.format(lastTime)
        val nowDate = nowFormat.parse(nowDay)//将String转换成date
        val lastDate = lastFormat.parse(lastDay)
        now.time = nowDate
        last.time = lastDate
        return isSameDay(now, last)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}


/**
 * Hours and minutes are ignored; each field is read in its calendar's own time zone.
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    // 两个日历对象的纪元、年、年内天数都相等
    return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
            cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
}

//设置背景透明度，值越小越透明
fun backgroundAlpha(bgAlpha: Float, context: Context) {
    // The context must be an Activity or the cast throws ClassCastException; the alpha applies to
    // the whole window, so 0.5 draws it at half opacity.
    val window: Window? = (context as Activity).window
    val lp = context.window.attributes
    lp.alpha = bgAlpha //0.0-1.0
    window!!.attributes = lp
}

//设置状态栏颜色
fun setStatusBarColor(activity: Activity, colorId: Int) {
    // Translucent status is cleared and the window is set to draw system bar backgrounds; without
    // both, the statusBarColor set below is not shown.
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = activity.resources.getColor(colorId)
}

//生成uuid 唯一标识
fun getUUID(): String {
    // A random version 4 UUID in 36-character text form.
    return UUID.randomUUID().toString()
}

//nowDate 是否早于 compareDate (格式 yyyy-MM-dd)，解析失败返回 false
fun compareDate(nowDate: String, compareDate: String): Boolean {
    val df = SimpleDateFormat("yyyy-MM-dd")
    var before: Boolean
    try {
        val now = df.parse(nowDate)
        val compare = df.parse(compareDate)
        // before() is strict, so equal dates also give false.
        before = now.before(compare)
    } catch (e: ParseException) {
        e.printStackTrace()
        before = false
    }
    return before
}

//获取用户 android_id
@SuppressLint("HardwareIds")
fun getAndroidID(): String {
    return Settings.System.getString(
        MyApp.sMyApp.contentResolver,
        Settings.Secure.ANDROID_ID
    )
}

// 添加并展示fragment
fun addFragment(activity: FragmentActivity, fragment: Fragment) {
    // Adds the fragment with its simple class name as tag and no container view, then commits at
    // once; state loss is allowed, so the commit also runs after the activity has saved its state.
    val fragmentManager = activity.supportFragmentManager
    //新建一个Fragment事务
    val fragmentTransaction = fragmentManager.beginTransaction()
    //初始化Fragment并添加到事务中，如果Fragment已经初始化过，则会只显示
    fragmentTransaction.add(fragment, fragment.javaClass.simpleName)
    //提交事务
    fragmentTransaction.commitNowAllowingStateLoss()
}

fun getEncryptionStr(): String{
    // 加密
    val encryption = Encryption()
    // A missing user id is sent as 0; the current time makes each token differ between calls.
    encryption.setUid(UserInfoEntity.sUserIdLive.value ?: 0)
    encryption.setTime(System.currentTimeMillis())
    val json = JsonUtil.convertObjectToJsonString(encryption)
    // The object is serialized to JSON, AES-encrypted, then Base64-encoded so it can travel as
    // text.
    val aesByte = AES.encrypt(json)
    return AES.base64Encode(aesByte)
}

fun encryptionRequest(): GetRewardRequest {
    // 加密
    return GetRewardRequest().also {
        // A fresh token is built on every call, so each request carries the time it was created.
        it.setSt(getEncryptionStr())
    }
}
