/*
 * Wraps an Android Context so it can be handed around as one constructor value.
 */
package br.com.sollebex.sherwinspmpoc

import android.content.Context

class PlatformConfig(val context: Context)
