/*
 * Window that settles the current account of a client: its trips not yet passed to the account,
 * a partial report and the settlement.
 */
package agencia;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.stream.Collectors;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class LiquidarCC {

    /**
     * Static, so it is shared by every instance and reloaded from the database by each
     * constructor.
     */
    public static ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    private final JFrame ventana;
    private final JComboBox<String> cliente = new JComboBox<String>();
    /**
     * Filled in the same order as the combo's items, so the combo's selected index is also an
     * index into this list (see elegido).
     */
    private final ArrayList<Cliente> conCuenta = new ArrayList<Cliente>();
    /**
     * Replaced by each cargarViajes. The reports and the settlement always work on the list loaded
     * for the currently selected client.
     */
    private ArrayList<Viaje> viajes = new ArrayList<Viaje>();

    /**
     * Reads the clients and then the selected client's trips through Principal.con before
     * returning.
     */
    public LiquidarCC() {
        clientes = Principal.con.getClientes();
        ventana = Principal.ventana("Liquidar cuentas corrientes", new TMViajeLiquidarCC(viajes),
                Principal.boton("Informe parcial", () -> informeParcial()),
                Principal.boton("Liquidar", () -> liquidar()));
        for (Cliente c : clientes) {
            // Only clients whose cuenta is "si" enter both the list and the combo, which keeps the
            // two aligned.
            if ("si".equalsIgnoreCase(c.getCuenta())) {
                conCuenta.add(c);
                cliente.addItem(c.getCod() + " - " + Funciones.capitalize(c.getNombre()));
            }
        }
        // The listener is attached after the combo is filled, so adding items does not trigger
        // loads; the single load at the end of the constructor does that.
        cliente.addActionListener(e -> Principal.conDatos(() -> cargarViajes()));
        JPanel panel = new JPanel();
        panel.add(new JLabel("Cliente:"));
        panel.add(cliente);
        ventana.getContentPane().add(panel, BorderLayout.NORTH);
        // The first item added to a combo becomes its selection, so this loads the first account
        // client's trips.
        cargarViajes();
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }

    private Cliente elegido() {
        // Gives null only when no client has an account, because an empty combo reports index -1.
        return cliente.getSelectedIndex() < 0 ? null : conCuenta.get(cliente.getSelectedIndex());
    }

    private void cargarViajes() {
        // With no client selected, an empty list is used, so the table shows nothing and liquidar
        // refuses.
        viajes = elegido() == null ? new ArrayList<Viaje>() : viajesSinPasar(elegido().getCod());
        Principal.tabla(ventana).setModel(new TMViajeLiquidarCC(viajes));
    }

    /** The client's trips not yet passed to its current account. The database must be open. */
    static ArrayList<Viaje> viajesSinPasar(int cod) {
        ArrayList<Viaje> viajes = new ArrayList<Viaje>();
        for (Viaje viaje : Principal.con.getViajes()) {
            // The trip's client text must equal the decimal code exactly, so "07" would not match
            // 7. A pasadoacc other than "si", including "", counts as not yet passed.
            if (viaje.getCliente().equals(Integer.toString(cod)) && !"si".equalsIgnoreCase(viaje.getPasadoacc())) {
                viajes.add(viaje);
            }
        }
        return viajes;
    }

    private void informeParcial() throws Exception {
        InformeParcialViajesDataSource datos = new InformeParcialViajesDataSource();
        for (Viaje viaje : viajes) {
            datos.addViaje(viaje);
        }
        // The period is the current moment as "dd/MM/yyyy HH:mm".
        datos.cargarPeriodo(Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr());
        datos.cargarCliente(elegido() == null ? "" : elegido().getNombre());
        // The report gets the amount rounded to a whole number, so 1155.5 shows as 1156. The saved
        // settlement keeps two decimals.
        datos.cargarDinero((int) Math.round(dinero(viajes, Principal.con.getOpciones())));
        Reportes.mostrar("informeparcialviajes", datos);
    }

    /** Σ(precio+gastos) with the account surcharge and discount of the options. */
    static double dinero(ArrayList<Viaje> viajes, Opciones opciones) {
        double total = 0;
        for (Viaje viaje : viajes) {
            total += viaje.getPrecio() + viaje.getGastos();
        }
        // Sums price plus expenses, multiplies by 1 plus the surcharge minus the discount over
        // 100, then rounds to two decimals. A total of 1100 with a factor of 1.05 gives 1155.0.
        return Funciones.formatearDecimales(total * (1 + opciones.getRecargocc() / 100 - opciones.getDescuentocc() / 100), 2);
    }

    private void liquidar() throws Exception {
        // This guard also ensures elegido() is not null below, because trips are only loaded for a
        // selected client.
        if (viajes.isEmpty()) {
            JOptionPane.showMessageDialog(null, "El cliente no tiene viajes para liquidar", "Liquidar", JOptionPane.WARNING_MESSAGE);
            return;
        }
        LiquidacionCC liquidacion = liquidar(elegido().getCod(), viajes);
        LiquidacionCCDataSource datos = new LiquidacionCCDataSource();
        datos.cargarLiquidacion(liquidacion);
        for (Viaje viaje : viajes) {
            datos.addViaje(viaje);
        }
        // Reloading after saving drops the trips just passed from the table. The report data
        // already holds them.
        cargarViajes();
        Reportes.mostrar("liquidacioncc", datos);
    }

    /** Saves the account settlement of the trips and marks them as passed to the account. */
    static LiquidacionCC liquidar(int cod, ArrayList<Viaje> viajes) {
        LiquidacionCC liquidacion = new LiquidacionCC();
        liquidacion.setCliente(Integer.toString(cod));
        liquidacion.setPeriodo(Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr());
        liquidacion.setCobrado("no");
        // Records which trips this settlement covers as codes joined by "-".
        liquidacion.setCodviajes(viajes.stream().map(viaje -> Integer.toString(viaje.getCod())).collect(Collectors.joining("-")));
        // The options are read again here, so the amount uses the options current at the moment of
        // settling.
        liquidacion.setDinero(Double.toString(dinero(viajes, Principal.con.getOpciones())));
        liquidacion.setUsuario(Principal.usuario);
        // The settlement is saved first. Then each trip is set to "si" both in memory and in the
        // database, so a later viajesSinPasar leaves it out.
        Principal.con.guardarLiquidacion(liquidacion);
        for (Viaje viaje : viajes) {
            viaje.setPasadoacc("si");
            Principal.con.marcarViajePasadoACC(viaje);
        }
        return liquidacion;
    }
}
