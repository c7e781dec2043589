/*
 * Ad-config reply; data holds its AdConfig and starts as null.
 */
package com.alratec.zjhj.login.api.bean

import com.alratec.zjhj.ad.bean.AdConfig
import com.alratec.zjhj.util.base.BaseResponse

class GetAdResponse : BaseResponse() {
    var data: AdConfig? = null
}
