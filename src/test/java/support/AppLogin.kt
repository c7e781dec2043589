/*
 * Runs SplashModel.login for a UserInfo with the given id and blocks, pumping the main looper
 * through TestEnv.waitFor, until success, error or failure sets the result; adStatus and untie are
 * ignored.
 */
package support

import com.alratec.zjhj.login.bean.UserInfo
import com.alratec.zjhj.login.mvvm.extend.ISplashCallBack
import com.alratec.zjhj.login.mvvm.model.SplashModel
import com.alratec.zjhj.util.base.BaseResponse
import io.reactivex.disposables.Disposable

/** The app's login as the splash does it (SplashModel.login); answers "ok", "error <status>" or "failure". */
fun appLogin(id: Int = 7): String {
    var result: String? = null
    SplashModel(object : ISplashCallBack {
        override fun adStatus(isSuccess: Boolean) {}
        override fun untie(d: Disposable) {}
        override fun success(json: BaseResponse) { result = "ok" }
        override fun error(json: BaseResponse) { result = "error ${json.status}" }
        override fun failure(e: Throwable) { result = "failure" }
    }).login(UserInfo().apply { this.id = id })
    // If none of the three callbacks fires within ten seconds, waitFor throws AssertionError.
    TestEnv.waitFor { result != null }
    return result!!
}
