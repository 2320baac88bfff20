package com.evdarex.localStorage;

public final class R {
    private R() {
    }
}
