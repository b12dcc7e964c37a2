/*
 * Checks HttpService.request against a local JDK HTTP server that returns a fixed body, and
 * against a port that was just freed, so the connection is refused.
 */
package vn.cybevel.common.services;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class HttpServiceTest {

	@Test
	public void requestReturnsBody() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The length 5 matches the byte count of the body written next.
			exchange.sendResponseHeaders(200, 5);
			exchange.getResponseBody().write("hello".getBytes());
			exchange.close();
		});
		server.start();
		try {
			assertEquals("hello", HttpService.request("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
		} finally {
			server.stop(0);
		}
	}

	@Test(expected = IOException.class)
	public void requestThrowsWhenNothingListens() throws Exception {
		// Binding port 0 and then closing the socket gives a free port number that nothing listens
		// on.
		ServerSocket socket = new ServerSocket(0);
		socket.close();
		HttpService.request("http://127.0.0.1:" + socket.getLocalPort() + "/");
	}
}
