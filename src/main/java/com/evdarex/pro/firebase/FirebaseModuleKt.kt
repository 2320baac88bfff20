/*
 * Copies each FirebaseConfig field onto the matching FirebaseOptions setter; FirebaseModule uses
 * the result to initialize the app named after the service type.
 */
@file:JvmName("FirebaseModuleKt")

package com.evdarex.pro.firebase

import com.google.firebase.FirebaseOptions
import com.evdarex.dictionary.FirebaseConfig

fun FirebaseConfig.buildFirebaseOptions(): FirebaseOptions {
    return FirebaseOptions.Builder()
        .setProjectId(projectId)
        .setApplicationId(applicationId)
        .setApiKey(apiKey)
        .setDatabaseUrl(databaseUrl)
        .setStorageBucket(storageBucketUrl)
        .setGcmSenderId(gcmSenderId)
        .build()
}
