// A small working replacement of TrueTime's TrueTimeImpl for this build; TrueTime (com.instacart.truetime) is not served here.
package com.instacart.truetime.time;

import java.util.Date;

/**
 * Network time without the network: the app's network is closed here, so there is no NTP server to
 * ask, and the time is the device clock's.
 */
public class TrueTimeImpl {

    public TrueTimeImpl() {
    }

    /** Would sync with an NTP server; with none reachable the device clock stays the source. */
    public void sync() {
    }

    public Date now() {
        return new Date();
    }
}
