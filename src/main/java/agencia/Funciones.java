/*
 * Static helpers the program shares: dates as dd/MM/yyyy text, capitalized text, look-ups in the
 * lists of clients and drivers, rounding, and the small text files beside the program (the saved
 * database path, the voucher header and the extra options), and the salted hash that users'
 * passwords are stored as.
 */
package agencia;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Funciones {

    /** File in the working folder that holds the path of the database, when one is saved. */
    public static final String ARCHIVO_RUTA_BD = "rutabd.txt";
    public static final String ARCHIVO_CABECERA_VOUCHER = "cabecera.txt";
    public static final String ARCHIVO_OPCIONES_EXTRA = "opcionesextra.txt";
    /** Start of a password kept as a hash: pbkdf2$salt$hash, both in Base64. */
    public static final String PREFIJO_HASH = "pbkdf2$";

    public static String hashPassword(String password) {
        byte[] sal = new byte[16];
        new SecureRandom().nextBytes(sal);
        return PREFIJO_HASH + Base64.getEncoder().encodeToString(sal) + "$" + pbkdf2(password, sal);
    }

    public static boolean passwordCorrecto(String password, String guardado) {
        String[] partes = guardado.split("\\$");
        return guardado.startsWith(PREFIJO_HASH) && partes.length == 3 && MessageDigest.isEqual(
                pbkdf2(password, Base64.getDecoder().decode(partes[1])).getBytes(), partes[2].getBytes());
    }

    private static String pbkdf2(String password, byte[] sal) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), sal, 65536, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public static String capitalize(String texto) {
        if (texto == null || texto.isEmpty()) {
            return "";
        }
        return texto.substring(0, 1).toUpperCase() + texto.substring(1);
    }

    public static String dateAString(Date fecha) {
        return new SimpleDateFormat("dd/MM/yyyy").format(fecha);
    }

    public static Date stringADate(String fecha) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(fecha);
        } catch (ParseException | NullPointerException ex) {
            return null;
        }
    }

    public static String devolverFechaActualStr() {
        return dateAString(new Date());
    }

    public static String devolverHoraActualStr() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    /** The same day without its time, so that dates compare by day. */
    public static Date formateaFecha(Date fecha) {
        return stringADate(dateAString(fecha));
    }

    public static double formatearDecimales(double numero, int decimales) {
        return Math.round(numero * Math.pow(10, decimales)) / Math.pow(10, decimales);
    }

    public static boolean contiene(String texto, String buscado) {
        return texto.toLowerCase().contains(buscado.toLowerCase());
    }

    public static boolean getChoferEsDuenio(ArrayList<Chofer> choferes, String nombre) {
        for (Chofer chofer : choferes) {
            if (chofer.getNombre().equalsIgnoreCase(nombre)) {
                return "si".equalsIgnoreCase(chofer.getDuenio());
            }
        }
        return false;
    }

    public static boolean getCuentaClientePorCod(ArrayList<Cliente> clientes, int cod) {
        return "si".equalsIgnoreCase(getCuentaStringPorCod(clientes, cod));
    }

    public static String getCuentaStringPorCod(ArrayList<Cliente> clientes, int cod) {
        for (Cliente cliente : clientes) {
            if (cliente.getCod() == cod) {
                return cliente.getCuenta();
            }
        }
        return "";
    }

    public static String getNombreClientePorCod(ArrayList<Cliente> clientes, int cod) {
        for (Cliente cliente : clientes) {
            if (cliente.getCod() == cod) {
                return cliente.getNombre();
            }
        }
        return "";
    }

    /** The voucher number with leading zeros, six digits. */
    public static String normalizarCodVoucher(String cod) {
        StringBuilder codigo = new StringBuilder(cod);
        while (codigo.length() < 6) {
            codigo.insert(0, "0");
        }
        return codigo.toString();
    }

    /** The saved path of the database, or null when none is saved. */
    public static String leerRutaBD() {
        ArrayList<String> lineas = leerArchivo(ARCHIVO_RUTA_BD);
        if (lineas.isEmpty() || lineas.get(0).trim().isEmpty()) {
            return null;
        }
        return lineas.get(0).trim();
    }

    public static ArrayList<String> leerCabeceraVoucher() {
        return leerArchivo(ARCHIVO_CABECERA_VOUCHER);
    }

    public static ArrayList<String> leerOpcionesExtra() {
        return leerArchivo(ARCHIVO_OPCIONES_EXTRA);
    }

    /** The lines of a file of the working folder; without it, those shipped with the program. */
    private static ArrayList<String> leerArchivo(String nombre) {
        ArrayList<String> lineas = new ArrayList<>();
        try (InputStream in = new File(nombre).exists() ? new FileInputStream(nombre)
                : Funciones.class.getResourceAsStream("/" + nombre)) {
            if (in == null) {
                return lineas;
            }
            BufferedReader lector = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String linea;
            while ((linea = lector.readLine()) != null) {
                lineas.add(linea);
            }
        } catch (IOException ex) {
            return lineas;
        }
        return lineas;
    }
}
