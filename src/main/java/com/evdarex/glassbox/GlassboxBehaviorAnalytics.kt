/*
 * Single-method contract whose init() starts behavior analytics recording.
 */
package com.evdarex.glassbox

interface GlassboxBehaviorAnalytics {
  fun init()
}
