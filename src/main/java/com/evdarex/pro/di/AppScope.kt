/*
 * Declares AppScope as an empty interface with no members to implement.
 */
package com.evdarex.pro.di

interface AppScope
