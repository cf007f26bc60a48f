package com.lannebex.apps;

import backend.BackendServer;

import java.io.IOException;

/**
 * Test helper: the one backend stand-in of the tests that share a class loader. ApiClient reads
 * abox.base.url once, so every test that talks to the backend takes the server from here.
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
