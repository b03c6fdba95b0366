/*
 * Runs the parts of the program that reach outside the database: the licence check, spreadsheet
 * import and export, voucher printing and sending a file to a server. The database is created
 * fresh and its connection is left closed between tests, so each test that reads it opens it and
 * closes it again. The HTTP checks start a local server on a free port and point the program at it
 * through a system property. The class teardown reopens the connection before the database path is
 * removed.
 */
package agencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import servidor.ServidorEnvios;
import servidor.ServidorLicencias;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ProgramaTest {

    @BeforeClass
    public static void baseNueva() throws Exception {
        ConectorTest.baseNueva();
        // The connection stays closed from here on; a test that reads the database opens it and
        // closes it again itself.
        Principal.con.cerrar();
    }

    @AfterClass
    public static void borrarRuta() {
        // Reopened before the path is removed, since the tests leave the connection closed.
        Principal.con.conectar();
        ConectorTest.borrarRuta();
    }

    @Test
    public void laLicenciaRechazadaQuedaInactiva() throws Exception {
        // Port 0 lets the system pick a free port, read back from the server address on the next
        // line.
        HttpServer servidor = ServidorLicencias.iniciar(0);
        System.setProperty("agencia.licencia.url", "http://localhost:" + servidor.getAddress().getPort());
        try {
            workers.WorkerLicencia worker = new workers.WorkerLicencia();
            worker.setVersion("1.0");
            // The worker runs in the background; get waits for it, and a failure that only comes
            // from showing a dialog without a screen is tolerated.
            worker.execute();
            try {
                worker.get();
            } catch (ExecutionException e) {
                assertTrue(e.getCause() instanceof HeadlessException);
            }
        } finally {
            // Stopped in finally so the port is released even when the check fails.
            servidor.stop(0);
        }
        // The serial is read after the worker has finished, when the refusal from the server,
        // which answers every key as INACTIVA, has already been stored.
        Principal.con.conectar();
        String serial = Principal.con.getOpciones().getSerial();
        Principal.con.cerrar();
        assertTrue(serial.startsWith("INACTIVA-"));
    }

    @Test
    public void losClientesSeImportanDeUnXLS() throws Exception {
        File archivo = Files.createTempFile("clientes", ".xls").toFile();
        WritableWorkbook libro = Workbook.createWorkbook(archivo);
        WritableSheet hoja = libro.createSheet("clientes", 0);
        // A header row and then one data row; the imported client's code is 901 and its name is
        // "Hotel Sur".
        String[][] filas = {{"codigo", "nombre", "direccion", "telefono", "observaciones"},
            {"901", "Hotel Sur", "San Martin 10", "4411", "cuenta"}};
        for (int fila = 0; fila < filas.length; fila++) {
            for (int col = 0; col < filas[fila].length; col++) {
                hoja.addCell(new Label(col, fila, filas[fila][col]));
            }
        }
        // The workbook must be written and closed before the import reads the file.
        libro.write();
        libro.close();
        try {
            ImportarXLSClientes.leerArchivoExcel(archivo.getAbsolutePath());
        } catch (HeadlessException e) {
            // el aviso final no puede mostrarse sin pantalla
        }
        Principal.con.conectar();
        Cliente cliente = Principal.con.getClientePorCod(901);
        Principal.con.cerrar();
        // Expects the imported name in lower case.
        assertEquals("hotel sur", cliente.getNombre());
    }

    @Test
    public void losListadosSeExportanAXLS() throws Exception {
        String casa = System.getProperty("user.home");
        Path carpeta = Files.createTempDirectory("listados");
        // Pointing the home folder at a temporary directory makes the exported files land there,
        // where the assertions below look for them.
        System.setProperty("user.home", carpeta.toString());
        try {
            try {
                ExportarXLS.listadoVehiculos();
            } catch (UnsupportedOperationException e) {
                // no hay escritorio para abrir el archivo
            }
            try {
                ExportarXLS.listadoViajes();
            } catch (UnsupportedOperationException e) {
                // no hay escritorio para abrir el archivo
            }
        } finally {
            // Restored in finally so later tests see the real home folder.
            System.setProperty("user.home", casa);
        }
        // A non-empty file counts as a successful export.
        assertTrue(carpeta.resolve("listaVehiculos.xls").toFile().length() > 0);
        assertTrue(carpeta.resolve("listaViajes.xls").toFile().length() > 0);
    }

    @Test
    public void elVoucherSeEscribeEnImpresion() throws Exception {
        Voucher voucher = new Voucher();
        voucher.setCod(7);
        voucher.setCliente("banco norte");
        voucher.setExtra1("remis");
        voucher.setChofer("luis");
        Viaje destino = new Viaje();
        destino.setDestino("aeropuerto");
        destino.setPrecio(500);
        destino.setGastos(100);
        ArrayList<Viaje> destinos = new ArrayList<Viaje>();
        destinos.add(destino);
        // Writes impresion.txt in the working directory, which the next line reads.
        ImpresionVoucher.imprimir(voucher, 1, destinos, "no");
        String impreso = Files.readString(new File("impresion.txt").toPath());
        assertTrue(impreso.contains("Banco norte"));
        assertTrue(impreso.contains("Chofer: Luis"));
        assertTrue(impreso.contains("* Aeropuerto"));
        // Expects the amount to be price plus expenses, 500 + 100 = 600.
        assertTrue(impreso.contains("* Importe: $600"));
    }

    @Test
    public void laBaseSeEnviaAlServidor() throws Exception {
        Path recibidos = Files.createTempDirectory("recibidos");
        // ServidorEnvios stores each request body in this folder under the name sent in the
        // X-Archivo header.
        HttpServer servidor = ServidorEnvios.iniciar(0, recibidos.toFile());
        System.setProperty("agencia.envio.url", "http://localhost:" + servidor.getAddress().getPort() + "/agencia/upload.php");
        Path archivo = Files.createTempFile("agencia", ".zip");
        Files.writeString(archivo, "datos");
        try {
            controlador.FuncionesPSI.uploadFile(archivo.toString());
        } finally {
            servidor.stop(0);
        }
        // The received file keeps the name of the uploaded file and must hold exactly the bytes
        // that were written.
        assertEquals("datos", Files.readString(recibidos.resolve(archivo.getFileName())));
    }
}
