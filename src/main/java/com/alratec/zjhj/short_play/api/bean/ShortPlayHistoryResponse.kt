package com.alratec.zjhj.short_play.api.bean

import com.alratec.zjhj.util.base.BaseResponse

import java.util.ArrayList

class ShortPlayHistoryResponse : BaseResponse() {

    var data: ShortPlayHistoryBean? = null

    /**
     * History split by the day of watching.
     */
    class ShortPlayHistoryBean {
        /**
         * Each section starts as an empty list, not null; data itself stays null unless set.
         */
        var today_list: List<EarlierListBean> = ArrayList()
        var yesterday_list: List<EarlierListBean> = ArrayList()
        var earlier_list: List<EarlierListBean> = ArrayList()

        /**
         * One watched drama: the last episode watched (play_num) of its total.
         */
        class EarlierListBean {
            // A Long here, while the requests send play_id as an Int.
            var play_id: Long = 0
            var play_name: String = ""
            var play_cover: String = ""
            var play_num: Int = 0
            var play_total_num: Int = 0
        }
    }
}
