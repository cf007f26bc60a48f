package com.lannebex.apps;

import app.resources.AppContext;
import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the one in-process backend stand-in of the test run. ApiClient reads
 * abox.base.url once, so every test class that talks to the backend shares this server.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        if (server == null) {
            server = new BackendServer(0);
            server.start();
            System.setProperty("abox.base.url", server.baseUrl());
        }
        return server;
    }
}
