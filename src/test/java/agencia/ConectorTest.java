/*
 * Integration tests of Conector, Principal's start-up and login, run against a new SQLite file in
 * a temporary folder. The class setup writes that file's path to the file Funciones reads, then
 * runs iniciar and cargarDatos once. This leaves Principal.con open for every test, and the
 * teardown closes it. All tests share one database, so rows one test adds stay for the others. The
 * old-database test closes con and runs iniciar again, which reopens it.
 */
package agencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.awt.HeadlessException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConectorTest {

    /**
     * This is the file holding the database path. The setup overwrites it and the teardown deletes
     * it, so a path saved there before the tests does not survive them.
     */
    private static final File RUTA = new File(Funciones.ARCHIVO_RUTA_BD);

    @BeforeClass
    public static void baseNueva() throws Exception {
        // A fresh temporary folder is used on each run. The database file does not exist yet, so
        // iniciar finds no opciones table and builds the schema.
        File base = Files.createTempDirectory("agencia").resolve("agencia.db").toFile();
        Files.writeString(RUTA.toPath(), base.getAbsolutePath());
        // The start-up steps run as main runs them, but without the login dialog and the expiry
        // warning.
        Principal.iniciar();
        Principal.cargarDatos();
    }

    @AfterClass
    public static void borrarRuta() {
        Principal.con.cerrar();
        // Only the path file is deleted. The temporary database stays on disk.
        RUTA.delete();
    }

    @Test
    public void elInicioCreaElEsquemaYCorreLasMigraciones() {
        // On a new schema all three column checks must report true, whether schema.sql already has
        // the columns or the migrations add them.
        assertTrue(Principal.con.existeColumnaSeguro());
        assertTrue(Principal.con.existeColumnaMostrarHist());
        assertTrue(Principal.con.existeColumnaFechaCierre());
        assertEquals("Agencia", Principal.getNombreAgencia());
        // Index 5 of the extra options must read "si" on a new database.
        assertEquals("si", Principal.optExtra.get(5));
    }

    @Test
    public void elIngresoAceptaAlUsuarioYRechazaOtros() {
        // A wrong password and an empty pair are both refused, and the right pair is accepted. The
        // stored password of the first user no longer contains "admin", which shows that iniciar
        // hashed it.
        assertFalse(Principal.login("admin", "otra"));
        assertFalse(Principal.login("", ""));
        assertTrue(Principal.login("admin", "admin"));
        assertEquals("admin", Principal.usuario);
        assertFalse(Principal.con.getUsuarios().get(0).getPassword().contains("admin"));
    }

    @Test
    public void conectorVoucherNoFallaSiLaTablaDeVouchersYaExiste() {
        // A separate ConectorVoucher with its own connection creates the vouchers table again
        // after iniciar already made it. The test passes as long as nothing is thrown.
        ConectorVoucher conector = new ConectorVoucher();
        conector.conectar();
        try {
            conector.crearTablaVouchersSiNoExiste();
        } finally {
            conector.cerrar();
        }
    }

    @Test
    public void unClienteGuardadoSeLeePorSuCodigo() {
        Cliente cliente = new Cliente();
        cliente.setNombre("empresa");
        cliente.setCuenta("si");
        cliente.setFechaAlta(Funciones.stringADate("01/02/2026"));
        Principal.con.guardarCliente(cliente);
        // This assumes the new client is the first row of getClientes.
        int cod = Principal.con.getClientes().get(0).getCod();
        assertEquals("empresa", Principal.con.getClientePorCod(cod).getNombre());
    }

    @Test
    public void laUltimaLiquidacionCCSeLeeDeSuPropiaTabla() {
        LiquidacionCC liquidacion = new LiquidacionCC();
        liquidacion.setCliente("1");
        // The period text is the key later used to find the settlement again.
        liquidacion.setPeriodo("24/12/2026 10:00");
        Principal.con.guardarLiquidacion(liquidacion);
        // The last client-account settlement code must match the code of the one just saved under
        // this period.
        assertEquals(Principal.con.getLiquidacionCCPorPeriodo("24/12/2026 10:00").getCod(), Principal.con.getCodUltimaLiqCC());
    }

    @Test
    public void losDocumentosVencidosSeMarcan() {
        Chofer chofer = new Chofer();
        // A date in 2000 counts as expired and one in 2099 does not.
        chofer.setFechaRegistro(Funciones.stringADate("01/01/2000"));
        chofer.setFechaLibreta(Funciones.stringADate("01/01/2099"));
        VencimientoChofer vencimiento = new VencimientoChofer(chofer);
        assertTrue(vencimiento.getEstadoRegistro());
        assertFalse(vencimiento.getEstadoLibreta());
    }

    /**
     * This swallows only HeadlessException, which the success dialog throws when there is no
     * display. Any other exception still fails the test.
     */
    private static void sinDialogo(Runnable accion) {
        try {
            accion.run();
        } catch (HeadlessException e) {
            // el aviso de exito no puede mostrarse sin pantalla; el trabajo ya esta hecho
        }
    }

    /**
     * The 2030 dates keep the driver unexpired. The helper does not save the driver.
     */
    static Chofer chofer(String nombre) {
        Chofer chofer = new Chofer();
        chofer.setNombre(nombre);
        chofer.setFechaRegistro(Funciones.stringADate("01/01/2030"));
        chofer.setFechaLibreta(Funciones.stringADate("01/01/2030"));
        return chofer;
    }

    /**
     * The trip is saved and then read back as the last entry of getViajes, so that the returned
     * object carries its database code. This relies on new trips being listed last.
     */
    static Viaje viaje(String chofer, String cliente, int precio, int gastos, int km) {
        Viaje viaje = new Viaje();
        viaje.setChofer(chofer);
        viaje.setCliente(cliente);
        viaje.setPrecio(precio);
        viaje.setGastos(gastos);
        viaje.setKm(km);
        viaje.setPasadoacc("no");
        viaje.setLiquidado("no");
        Principal.con.guardarViaje(viaje);
        ArrayList<Viaje> viajes = Principal.con.getViajes();
        return viajes.get(viajes.size() - 1);
    }

    @Test
    public void losChoferesEntranYSalenDeLaCola() {
        Chofer chofer = chofer("Juan Cola");
        chofer.setAuto("AB123");
        Principal.con.guardarChofer(chofer);
        // The name is saved as "Juan Cola" but found as "juan cola". The car "AB123" also comes
        // back as "ab123", so saving lowercases both.
        assertTrue(Principal.con.estaGuardado("juan cola"));
        assertEquals("ab123", Principal.con.getChoferPorNombre("juan cola").getAuto());
        Principal.con.guardarChoferEnCola(Principal.con.getChoferPorNombre("juan cola"));
        assertEquals("juan cola", Principal.con.getChoferesEnCola().get(0).getChofer());
        Principal.con.eliminarChoferEnColaPorNombre("juan cola");
        // The queue is expected to be empty once this driver leaves, since no other test puts
        // drivers in it.
        assertTrue(Principal.con.getChoferesEnCola().isEmpty());
    }

    @Test
    public void unUsuarioNuevoPuedeIngresar() {
        Usuario usuario = new Usuario();
        usuario.setNombre("operador");
        usuario.setPassword("clave");
        usuario.setTipo("Operador");
        // A user saved through guardarUsuario can log in at once. The stored password does not
        // contain "clave", so saving a user also hashes the password.
        Principal.con.guardarUsuario(usuario);
        assertTrue(Principal.login("operador", "clave"));
        ArrayList<Usuario> usuarios = Principal.con.getUsuarios();
        int cod = usuarios.get(usuarios.size() - 1).getCod();
        assertEquals("operador", Principal.con.getUsuarioPorCod(cod).getTipo());
        assertFalse(Principal.con.getUsuarioPorCod(cod).getPassword().contains("clave"));
    }

    @Test
    public void elInicioSobreUnaBaseViejaAgregaElSeguroConFechaPorDefecto() throws Exception {
        Auto auto = new Auto();
        auto.setDominio("SEG111");
        auto.setFechaVtv(Funciones.stringADate("01/01/2030"));
        auto.setFechaGnc(Funciones.stringADate("01/01/2030"));
        // An insurance date in 2000 makes the car expired before the migration.
        auto.setFechaSeguro(Funciones.stringADate("01/01/2000"));
        Principal.con.guardarAuto(auto);
        assertTrue(new VencimientoVehiculo(Principal.con.getAutoPorDominio("seg111")).getEstadoSeguro());
        // con is closed so that the raw connection can rebuild the table on the same file.
        Principal.con.cerrar();
        try (Connection vieja = DriverManager.getConnection("jdbc:sqlite:" + Funciones.leerRutaBD());
                Statement st = vieja.createStatement()) {
            // The copy keeps every listed column but fechaSeguro, which imitates an older
            // database. iniciar then sees the column missing, adds it and loads the dates again.
            st.execute("CREATE TABLE autos_viejos AS SELECT cod, codInterno, dominio, marca, modelo, color, anio, ciaSeguro, duenio, fechaVtv, fechaGnc, observaciones FROM autos");
            st.execute("DROP TABLE autos");
            st.execute("ALTER TABLE autos_viejos RENAME TO autos");
        }
        // This call also reopens Principal.con, which stays open for the tests that follow.
        Principal.iniciar();
        Auto migrado = Principal.con.getAutoPorDominio("seg111");
        // After the migration the car reads 01/01/2099 instead of its old 2000 date, so it is no
        // longer expired.
        assertEquals("01/01/2099", Funciones.dateAString(migrado.getFechaSeguro()));
        assertFalse(new VencimientoVehiculo(migrado).getEstadoSeguro());
    }

    @Test
    public void unaReservaGuardadaSeElimina() {
        Reserva reserva = new Reserva();
        reserva.setCliente("Pedro");
        Principal.con.guardarReserva(reserva);
        // This assumes the new reservation is the only one. Emptiness is checked after the delete.
        Reserva guardada = Principal.con.getReservas().get(0);
        assertEquals("pedro", Principal.con.getReservaPorCod(guardada.getCod()).getCliente());
        Principal.con.eliminarReservaPorCod(guardada.getCod());
        assertTrue(Principal.con.getReservas().isEmpty());
    }

    @Test
    public void unViajeSeCierraSeMarcaYPasaAHistoricoYVuelve() {
        // The trip is saved with zeros. The price, km and closing date set afterwards reach the
        // database only through cerrarViaje.
        Viaje viaje = viaje("ana viajes", "pedro", 0, 0, 0);
        viaje.setPrecio(500);
        viaje.setKm(12);
        viaje.setFechaCierre("24/12/2026 10:00");
        Principal.con.cerrarViaje(viaje);
        assertEquals(500, Principal.con.getViajePorCod(viaje.getCod()).getPrecio());
        viaje.setPasadoacc("si");
        Principal.con.marcarViajePasadoACC(viaje);
        viaje.setLiquidado("si");
        Principal.con.marcarViajeLiquidado(viaje);
        // A trip marked liquidado "si" drops out of the driver's unsettled list.
        // marcarViajeNoLiquidado takes its code as text and brings it back.
        assertTrue(Principal.con.getViajesSinLiquidarPorChofer("ana viajes").isEmpty());
        Principal.con.marcarViajeNoLiquidado(String.valueOf(viaje.getCod()));
        assertEquals("si", Principal.con.getViajesSinLiquidarPorChofer("ana viajes").get(0).getPasadoacc());
        sinDialogo(() -> Principal.con.moverViajesAHistoricos(viaje.getCod()));
        // Once moved, the trip is gone from viajes, and the lookup returns a Viaje with code 0.
        // The history holds it with its price of 500.
        assertEquals(0, Principal.con.getViajePorCod(viaje.getCod()).getCod());
        assertEquals(500, Principal.con.getViajesHist().get(0).getPrecio());
        sinDialogo(() -> Principal.con.moverHistoricosAViajes());
        // Moving every historic trip back keeps the same code, since the trip is found again by
        // that code with its km of 12.
        assertEquals(12, Principal.con.getViajePorCod(viaje.getCod()).getKm());
        assertTrue(Principal.con.getViajesHist().isEmpty());
    }

    @Test
    public void lasLiquidacionesDeChoferYDuenioSeLeenPorPeriodoYDominio() {
        Liquidacion liquidacion = new Liquidacion();
        liquidacion.setChofer("luis");
        liquidacion.setPeriodo("23/12/2026 09:00");
        liquidacion.setDinerochofer("900");
        liquidacion.setCodviajes("1-2");
        Principal.con.guardarLiquidacion(liquidacion);
        // Saving the same settlement twice still leaves one row for luis.
        Principal.con.guardarLiquidacion(liquidacion);
        assertEquals(1, Principal.con.getLiquidacionesPorChofer("luis").size());
        assertEquals("900", Principal.con.getLiquidacionPorPeriodo("23/12/2026 09:00").getDinerochofer());
        // Deleting by period removes the driver's only settlement.
        Principal.con.eliminarLiquidacionPorPeriodo("23/12/2026 09:00");
        assertTrue(Principal.con.getLiquidacionesPorChofer("luis").isEmpty());
        LiquidacionDuenio duenio = new LiquidacionDuenio();
        duenio.setDominio("DUE222");
        duenio.setDinero("300");
        Principal.con.guardarLiquidacionDuenio(duenio);
        // The domain is saved as "DUE222" and found as "due222".
        assertEquals("300", Principal.con.getLiquidacionesDuenioPorDominio("due222").get(0).getDinero());
        LiquidacionCC cc = new LiquidacionCC();
        cc.setCliente("77");
        cc.setDinero("150");
        // The client code is saved as the text "77" and read back through the numeric 77.
        Principal.con.guardarLiquidacion(cc);
        assertEquals("150", Principal.con.getLiquidacionesCCPorCodCli(77).get(0).getDinero());
    }

    @Test
    public void unReciboGuardadoSeActualiza() {
        Recibo recibo = new Recibo();
        recibo.setCodCliente(5);
        recibo.setTotal("100");
        Principal.con.guardarRecibo(recibo);
        Recibo guardado = Principal.con.getRecibos().get(0);
        guardado.setTotalConDesc("90");
        // The update changes totalConDesc to "90" and keeps codCliente at 5. The delete then
        // leaves no receipts.
        Principal.con.actualizarRecibo(guardado);
        Recibo leido = Principal.con.getReciboPorCod(guardado.getCod());
        assertEquals(5, leido.getCodCliente());
        assertEquals("90", leido.getTotalConDesc());
        Principal.con.eliminarReciboPorCod(guardado.getCod());
        assertTrue(Principal.con.getRecibos().isEmpty());
    }

    @Test
    public void unVoucherGuardadoSeLeePorSuCodigo() {
        Voucher voucher = new Voucher();
        voucher.setCliente("Banco");
        voucher.setDestinos("centro");
        Principal.con.guardarVoucher(voucher);
        int cod = Principal.con.getVouchers().get(0).getCod();
        assertEquals("centro", Principal.con.getVoucherPorCod(cod).getDestinos());
    }

    @Test
    public void lasOpcionesGuardadasSeLeen() {
        Opciones opciones = Principal.con.getOpciones();
        // The old value is kept and saved again at the end, so that later tests read the original
        // options.
        double recargo = opciones.getRecargocc();
        opciones.setRecargocc(15);
        Principal.con.guardarOpciones(opciones);
        // A delta of 0 asks for the exact value 15.
        assertEquals(15, Principal.con.getOpciones().getRecargocc(), 0);
        opciones.setRecargocc(recargo);
        Principal.con.guardarOpciones(opciones);
    }

    @Test
    public void vaciarBDSoloBorraLasTablasPedidas() {
        Principal.con.guardarChofer(chofer("queda"));
        Reserva reserva = new Reserva();
        reserva.setCliente("se va");
        Principal.con.guardarReserva(reserva);
        // Only the eighth of the nine flags is true. The reservations are emptied while the driver
        // "queda" stays saved.
        Principal.con.vaciarBD(false, false, false, false, false, false, false, true, false);
        assertTrue(Principal.con.getReservas().isEmpty());
        assertTrue(Principal.con.estaGuardado("queda"));
    }

    @Test
    public void unaClaveMalFormadaNoValida() {
        // Both keys, one unprefixed and one starting with INACTIVA, must be refused.
        assertFalse(licencia.Validar.keyAgencia("XX0000000000"));
        assertFalse(licencia.Validar.keyAgencia("INACTIVA-vencida"));
    }
}
