package agencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConectorTest {

    private static final File RUTA = new File(Funciones.ARCHIVO_RUTA_BD);

    @BeforeClass
    public static void baseNueva() throws Exception {
        File base = Files.createTempDirectory("agencia").resolve("agencia.db").toFile();
        Files.writeString(RUTA.toPath(), base.getAbsolutePath());
        Principal.iniciar();
        Principal.cargarDatos();
    }

    @AfterClass
    public static void borrarRuta() {
        Principal.con.cerrar();
        RUTA.delete();
    }

    @Test
    public void elInicioCreaElEsquemaYCorreLasMigraciones() {
        assertTrue(Principal.con.existeColumnaSeguro());
        assertTrue(Principal.con.existeColumnaMostrarHist());
        assertTrue(Principal.con.existeColumnaFechaCierre());
        assertEquals("Agencia", Principal.getNombreAgencia());
        assertEquals("si", Principal.optExtra.get(5));
    }

    @Test
    public void elIngresoAceptaAlUsuarioYRechazaOtros() {
        assertFalse(Principal.login("admin", "otra"));
        assertFalse(Principal.login("", ""));
        assertTrue(Principal.login("admin", "admin"));
        assertEquals("admin", Principal.usuario);
    }

    @Test
    public void unClienteGuardadoSeLeePorSuCodigo() {
        Cliente cliente = new Cliente();
        cliente.setNombre("empresa");
        cliente.setCuenta("si");
        cliente.setFechaAlta(Funciones.stringADate("01/02/2026"));
        Principal.con.guardarCliente(cliente);
        int cod = Principal.con.getClientes().get(0).getCod();
        assertEquals("empresa", Principal.con.getClientePorCod(cod).getNombre());
    }

    @Test
    public void laUltimaLiquidacionCCSeLeeDeSuPropiaTabla() {
        LiquidacionCC liquidacion = new LiquidacionCC();
        liquidacion.setCliente("1");
        liquidacion.setPeriodo("24/12/2026 10:00");
        Principal.con.guardarLiquidacion(liquidacion);
        assertEquals(Principal.con.getLiquidacionCCPorPeriodo("24/12/2026 10:00").getCod(), Principal.con.getCodUltimaLiqCC());
    }

    @Test
    public void losDocumentosVencidosSeMarcan() {
        Chofer chofer = new Chofer();
        chofer.setFechaRegistro(Funciones.stringADate("01/01/2000"));
        chofer.setFechaLibreta(Funciones.stringADate("01/01/2099"));
        VencimientoChofer vencimiento = new VencimientoChofer(chofer);
        assertTrue(vencimiento.getEstadoRegistro());
        assertFalse(vencimiento.getEstadoLibreta());
    }
}
