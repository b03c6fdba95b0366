/*
 * Window with the trips of the agency (Liquidar cuentas corrientes).
 */
package agencia;

import java.util.ArrayList;

import javax.swing.JFrame;

public class LiquidarCC {

    public static ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    private final JFrame ventana;

    public LiquidarCC() {
        clientes = Principal.con.getClientes();
        ventana = Principal.ventana("Liquidar cuentas corrientes", new TMViajeLiquidarCC(Principal.con.getViajes()));
    }

    public void setVisible(boolean visible) {
        ventana.setVisible(visible);
    }
}
