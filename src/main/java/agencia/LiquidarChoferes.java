/*
 * Window with the trips of the agency (Liquidar choferes).
 */
package agencia;

import java.util.ArrayList;

import javax.swing.JFrame;

public class LiquidarChoferes {

    public static ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    private final JFrame ventana;

    public LiquidarChoferes() {
        clientes = Principal.con.getClientes();
        ventana = Principal.ventana("Liquidar choferes", new TMViajeLiquidar(Principal.con.getViajes()));
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }
}
