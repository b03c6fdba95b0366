/*
 * Window that settles a driver: his unsettled trips, a partial report, the settlement with the
 * fuel amount typed in, and the reprint of a settlement saved before.
 */
package agencia;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LiquidarChoferes {

    /**
     * Static and reloaded by each constructor. Only informeParcial reads it; liquidar loads its
     * own client list.
     */
    public static ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    private final JFrame ventana;
    private final JComboBox<String> chofer = new JComboBox<String>();
    /**
     * Starts at "0". liquidar parses it with Double.parseDouble, so text that is not a number
     * throws before anything is saved.
     */
    private final JTextField combustible = new JTextField("0", 6);
    private ArrayList<Viaje> viajes = new ArrayList<Viaje>();

    public LiquidarChoferes() {
        clientes = Principal.con.getClientes();
        ventana = Principal.ventana("Liquidar choferes", new TMViajeLiquidar(viajes),
                Principal.boton("Informe parcial", () -> informeParcial()),
                Principal.boton("Liquidar", () -> liquidar()),
                Principal.boton("Liquidaciones anteriores", () -> anteriores()));
        // The combo holds driver names, not codes. The name is then the key for the trips, the
        // settlement, the car look-up and the earlier settlements.
        for (Chofer c : Principal.con.getChoferes()) {
            chofer.addItem(c.getNombre());
        }
        // The listener is attached after filling, so adding names does not reload; the
        // constructor's last call loads the first driver's trips.
        chofer.addActionListener(e -> Principal.conDatos(() -> cargarViajes()));
        JPanel panel = new JPanel();
        panel.add(new JLabel("Chofer:"));
        panel.add(chofer);
        panel.add(new JLabel("Combustible:"));
        panel.add(combustible);
        ventana.getContentPane().add(panel, BorderLayout.NORTH);
        cargarViajes();
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }

    private void cargarViajes() {
        // With no drivers nothing is selected, and the list stays empty.
        viajes = chofer.getSelectedItem() == null ? new ArrayList<Viaje>()
                : Principal.con.getViajesSinLiquidarPorChofer(chofer.getSelectedItem().toString());
        Principal.tabla(ventana).setModel(new TMViajeLiquidar(viajes));
    }

    private void informeParcial() throws Exception {
        InformeParcialViajesChoferDataSource datos = new InformeParcialViajesChoferDataSource();
        int precios = 0, gastos = 0, preciosCC = 0, cantCC = 0;
        for (Viaje viaje : viajes) {
            datos.addViaje(viaje);
            precios += viaje.getPrecio();
            gastos += viaje.getGastos();
            // The trip's client text is parsed as an int, so text that is not a number throws
            // NumberFormatException. Account trips add only their price here, while liquidar's
            // totalCC also adds expenses.
            if (Funciones.getCuentaClientePorCod(clientes, Integer.parseInt(viaje.getCliente()))) {
                preciosCC += viaje.getPrecio();
                cantCC++;
            }
        }
        datos.cargarPeriodo(Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr());
        // String.valueOf yields "null" when nothing is selected.
        datos.cargarChofer(String.valueOf(chofer.getSelectedItem()));
        datos.cargarTotal(precios + gastos);
        datos.cargarTotalG(gastos);
        datos.cargarTotalP(precios);
        datos.cargarTotalPCC(preciosCC);
        datos.cargarCantCC(cantCC);
        Reportes.mostrar("informeparcialviajeschofer", datos);
    }

    private void liquidar() throws Exception {
        Liquidacion liquidacion = liquidar(String.valueOf(chofer.getSelectedItem()), viajes, Double.parseDouble(combustible.getText()));
        // liquidar gives null only when there were no trips, after its own warning, so nothing
        // more is shown.
        if (liquidacion == null) {
            return;
        }
        LiquidacionAuxDataSource datos = new LiquidacionAuxDataSource();
        datos.cargarLiquidacion(liquidacion);
        for (Viaje viaje : viajes) {
            datos.addViaje(viaje);
        }
        // Reloading after settling empties the table of the trips just settled. The report data
        // keeps them.
        cargarViajes();
        Reportes.mostrar("liquidacionaux", datos);
    }

    /**
     * Computes the settlement of the trips with the options and the fuel amount, saves it with the
     * owner's settlement and marks the trips as settled. The database must be open. With no trip
     * it is refused with a message and gives null.
     */
    static Liquidacion liquidar(String nombre, ArrayList<Viaje> viajes, double combustible) {
        if (viajes.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El chofer no tiene viajes para liquidar", "Liquidar", JOptionPane.WARNING_MESSAGE);
            return null;
        }
        // The options are read once, so every percentage in this settlement comes from the same
        // values.
        Opciones opciones = Principal.con.getOpciones();
        ArrayList<Cliente> clientes = Principal.con.getClientes();
        double total = 0, gastos = 0, precios = 0, totalCC = 0;
        int km = 0;
        for (Viaje viaje : viajes) {
            total += viaje.getPrecio() + viaje.getGastos();
            gastos += viaje.getGastos();
            precios += viaje.getPrecio();
            km += viaje.getKm();
            // Trips of account clients are paid through the client's account, not to the driver,
            // so their price plus expenses is taken off the agency's share below.
            if (Funciones.getCuentaClientePorCod(clientes, Integer.parseInt(viaje.getCliente()))) {
                totalCC += viaje.getPrecio() + viaje.getGastos();
            }
        }
        // Worked case: prices 1000, expenses 100 (total 1100), commission 20 and owner 30 percent
        // give 200 and 300. With discount 50, fuel 80 and no account trips, the agency gets 250,
        // the owner 220 and the driver 630.
        double comision = precios * opciones.getComisionAgencia() / 100;
        double parteDuenio = precios * opciones.getPorcentajeDuenio() / 100;
        // The additional discount is a fixed amount taken from the driver and given to the agency,
        // not a percentage.
        double descuento = opciones.getDescuentoAdicional();
        Liquidacion liquidacion = new Liquidacion();
        liquidacion.setChofer(nombre);
        liquidacion.setPeriodo(Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr());
        liquidacion.setComagencia(Double.toString(opciones.getComisionAgencia()));
        liquidacion.setPorcduenio(Double.toString(opciones.getPorcentajeDuenio()));
        liquidacion.setCombustible(Double.toString(combustible));
        liquidacion.setDescadicional(Double.toString(descuento));
        liquidacion.setDinerototal(Double.toString(total));
        liquidacion.setGastos(Double.toString(gastos));
        liquidacion.setKm(km);
        // The three shares always add up to total minus totalCC, before rounding. The agency's
        // share goes negative when account trips exceed commission plus discount.
        liquidacion.setDineroagencia(Double.toString(Funciones.formatearDecimales(comision + descuento - totalCC, 2)));
        // Fuel is taken from the owner's share and added to the driver's, so the typed amount
        // moves money between them without changing the sum.
        liquidacion.setDineroduenio(Double.toString(Funciones.formatearDecimales(parteDuenio - combustible, 2)));
        // Each share is rounded to two decimals on its own, so the rounded three can differ from
        // their exact sum by a cent.
        liquidacion.setDinerochofer(Double.toString(Funciones.formatearDecimales(total - comision - descuento - parteDuenio + combustible, 2)));
        liquidacion.setCodviajes(viajes.stream().map(viaje -> Integer.toString(viaje.getCod())).collect(Collectors.joining("-")));
        liquidacion.setUsuario(Principal.usuario);
        // Order: the driver settlement is saved, then each trip is marked settled, then the
        // owner's settlement is saved, all through Principal.con.
        Principal.con.guardarLiquidacion(liquidacion);
        for (Viaje viaje : viajes) {
            viaje.setLiquidado("si");
            Principal.con.marcarViajeLiquidado(viaje);
        }
        LiquidacionDuenio liquidacionDuenio = new LiquidacionDuenio();
        // The owner's settlement is keyed by the driver's auto field, looked up again by name.
        liquidacionDuenio.setDominio(Principal.con.getChoferPorNombre(nombre).getAuto());
        liquidacionDuenio.setPeriodo(liquidacion.getPeriodo());
        liquidacionDuenio.setDinero(liquidacion.getDineroduenio());
        liquidacionDuenio.setUsuario(Principal.usuario);
        Principal.con.guardarLiquidacionDuenio(liquidacionDuenio);
        return liquidacion;
    }

    private void anteriores() throws Exception {
        ArrayList<Liquidacion> liquidaciones = Principal.con.getLiquidacionesPorChofer(String.valueOf(chofer.getSelectedItem()));
        // Each choice is shown as "cod - periodo", and the chosen text is mapped back by its
        // position in this same array.
        String[] nombres = liquidaciones.stream().map(l -> l.getCod() + " - " + l.getPeriodo()).toArray(String[]::new);
        Object elegida = JOptionPane.showInputDialog(null, "Liquidación:", "Liquidaciones anteriores", JOptionPane.QUESTION_MESSAGE,
                null, nombres, null);
        // Null when the dialog is cancelled.
        if (elegida == null) {
            return;
        }
        // indexOf returns the first label equal to the choice, so two equal labels would both lead
        // to the first settlement.
        Liquidacion liquidacion = liquidaciones.get(Arrays.asList(nombres).indexOf(elegida));
        LiquidacionDataSource datos = new LiquidacionDataSource();
        datos.cargarLiquidacion(liquidacion);
        // The trips are reloaded from the saved "-"-joined code text, not from the current list.
        for (Viaje viaje : Principal.con.getViajesPorCod(liquidacion.getCodviajes())) {
            datos.addViaje(viaje);
        }
        Reportes.mostrar("liquidacion", datos);
    }
}
