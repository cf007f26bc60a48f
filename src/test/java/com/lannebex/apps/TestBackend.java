package com.lannebex.apps;

import backend.BackendServer;

import java.io.IOException;

/**
 * Test helper: one in-process backend stand-in for the whole test JVM. ApiClient reads
 * abox.base.url once per JVM, so every test that talks to the backend shares this server.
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
