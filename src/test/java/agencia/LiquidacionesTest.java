/*
 * Checks the settlement of drivers and of client current accounts against a fresh database, and
 * checks that the report templates render the expected text. Setup stores the percentage options,
 * three clients with codes 1 to 3 and the driver "ana" with a car, all logged in as admin. The
 * settlement tests run the liquidation code and read back what it saved. The template tests fill
 * data sources by hand, render them through Reportes.llenar and search the flattened text of every
 * page.
 */
package agencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

public class LiquidacionesTest {

    @BeforeClass
    public static void baseNueva() throws Exception {
        ConectorTest.baseNueva();
        Principal.login("admin", "admin");
        // The expected amounts in the settlement tests depend on these percentages, so changing
        // any of them changes those assertions.
        Opciones opciones = Principal.con.getOpciones();
        opciones.setComisionAgencia(10);
        opciones.setPorcentajeDuenio(30);
        opciones.setDescuentoAdicional(20);
        opciones.setRecargocc(10);
        opciones.setDescuentocc(5);
        Principal.con.guardarOpciones(opciones);
        // The third argument is the account flag: clients 1 and 3 are on account and client 2 is
        // not, which the settlement tests rely on.
        cliente(1, "banco", "si");
        cliente(2, "pedro", "no");
        cliente(3, "hotel", "si");
        Chofer chofer = ConectorTest.chofer("ana");
        chofer.setAuto("abc123");
        Principal.con.guardarChofer(chofer);
        // Runs only after the options, clients and driver above are stored.
        Principal.cargarDatos();
    }

    @AfterClass
    public static void borrarRuta() {
        ConectorTest.borrarRuta();
    }

    private static void cliente(int cod, String nombre, String cuenta) {
        Cliente cliente = new Cliente();
        cliente.setCod(cod);
        cliente.setNombre(nombre);
        cliente.setCuenta(cuenta);
        Principal.con.guardarClienteConCodigo(cliente);
    }

    /**
     * Joins the full text of every text element on every page, one per line, so assertions match
     * substrings wherever the template places them.
     */
    private static String texto(JasperPrint impreso) {
        StringBuilder texto = new StringBuilder();
        for (JRPrintPage pagina : impreso.getPages()) {
            for (JRPrintElement elemento : pagina.getElements()) {
                if (elemento instanceof JRPrintText) {
                    texto.append(((JRPrintText) elemento).getFullText()).append('\n');
                }
            }
        }
        return texto.toString();
    }

    /**
     * Each failure message includes the whole rendered text, so a missing fragment can be compared
     * with what was actually printed.
     */
    private static void contiene(String texto, String... partes) {
        for (String parte : partes) {
            assertTrue(parte + " en:\n" + texto, texto.contains(parte));
        }
    }

    @Test
    public void elChoferSeLiquidaConUnViajeEnCuentaCorriente() {
        // Liquidating an empty list must return null and must store nothing; in a run without a
        // screen, the warning throws before the return, which the empty catch tolerates.
        try {
            assertNull(LiquidarChoferes.liquidar("ana", new ArrayList<Viaje>(), 0));
        } catch (HeadlessException e) {
            // el aviso de que no hay viajes no puede mostrarse sin pantalla
        }
        assertTrue(Principal.con.getLiquidacionesPorChofer("ana").isEmpty());

        // One trip for client 1, who is on account, and one for client 2, who is not, so a single
        // liquidation has to combine both kinds.
        Viaje cuenta = ConectorTest.viaje("ana", "1", 1000, 100, 10);
        Viaje contado = ConectorTest.viaje("ana", "2", 500, 0, 5);
        // Only the unsettled trips read back from the database are liquidated, together with an
        // extra amount of 50.
        LiquidarChoferes.liquidar("ana", Principal.con.getViajesSinLiquidarPorChofer("ana"), 50);

        Liquidacion guardada = Principal.con.getLiquidacionesPorChofer("ana").get(0);
        assertEquals("1600.0", guardada.getDinerototal());
        assertEquals("100.0", guardada.getGastos());
        assertEquals(15, guardada.getKm());
        assertEquals("-930.0", guardada.getDineroagencia());
        assertEquals("400.0", guardada.getDineroduenio());
        assertEquals("1030.0", guardada.getDinerochofer());
        // Trip codes are joined with "-" in the order the trips were listed.
        assertEquals(cuenta.getCod() + "-" + contado.getCod(), guardada.getCodviajes());
        assertEquals("admin", guardada.getUsuario());
        // Once liquidated, the trips must no longer be listed as unsettled for the driver.
        assertTrue(Principal.con.getViajesSinLiquidarPorChofer("ana").isEmpty());
        LiquidacionDuenio duenio = Principal.con.getLiquidacionesDuenio().get(0);
        assertEquals("abc123", duenio.getDominio());
        assertEquals("400.0", duenio.getDinero());
    }

    @Test
    public void laCuentaCorrienteSeLiquidaConRecargoYDescuento() {
        // Client 3 has two trips and client 1 has one, so the filter by client is what the size
        // check below proves.
        ConectorTest.viaje("beto", "3", 1000, 100, 0);
        ConectorTest.viaje("beto", "3", 200, 0, 0);
        ConectorTest.viaje("beto", "1", 50, 0, 0);
        ArrayList<Viaje> viajes = LiquidarCC.viajesSinPasar(3);
        assertEquals(2, viajes.size());

        LiquidarCC.liquidar(3, viajes);

        LiquidacionCC guardada = Principal.con.getLiquidacionesCCPorCodCli(3).get(0);
        assertEquals("1365.0", guardada.getDinero());
        assertEquals("no", guardada.getCobrado());
        assertEquals(viajes.get(0).getCod() + "-" + viajes.get(1).getCod(), guardada.getCodviajes());
        // A second query after liquidating must find nothing left to settle for client 3.
        assertTrue(LiquidarCC.viajesSinPasar(3).isEmpty());
    }

    /**
     * Builds two unsaved trips, codes 41 and 42, for clients "1" and "2"; the second has no
     * expenses set.
     */
    private static ArrayList<Viaje> dosViajes() {
        Viaje primero = new Viaje();
        primero.setCod(41);
        primero.setCliente("1");
        primero.setChofer("ana");
        primero.setOrigen("plaza");
        primero.setDestino("terminal");
        primero.setPrecio(700);
        primero.setGastos(30);
        Viaje segundo = new Viaje();
        segundo.setCod(42);
        segundo.setCliente("2");
        segundo.setChofer("ana");
        segundo.setOrigen("hospital");
        segundo.setDestino("aeropuerto");
        segundo.setPrecio(900);
        return new ArrayList<Viaje>(Arrays.asList(primero, segundo));
    }

    @Test
    public void lasPlantillasDeLiquidacionDeChoferSeLlenan() throws Exception {
        Liquidacion liquidacion = new Liquidacion();
        liquidacion.setChofer("ana");
        liquidacion.setPeriodo("24/12/2026 10:00");
        liquidacion.setDinerototal("1630.0");
        liquidacion.setDineroagencia("-570.0");
        liquidacion.setDineroduenio("480.0");
        liquidacion.setDinerochofer("1150.0");
        LiquidacionAuxDataSource aux = new LiquidacionAuxDataSource();
        LiquidacionDataSource guardada = new LiquidacionDataSource();
        InformeParcialViajesChoferDataSource parcial = new InformeParcialViajesChoferDataSource();
        aux.cargarLiquidacion(liquidacion);
        guardada.cargarLiquidacion(liquidacion);
        parcial.cargarChofer("ana");
        parcial.cargarTotal(1630);
        parcial.cargarCantCC(1);
        parcial.cargarTotalPCC(700);
        for (Viaje viaje : dosViajes()) {
            aux.addViaje(viaje);
            guardada.addViaje(viaje);
            parcial.addViaje(viaje);
        }
        // The trips hold client codes, yet the rows expect the names "Banco" and "Pedro" stored in
        // setup, and each name capitalised.
        String filas[] = {"Agencia", "Chofer: Ana", "Banco", "Pedro", "Terminal", "Aeropuerto", "700", "900", "Viajes: 2"};
        String texto = texto(Reportes.llenar("liquidacionaux", aux));
        contiene(texto, filas);
        // These totals come from the liquidation object set above, not from adding up the trips.
        contiene(texto, "Total: $1630.0", "Chofer: $1150.0", "PAGAR A CHOFER: 90.0");
        texto = texto(Reportes.llenar("liquidacion", guardada));
        contiene(texto, filas);
        contiene(texto, "Total: $1630.0", "Chofer: $1150.0");
        texto = texto(Reportes.llenar("informeparcialviajeschofer", parcial));
        contiene(texto, filas);
        // The partial report prints the totals as whole numbers, with the count and amount of
        // on-account trips taken from cargarCantCC and cargarTotalPCC.
        contiene(texto, "Total: $1630", "Viajes en cuenta corriente: 1 ($700)");
    }

    @Test
    public void lasPlantillasDeCuentaCorrienteSeLlenan() throws Exception {
        LiquidacionCC liquidacion = new LiquidacionCC();
        liquidacion.setCliente("1");
        liquidacion.setDinero("1680.0");
        LiquidacionCCDataSource cc = new LiquidacionCCDataSource();
        cc.cargarLiquidacion(liquidacion);
        InformeParcialViajesDataSource parcial = new InformeParcialViajesDataSource();
        parcial.cargarCliente("banco");
        parcial.cargarDinero(1680);
        for (Viaje viaje : dosViajes()) {
            cc.addViaje(viaje);
            parcial.addViaje(viaje);
        }
        // Both templates take the same trips and the same total of 1680, so one set of rows is
        // checked against both.
        String filas[] = {"Agencia", "Cliente: Banco", "Terminal", "Aeropuerto", "700", "900", "Viajes: 2", "Total: $1680"};
        contiene(texto(Reportes.llenar("liquidacioncc", cc)), filas);
        contiene(texto(Reportes.llenar("informeparcialviajes", parcial)), filas);
    }

    @Test
    public void lasPlantillasDeVehiculosYDueniosSeLlenan() throws Exception {
        VehiculoDataSource vehiculos = new VehiculoDataSource();
        LiquidacionDuenioDataSource duenios = new LiquidacionDuenioDataSource();
        for (String dominio : new String[]{"ab123", "xy999"}) {
            Auto auto = new Auto();
            auto.setDominio(dominio);
            auto.setFechaVtv(Funciones.stringADate("01/02/2027"));
            auto.setFechaGnc(Funciones.stringADate("01/03/2027"));
            vehiculos.addVehiculo(auto);
            LiquidacionDuenio liquidacion = new LiquidacionDuenio();
            liquidacion.setDominio(dominio);
            liquidacion.setDinero("440.0");
            duenios.addLiqDuenio(liquidacion);
        }
        duenios.setTotal("880.0");
        contiene(texto(Reportes.llenar("vehiculos", vehiculos)), "Agencia", "AB123", "XY999", "01/02/2027", "Cantidad de vehículos: 2");
        contiene(texto(Reportes.llenar("liquidacionesduenio", duenios)), "Agencia", "AB123", "XY999", "$440.0", "Liquidaciones: 2", "Total: $880.0");
    }
}
