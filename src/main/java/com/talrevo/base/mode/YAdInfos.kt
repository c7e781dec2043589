/*
 * Carries one ad record for statistics. The ecpm is rescaled in init by a unit stored under
 * "analytice_unit". The other fields are filled by setters ending in F. Each setter returns this,
 * so a record can be built in one chained expression.
 */
package com.talrevo.base.mode

import com.talrevo.base.yuts.YMmkvUtils

class YAdInfos(var ecpm: Double, var luckTypeId: LuckTypeId, var luckId: String) {
    init {
        // 按配置的统计单位换算 ecpm
        var unit = YMmkvUtils.getInt("analytice_unit", 0);
        // Unit 1 multiplies by 10 and unit 2 by 100, so an ecpm of 2.5 becomes 25 or 250. Any
        // other unit, including the default 0, leaves it unchanged. The scaling happens once, at
        // construction, so later changes to the setting do not affect existing records.
        when (unit) {
            1 -> {
                this.ecpm *= 10;
            }
            2 -> {
                this.ecpm *= 100;
            }
        }
        this.luckTypeId = luckTypeId;
        this.luckId = luckId;
    }

    /**
     * Like the other F setters, it accepts a non-null value although the field itself is nullable.
     */
    fun setNetworkFirmIdF(networkFirmId: String): YAdInfos {
        this.networkFirmId = networkFirmId;
        return this;
    }

    fun setJavaClassF(javaClass: String): YAdInfos {
        this.javaClass = javaClass;
        return this;
    }

    fun setNetworkPlacementIdF(networkPlacementId: String): YAdInfos {
        this.networkPlacementId = networkPlacementId;
        return this;
    }
    var networkFirmId: String? = ""
    var networkPlacementId: String? = ""
    var javaClass: String? = ""
    var error_info: String? = ""
    var ad_placement_name: String? = "";
    fun setErrorInfoF(error_info: String): YAdInfos {
        this.error_info = error_info;
        return this;
    }


    fun setAdPlacementNameF(ad_placement_name: String): YAdInfos {
        this.ad_placement_name = ad_placement_name;
        return this;
    }




    /**
     * Both fields are nullable but start as false and 0 until setCompleteF or setDurationF is
     * called.
     */
    var complete: Boolean? = false
    var duration: Long? = 0

    fun setCompleteF(complete: Boolean): YAdInfos {
        this.complete = complete;
        return this;
    }

    fun setDurationF(duration: Long): YAdInfos {
        this.duration = duration;
        return this;
    }
}
