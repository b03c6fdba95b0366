/*
 * Window with the list of clients; "Importar XLS" loads clients from a chosen .xls file.
 */
package agencia;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Window with the client table and an import button.
 */
public class ListaClientes {

    /**
     * Static so that actualizarLista can reach the most recently built window. It is null until
     * the first constructor runs.
     */
    private static JFrame ventana;

    public ListaClientes() {
        ventana = Principal.ventana("Clientes", modelo(), Principal.boton("Importar XLS", () -> {
            JFileChooser selector = new JFileChooser();
            if (selector.showOpenDialog(ventana) == JFileChooser.APPROVE_OPTION) {
                // The chosen file's absolute path is passed to the import.
                ImportarXLSClientes.leerArchivoExcel(selector.getSelectedFile().getAbsolutePath());
            }
        }));
    }

    /**
     * Builds a new six-column model from the database each time. Names are capitalized only for
     * display.
     */
    private static javax.swing.table.DefaultTableModel modelo() {
        javax.swing.table.DefaultTableModel modelo = new javax.swing.table.DefaultTableModel(
                new Object[]{"Código", "Nombre", "Dirección", "Teléfono", "Cuenta", "Observación"}, 0);
        for (Cliente c : Principal.con.getClientes()) {
            modelo.addRow(new Object[]{c.getCod(), Funciones.capitalize(c.getNombre()), c.getDireccion(), c.getTelefono(), c.getCuenta(), c.getObservacion()});
        }
        return modelo;
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }

    public static void actualizarLista() {
        // Does nothing until a list window has been built.
        if (ventana != null) {
            // Opens the connection before reading and closes it after, around the rebuild.
            Principal.con.conectar();
            Principal.tabla(ventana).setModel(modelo());
            Principal.con.cerrar();
        }
    }
}
