/*
 * Window with the trips of the agency (Viajes).
 */
package agencia;

import java.util.ArrayList;

import javax.swing.JFrame;

public class ListaViajes {

    public static ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    private final JFrame ventana;

    public ListaViajes() {
        clientes = Principal.con.getClientes();
        ventana = Principal.ventana("Viajes", new TMViaje(Principal.con.getViajes()));
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }
}
