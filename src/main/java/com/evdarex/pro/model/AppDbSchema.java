package com.evdarex.pro.model;

import io.realm.annotations.RealmModule;

/**
 * Bundles every Realm model class into the user database configuration.
 */
@RealmModule(allClasses = true, library = true)
public class AppDbSchema {
    // This module holds all Realm classes.
}
