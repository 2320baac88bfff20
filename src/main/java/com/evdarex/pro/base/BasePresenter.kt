/*
 * Base presenter that holds a nullable view and a shared CompositeDisposable: attachView stores
 * the view, subclasses add their subscriptions, and onDestroy clears them and drops the view.
 */
package com.evdarex.pro.base

import com.evdarex.pro.util.mainScheduler
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BasePresenter<V> : BasePresenterInterface<V> {
    var view: V? = null
    protected var disposables = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
    }

    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        this.view = null
    }

    /**
     * Each subscription runs its upstream on a new thread and delivers results on mainScheduler.
     */
    protected fun <T> applyCommonSchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(mainScheduler)
        }
    }
}
