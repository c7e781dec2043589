/*
 * Runs one request through AsyncTask. request() calls execute(), onRequest builds the
 * ResponseResult on a background thread, and onResponse receives it on the main thread. AsyncTask
 * allows each instance to execute only once.
 */
package com.sdk.jumeng.network;

import android.os.AsyncTask;

public abstract class BaseHttpRequester extends AsyncTask<Void,Void, ResponseResult>
{
	public void request()
	{
		execute();
	}
	
	@Override
	protected ResponseResult doInBackground(Void... params)
	{
		return onRequest();
	}
	
	@Override
	protected void onPostExecute(ResponseResult result)
	{
		onResponse(result);
	}

	/**
	 * 请求回调（主线程）
	 */
	protected abstract void onResponse(ResponseResult result);
	
	/**
	 * 发出请求（异步线程）
	 */
	protected abstract ResponseResult onRequest();
}
