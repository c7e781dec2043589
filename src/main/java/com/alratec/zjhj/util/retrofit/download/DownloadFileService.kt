/*
 * Retrofit endpoint for a streamed download: the full URL is passed on each call, and the five
 * filter values go out as query parameters.
 */
package com.alratec.zjhj.util.retrofit.download

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadFileService {

    @Streaming
    @GET
    fun downLoadFile(
        @Url url: String,
        @Query("is_income") is_income: String,
        @Query("account_book_id") account_book_id: String,
        @Query("name") name: String,
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String
    ): Call<ResponseBody>

}
