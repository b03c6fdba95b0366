/*
 * Window with the trips of the agency (Viajes): "Cerrar" closes a trip, and the trips can be
 * moved to the history and back.
 */
package agencia;

import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class ListaViajes {

    /**
     * Static and reloaded from the database by each constructor.
     */
    public static ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    private final JFrame ventana;

    public ListaViajes() {
        clientes = Principal.con.getClientes();
        // The click listener below captures this list and indexes it by table row, so the rows
        // must stay in this list's order.
        ArrayList<Viaje> viajes = Principal.con.getViajes();
        ventana = Principal.ventana("Viajes", new TMViaje(viajes),
                Principal.boton("Pasar a históricos", () -> pasarAHistoricos()),
                Principal.boton("Recuperar históricos", () -> {
                    Principal.con.moverHistoricosAViajes();
                    actualizar();
                }));
        JTable tabla = Principal.tabla(ventana);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {
                int fila = tabla.rowAtPoint(e.getPoint());
                // Reacts only to a click on a cell whose value is "Cerrar". A click outside any
                // row gives -1 and is ignored.
                if (fila >= 0 && "Cerrar".equals(tabla.getValueAt(fila, tabla.columnAtPoint(e.getPoint())))) {
                    // Principal.conDatos wraps the closing, which reads the fields and writes the
                    // trip.
                    Principal.conDatos(() -> cerrar(viajes.get(fila)));
                }
            }
        });
    }

    private void cerrar(Viaje viaje) {
        JTextField precio = new JTextField(String.valueOf(viaje.getPrecio()));
        JTextField gastos = new JTextField(String.valueOf(viaje.getGastos()));
        JTextField km = new JTextField(String.valueOf(viaje.getKm()));
        JTextField detalles = new JTextField(viaje.getDetalles());
        // The fields start with the trip's current values, so pressing OK without edits saves them
        // unchanged.
        int opcion = JOptionPane.showConfirmDialog(ventana, new Object[]{"Precio:", precio, "Gastos:", gastos, "Km:", km, "Detalles:", detalles},
                "Cerrar viaje " + viaje.getCod(), JOptionPane.OK_CANCEL_OPTION);
        if (opcion != JOptionPane.OK_OPTION) {
            return;
        }
        // Parsing stops at the first value that is not a whole number, and nothing is saved.
        // Fields set before it stay changed on the in-memory trip.
        try {
            viaje.setPrecio(Integer.parseInt(precio.getText().trim()));
            viaje.setGastos(Integer.parseInt(gastos.getText().trim()));
            viaje.setKm(Integer.parseInt(km.getText().trim()));
        } catch (NumberFormatException ex) {
            JOptionPane.showMessageDialog(ventana, "Precio, gastos y km deben ser números enteros.", "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }
        viaje.setDetalles(detalles.getText());
        // The closing time is the current moment as "dd/MM/yyyy HH:mm".
        viaje.setFechaCierre(Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr());
        Principal.con.cerrarViaje(viaje);
        actualizar();
    }

    private void pasarAHistoricos() {
        String codigo = JOptionPane.showInputDialog(ventana, "Pasar a históricos hasta el código (vacío: todos):");
        // Null means the dialog was cancelled, so nothing is moved.
        if (codigo == null) {
            return;
        }
        if (codigo.trim().isEmpty()) {
            Principal.con.moverViajesAHistoricos();
        } else {
            try {
                // Passes the typed code; the prompt says trips up to that code are moved.
                Principal.con.moverViajesAHistoricos(Integer.parseInt(codigo.trim()));
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(ventana, "El código debe ser un número.", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        actualizar();
    }

    private void actualizar() {
        // Refreshes by disposing of this window and building a new one, which reloads the clients
        // and trips from the database.
        ventana.dispose();
        new ListaViajes().setVisible(true);
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }
}
