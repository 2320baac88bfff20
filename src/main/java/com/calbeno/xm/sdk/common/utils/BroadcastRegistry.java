/*
 * Delivers intents in-process by calling each registered receiver's onReceive directly and
 * synchronously on the caller's thread, passing the context given to the constructor.
 */
package com.calbeno.xm.sdk.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BroadcastRegistry implements BroadcastIntentDispatcher {
    private final Context context;
    /**
     * The list is static, so every instance shares it. Entries are weak, so a receiver that has
     * been garbage-collected is skipped on send, but sendBroadcast never prunes its cleared entry.
     */
    private static List<WeakReference<BroadcastReceiver>> receivers = new ArrayList<>();

    public BroadcastRegistry(Context context) {
        this.context = context;
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        // Registering the same receiver twice makes it receive each intent twice, and each
        // unregister call removes only one entry.
        receivers.add(new WeakReference<>(receiver));
    }

    @Override
    public void sendBroadcast(Intent intent) {
        for(int i = 0; i < receivers.size(); i++) {
            BroadcastReceiver receiver = receivers.get(i).get();
            if (receiver != null) {
                receiver.onReceive(context, intent);
            }
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = 0; i < receivers.size(); i++) {
            if (receivers.get(i).get() == receiver) {
                receivers.remove(i);
                return;
            }
        }
    }
}
