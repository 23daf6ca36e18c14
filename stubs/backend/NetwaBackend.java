/*
 * Replies are chosen by path alone, whatever the method. A push-token body not starting with
 * pushToken=, or any unknown path, gets a 404 with a JSON error. Without an argument, main listens
 * on port 8089.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the app's backend, which can't be had: an HTTP server on loopback that keeps the
 * push tokens it receives, answers billing calls unpaid, prints each request and answers in JSON.
 * Start: java stubs/backend/NetwaBackend.java [port]
 */
public final class NetwaBackend {

  public final BlockingQueue<String> pushTokens = new LinkedBlockingQueue<>();
  private final HttpServer server;

  public NetwaBackend(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    System.out.println("backend: " + exchange.getRequestMethod() + " " + path + " " + form);
    String reply = null;
    if (path.equals("/push-token") && form.startsWith("pushToken=")) {
      pushTokens.add(URLDecoder.decode(form.substring("pushToken=".length()), StandardCharsets.UTF_8));
      reply = "{\"status\":\"ok\"}";
    } else if (path.equals("/check-purchase") || path.equals("/checkout")) {
      reply = "{\"paid\":false}";
    } else if (path.equals("/client_token")) {
      reply = "{\"clientToken\":\"" + UUID.randomUUID() + "\"}";
    }
    byte[] bytes = (reply != null ? reply : "{\"error\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(reply != null ? 200 : 404, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  public static void main(String[] args) throws IOException {
    new NetwaBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
  }
}
