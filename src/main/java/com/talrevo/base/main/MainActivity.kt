/*
 * Shows a single test screen on which tapping btn_1 reports an ad-show event through YSky with
 * fixed ad details. It then requests track tags from JLJZApi and logs either the JSON result or
 * the error message.
 */
package com.talrevo.base.main

import android.os.Bundle
import android.util.Log
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.talrevo.base.JLJZApi
import com.talrevo.base.R
import com.talrevo.base.YSky
import com.talrevo.base.mode.LuckTypeId
import com.talrevo.base.mode.YAdInfos
import com.talrevo.base.yok.YTrackTagCallBack
import org.json.JSONObject

class MainActivity :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.talrevo_activity_main)

        findViewById<Button>(R.id.btn_1).setOnClickListener {
            // The YAdInfos setters are chained, so each returns the same object before it is
            // reported.
            YSky.trackAdShowSuccess(YAdInfos(5.6,LuckTypeId.REWARD,"af1454455f4554").setNetworkFirmIdF("2").setAdPlacementNameF("test"))
            // Tags are requested on every tap, right after the show event, and results are only
            // logged.
            JLJZApi.getInstance().getTrackTags(object :YTrackTagCallBack{
                override fun success(data: JSONObject?) {
                    Log.d("xxxxxx","suz $data")
                }

                override fun error(msg: String) {
                    Log.d("xx",msg)
                }

            })
        }
    }
}
