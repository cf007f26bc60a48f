package com.lannebex.apps;

import backend.BackendServer;

import java.io.IOException;

/**
 * The backend stand-in the tests talk to. ApiClient reads abox.base.url once, so every test of a
 * sandbox shares this one server.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer server() throws IOException {
        if (server == null) {
            server = new BackendServer(0);
            server.start();
            System.setProperty("abox.base.url", server.baseUrl());
        }
        return server;
    }
}
