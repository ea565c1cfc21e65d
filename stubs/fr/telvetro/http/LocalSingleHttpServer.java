// Stand-in for LibMedia's LocalSingleHttpServer: it serves only while the licence allows, and the licence stand-in always refuses, so it never serves.
package fr.telvetro.http;

import javax.crypto.Cipher;

public class LocalSingleHttpServer {
    public void setCipher(Cipher cipher) {
    }

    public void start() {
    }

    // The URL the player reads the file from: "" as the server is not running.
    public String getURL(String path) {
        return "";
    }

    public void stop() {
    }
}
