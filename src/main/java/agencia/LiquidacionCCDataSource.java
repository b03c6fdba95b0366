/*
 * Feeds a JasperReports report for one client's account settlement, one row per trip. The caller
 * sets the LiquidacionCC with cargarLiquidacion and adds trips with addViaje. next then advances
 * the index, and getFieldValue answers each field from either the settlement header or the current
 * trip. The client list is read once in the constructor and used to turn client codes into names.
 */
package agencia;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class LiquidacionCCDataSource implements JRDataSource {

    public static Conector con = new Conector();
    private LiquidacionCC liquidacionCC = new LiquidacionCC();
    private List<Viaje> listaViajes = new ArrayList<Viaje>();
    private ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    /**
     * Starts at -1 so the first next selects trip 0; trip fields read listaViajes at this index
     * and need next to have returned true.
     */
    private int indiceViaje = -1;

    /**
     * Connects, copies every client and closes, the same one-time load as the other settlement
     * sources.
     */
    LiquidacionCCDataSource() {
        con.conectar();
        clientes = con.getClientes();
        con.cerrar();
    }

    @Override
    public boolean next() throws JRException {
        return ++indiceViaje < listaViajes.size();
    }

    public void cargarLiquidacion(LiquidacionCC liqui) {
        liquidacionCC = liqui;
    }

    public void addViaje(Viaje viaje) {
        listaViajes.add(viaje);
    }

    @Override
    public Object getFieldValue(JRField jrf) throws JRException {
        Object valor = null;

        if ("nombreagencia".equals(jrf.getName())) {
            valor = Funciones.capitalize(Principal.getNombreAgencia());
        } else if ("cliente".equals(jrf.getName())) {
            // "cliente" resolves from the settlement's own client code, parsed as an int, so the
            // name is the same on every row; a non-numeric code throws NumberFormatException.
            valor = Funciones.capitalize(Funciones.getNombreClientePorCod(clientes, Integer.parseInt(liquidacionCC.getCliente())));
        } else if ("periodo".equals(jrf.getName())) {
            valor = liquidacionCC.getPeriodo();
        } else if ("dinero".equals(jrf.getName())) {
            valor = liquidacionCC.getDinero();
        } else if ("cliente".equals(jrf.getName())) {
            valor = Funciones.capitalize(Funciones.getNombreClientePorCod(clientes, Integer.parseInt(listaViajes.get(indiceViaje).getCliente())));
        } else if ("origen".equals(jrf.getName())) {
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getOrigen());
        } else if ("destino".equals(jrf.getName())) {
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getDestino());
        } else if ("fecha".equals(jrf.getName())) {
            valor = listaViajes.get(indiceViaje).getFechaStr();
        } else if ("hora".equals(jrf.getName())) {
            valor = listaViajes.get(indiceViaje).getHoraStr();
        } else if ("precio".equals(jrf.getName())) {
            // Price and expenses go to the report as Viaje returns them, not as text, so the
            // report fields must be declared with matching types.
            valor = listaViajes.get(indiceViaje).getPrecio();
        } else if ("gastos".equals(jrf.getName())) {
            valor = listaViajes.get(indiceViaje).getGastos();
        } else if ("chofer".equals(jrf.getName())) {
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getChofer());
        } else if ("liquidadopor".equals(jrf.getName())) {
            valor = Funciones.capitalize(liquidacionCC.getUsuario());
        } else if ("cantviajes".equals(jrf.getName())) {
            valor = Integer.toString(listaViajes.size());
        } else if ("usuario".equals(jrf.getName())) {
            valor = Funciones.capitalize(Principal.usuario);
        } else if ("fechaactual".equals(jrf.getName())) {
            valor = Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr();
        }

        return valor;
    }

}
