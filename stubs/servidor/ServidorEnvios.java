/*
 * Stand-in for the server that receives the database sent for review
 * (controlador.FuncionesPSI.uploadFile). It takes the POST on /agencia/upload.php and stores
 * the body in a folder, under the name given in the X-Archivo header.
 * Start: java stubs/servidor/ServidorEnvios.java [port] [folder]   (default 8091, recibidos)
 */
package servidor;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class ServidorEnvios {

    public static HttpServer iniciar(int puerto, File carpeta) throws Exception {
        carpeta.mkdirs();
        HttpServer servidor = HttpServer.create(new InetSocketAddress("localhost", puerto), 0);
        servidor.createContext("/agencia/upload.php", intercambio -> {
            String nombre = intercambio.getRequestHeaders().getFirst("X-Archivo");
            if (!"POST".equals(intercambio.getRequestMethod()) || nombre == null) {
                intercambio.sendResponseHeaders(400, -1);
                intercambio.close();
                return;
            }
            try (InputStream in = intercambio.getRequestBody()) {
                Files.copy(in, new File(carpeta, new File(nombre).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            intercambio.sendResponseHeaders(200, -1);
            intercambio.close();
        });
        servidor.start();
        return servidor;
    }

    public static void main(String[] args) throws Exception {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        File carpeta = new File(args.length > 1 ? args[1] : "recibidos");
        iniciar(puerto, carpeta);
        System.out.println("Servidor de envíos en http://localhost:" + puerto + "/agencia/upload.php, guarda en " + carpeta.getAbsolutePath());
    }
}
