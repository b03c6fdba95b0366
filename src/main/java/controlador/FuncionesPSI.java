/*
 * Sends a file of the program for review: an HTTP POST of its bytes to the address of the
 * setting agencia.envio.url, with the file's name in the X-Archivo header.
 */
package controlador;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

public class FuncionesPSI {

    public static void uploadFile(String archivo) throws Exception {
        File file = new File(archivo);
        HttpURLConnection conexion = (HttpURLConnection) new URL(System.getProperty("agencia.envio.url", "http://licenses.example/agencia/upload.php")).openConnection();
        conexion.setRequestMethod("POST");
        conexion.setDoOutput(true);
        conexion.setRequestProperty("Content-Type", "application/octet-stream");
        conexion.setRequestProperty("X-Archivo", file.getName());
        try (OutputStream out = conexion.getOutputStream()) {
            Files.copy(file.toPath(), out);
        }
        int codigo = conexion.getResponseCode();
        conexion.disconnect();
        if (codigo != HttpURLConnection.HTTP_OK) {
            throw new Exception("El servidor respondió " + codigo);
        }
    }
}
