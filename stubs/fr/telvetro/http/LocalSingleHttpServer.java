// Stand-in for LibMedia's LocalSingleHttpServer: serves one local (optionally encrypted) file to the player on localhost, only while the licence allows.
package fr.telvetro.http;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import fr.telvetro.libmedia.Licensing;

public class LocalSingleHttpServer {
    private Cipher cipher;
    private ServerSocket socket;
    private volatile File file;

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public void start() throws IOException {
        if (socket != null || !Licensing.isAllowed()) return;
        socket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "LocalSingleHttpServer");
        t.setDaemon(true);
        t.start();
    }

    // The URL the player reads the file from, or "" when the server is not running.
    public String getURL(String path) {
        if (socket == null) return "";
        file = new File(path);
        return "http://127.0.0.1:" + socket.getLocalPort() + "/" + file.getName().replace(" ", "%20");
    }

    public void stop() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    private void accept() {
        ServerSocket server = socket;
        while (server != null && !server.isClosed()) {
            try (Socket client = server.accept()) {
                serve(client);
            } catch (IOException ignored) {
            }
        }
    }

    private void serve(Socket client) throws IOException {
        BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
        for (String line; (line = request.readLine()) != null && !line.isEmpty(); ) {
            // the request is read to its end; whatever is asked, the one file is served
        }
        OutputStream out = client.getOutputStream();
        File f = file;
        if (f == null || !f.isFile() || !Licensing.isAllowed()) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return;
        }
        out.write("HTTP/1.1 200 OK\r\nContent-Type: video/mp4\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        try (InputStream in = cipher != null ? new CipherInputStream(new FileInputStream(f), cipher) : new FileInputStream(f)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        }
    }
}
