/*
 * DPDrama subclass that adds no members, usable wherever DPDrama is expected.
 */
package com.alratec.zjhj.short_play.mvvm.bean

import com.bytedance.sdk.dp.DPDrama

class VideoRecommendBean : DPDrama()
