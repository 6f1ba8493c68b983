/*
 * Runs a JDK HttpServer on a free local port that records the request headers and the gunzipped
 * body, and answers with a chosen status, optional header and body. Each request is posted as a
 * BatchedLogRequest through TransportBackend, and the resulting SendResponse code, redirect and
 * nextRequestWaitMillis are checked, including the 500 and 400 failure codes.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendRequestTest {
    Headers headers;
    String body;

    SendResponse send(String key, Object value, int status, String header, byte[] reply) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            headers = ex.getRequestHeaders();
            // The body is always gunzipped, so these tests require the client to send gzip.
            body = new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes());
            if (header != null) {
                // header is "Name: value" and is split at ": ".
                ex.getResponseHeaders().add(header.split(": ")[0], header.split(": ")[1]);
            }
            // A length of -1 tells HttpServer there is no response body, which is how the empty
            // replies are sent.
            ex.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
            ex.getResponseBody().write(reply);
            ex.close();
        });
        server.start();
        try {
            return post(server.getAddress().getPort(), key, value);
        } finally {
            // Stopping in finally frees the port even when post throws.
            server.stop(0);
        }
    }

    static SendResponse post(int port, String key, Object value) throws Exception {
        URL url = new URL("http://127.0.0.1:" + port + "/log");
        return new CallbackAdapter(new TransportBackend(5000), 0).sendRequest(new MultiHolder(url, new BatchedLogRequest(List.of(value)), key));
    }

    @Test
    public void postsGzipJsonAndReadsWait() throws Exception {
        // The wait arrives as the string "42" and is read as 42; the extra field x is ignored.
        SendResponse r = send("k1", List.of("a", 1, Map.of("b", true)), 200, null, "{\"x\":[1],\"nextRequestWaitMillis\":\"42\"}".getBytes());
        assertEquals(200, r.code);
        assertNull(r.redirect);
        assertEquals(42, r.nextRequestWaitMillis);
        // The batch's values are encoded as JSON under logRequest, in their given order.
        assertEquals("{\"logRequest\":[[\"a\",1,{\"b\":true}]]}", body);
        assertEquals("k1", headers.getFirst("X-Goog-Api-Key"));
        assertEquals("gzip", headers.getFirst("Content-Encoding"));
        assertEquals("application/json", headers.getFirst("Content-Type"));
    }

    @Test
    public void responseBranches() throws Exception {
        // A 307 with a Location header gives that URL as redirect, and a null key sends no
        // X-Goog-Api-Key header.
        SendResponse r = send(null, "a", 307, "Location: http://127.0.0.1/next", new byte[0]);
        assertEquals(307, r.code);
        assertEquals(new URL("http://127.0.0.1/next"), r.redirect);
        assertNull(headers.getFirst("X-Goog-Api-Key"));
        r = send(null, "a", 503, null, new byte[0]);
        assertEquals(503, r.code);
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write("{\"nextRequestWaitMillis\":7}".getBytes());
        }
        // A body marked Content-Encoding gzip is decompressed, and here the wait comes as a plain
        // number.
        assertEquals(7, send(null, "a", 200, "Content-Encoding: gzip", zipped.toByteArray()).nextRequestWaitMillis);
        // Without nextRequestWaitMillis the wait is 0.
        assertEquals(0, send(null, "a", 200, null, "{}".getBytes()).nextRequestWaitMillis);
    }

    @Test
    public void failuresGive500Or400() throws Exception {
        int closed;
        // Opening and closing a socket yields a port with no listener, so the connection fails and
        // the code is 500.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = s.getLocalPort();
        }
        assertEquals(500, post(closed, null, "a").code);
        // A plain Object payload, unlike the strings, lists, maps, numbers and booleans above,
        // gives 400.
        assertEquals(400, send(null, new Object(), 200, null, new byte[0]).code);
    }
}
