package com.evdarex.pro.bid.core

import android.content.Context
import javax.inject.Inject

/**
 * Implementation of GetStringUsecase that reads the string resources of the passed context.
 */
class GetStringDatasource @Inject constructor(
    val context: Context
) : GetStringUsecase {
    override fun execute(resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)
}
