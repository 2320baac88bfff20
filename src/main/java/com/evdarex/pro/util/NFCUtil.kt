/*
 * Interface for recording NFC tag taps from a received Intent.
 */
package com.evdarex.pro.util

import android.content.Intent

interface NFCUtil { fun logNFCTap(intent: Intent) }
