/*
 * Stand-in for the licence server, for trying the program on this machine. It answers the
 * request of workers.WorkerLicencia (/licencias/validate_key.php) and always refuses: the
 * licence comes back INACTIVA with a message, whatever key is sent.
 * Start: java stubs/servidor/ServidorLicencias.java [port]   (default 8090)
 */
package servidor;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ServidorLicencias {

    public static HttpServer iniciar(int puerto) throws Exception {
        HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", puerto), 0);
        servidor.createContext("/licencias/validate_key.php", intercambio -> {
            byte[] respuesta = "[{\"estado\":\"INACTIVA\",\"clave\":\"\",\"mensaje\":\"Licencia no registrada\"}]".getBytes(StandardCharsets.UTF_8);
            intercambio.getResponseHeaders().add("Content-Type", "application/json");
            intercambio.sendResponseHeaders(200, respuesta.length);
            try (OutputStream out = intercambio.getResponseBody()) {
                out.write(respuesta);
            }
        });
        servidor.start();
        return servidor;
    }

    public static void main(String[] args) throws Exception {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        iniciar(puerto);
        System.out.println("Servidor de licencias (rechaza siempre) en http://localhost:" + puerto);
    }
}
