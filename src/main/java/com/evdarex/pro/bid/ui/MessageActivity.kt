/*
 * An Activity that, once super.onCreate has run, only calls showMessageDialog.
 */
package com.evdarex.pro.bid.ui

import android.app.Activity
import android.os.Bundle

class MessageActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMessageDialog()
    }

}
