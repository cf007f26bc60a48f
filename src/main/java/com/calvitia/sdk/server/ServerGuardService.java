package com.calvitia.sdk.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.resources.AppContext2;
import app.resources.Logger2;

public class ServerGuardService extends Service {
    // Counters that drive the opaque branch conditions below.
    private static int phase;
    private static int marker = 1;

    /**
     * Nothing may bind to this service. Every bind request gets a null binder.
     */
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        int i = phase + 63;
        marker = i % 128;
        if ((i % 2 == 0 ? '*' : 'E') != 'E') {
            int i1 = 32 / 0;
        }
        return null;
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.log(this + " " + intent + ", pid = " + AppContext2.getPid());
        marker = (phase + 85) % 128;
        // 1 is START_STICKY, so the system restarts the service after its process is killed,
        // possibly with a null intent.
        return 1;
    }
}
