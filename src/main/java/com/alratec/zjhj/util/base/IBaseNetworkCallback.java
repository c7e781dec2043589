package com.alratec.zjhj.util.base;

import io.reactivex.disposables.Disposable;

/**
 * What a model reports back: each request's subscription (untie), a reply with status 200
 * (success), any other reply (error) and a failed request (failure).
 */
public interface IBaseNetworkCallback {
    /**
     * Called on subscribe, before any reply, so the request can be disposed with its owner.
     */
    void untie(Disposable d);

    void success(BaseResponse json);

    void error(BaseResponse json);

    void failure(Throwable e);
}
