/*
 * Holds a reassignable app-wide Scheduler that defaults to trampoline, which queues work on the
 * calling thread.
 */
@file:JvmName("RxKt")

package com.evdarex.pro.util

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

var mainScheduler: Scheduler = Schedulers.trampoline()
