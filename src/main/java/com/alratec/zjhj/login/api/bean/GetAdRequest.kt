package com.alratec.zjhj.login.api.bean

/**
 * Body of the ad-config request: the name of the config table.
 */
class GetAdRequest {
    /**
     * This stays empty until the caller sets the table name.
     */
    var table_name: String = ""
}
