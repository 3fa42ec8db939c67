package com.bellaren.bellaren;

import org.junit.rules.ExternalResource;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Starts the stand-in backend (stubs/server) once per JVM on a free loopback port and points the
 * app's setting at it: system properties bellaren.server (its base URL) and
 * bellaren.server.publicKey (its RSA public key). Use as {@code @Rule} / {@code @ClassRule}, or call
 * {@link #start()}; {@link #store()} gives the server's state (e.g. {@code store().lastCode(phone)}).
 */
public class StubServerRule extends ExternalResource {
    private static StubServer server;

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = new StubServer().start(0);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        System.setProperty("bellaren.server", server.baseUrl());
        System.setProperty("bellaren.server.publicKey", server.publicKeyBase64());
        return server;
    }

    public static Store store() {
        return start().store();
    }

    @Override
    protected void before() {
        start();
    }
}
