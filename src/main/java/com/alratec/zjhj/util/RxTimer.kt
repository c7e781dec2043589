package com.alratec.zjhj.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Countdown on the main thread: every period ms it passes the count still left (total, total - 1,
 * ... 1), then calls onComplete. One timer runs one countdown: a new one cancels the running one.
 */
class RxTimer {
    private var mDisposable: Disposable? = null

    fun intervalTotal(period: Long, total: Long, onNext: (Long) -> Unit, onComplete: () -> Unit) {
        // Cancels first, so a restarted countdown never overlaps the old one.
        cancel()
        // The first value comes one period after the start. total 3 gives 3, 2, 1; total 0 calls
        // onComplete at once with no onNext.
        mDisposable = Observable.interval(period, TimeUnit.MILLISECONDS)
            .take(total)
            .map { total - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onNext(it) }, {}, { onComplete() })
    }

    fun intervalTotal(period: Long, total: Int, onNext: (Long) -> Unit, onComplete: () -> Unit) {
        intervalTotal(period, total.toLong(), onNext, onComplete)
    }

    fun cancel() {
        mDisposable?.dispose()
        mDisposable = null
    }
}
