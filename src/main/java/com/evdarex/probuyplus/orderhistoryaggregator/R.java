package com.evdarex.probuyplus.orderhistoryaggregator;

public final class R {

    private R() {
    }
}
