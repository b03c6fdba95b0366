/*
 * Feeds a JasperReports driver settlement report, one row per trip, with the same fields as
 * LiquidacionAuxDataSource except the payment line. The caller loads the Liquidacion and the trips
 * before filling. The engine then alternates next, which moves the shared index, and
 * getFieldValue, which matches the field name in one if-else chain. Summary fields come from the
 * Liquidacion, trip fields from the current Viaje, and client names and account flags from a
 * client list loaded in the constructor.
 */
package agencia;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class LiquidacionDataSource implements JRDataSource {

    /**
     * Static, so all instances of this class share this Conector.
     */
    public static Conector con = new Conector();
    private Liquidacion liquidacion = new Liquidacion();
    private List<Viaje> listaViajes = new ArrayList<Viaje>();
    private ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    /**
     * -1 means before the first row; trip fields are only valid after next returned true,
     * otherwise the list get throws IndexOutOfBoundsException.
     */
    private int indiceViaje = -1;

    /**
     * Connects, loads every client and closes, so the report uses the clients as they were when
     * this source was built.
     */
    LiquidacionDataSource() {
        con.conectar();
        clientes = con.getClientes();
        con.cerrar();
    }

    @Override
    public boolean next() throws JRException {
        // With two trips the calls return true, true, then false.
        return ++indiceViaje < listaViajes.size();
    }

    public void cargarLiquidacion(Liquidacion liqui) {
        liquidacion = liqui;
    }

    public void addViaje(Viaje viaje) {
        listaViajes.add(viaje);
    }

    @Override
    public Object getFieldValue(JRField jrf) throws JRException {
        Object valor = null;

        if ("nombreagencia".equals(jrf.getName())) {
            valor = Funciones.capitalize(Principal.getNombreAgencia());
        } else if ("chofer".equals(jrf.getName())) {
            valor = Funciones.capitalize(liquidacion.getChofer());
        } else if ("gastosv".equals(jrf.getName())) {
            valor = Integer.toString(listaViajes.get(indiceViaje).getGastos());
        } else if ("cc".equals(jrf.getName())) {
            // "cc" prints "Si" or "No" from the account flag of the trip's client, looked up by
            // its code parsed as an int.
            if (Funciones.getCuentaClientePorCod(clientes, Integer.parseInt(listaViajes.get(indiceViaje).getCliente())))
                valor = "Si";
            else
                valor = "No";
        } else if ("periodo".equals(jrf.getName())) {
            valor = liquidacion.getPeriodo();
        } else if ("cod".equals(jrf.getName())) {
            valor = listaViajes.get(indiceViaje).getCod();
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
            // Unlike LiquidacionAuxDataSource, price and km are returned as numbers rather than
            // text, so the report fields here must use the numeric class.
            valor = listaViajes.get(indiceViaje).getPrecio();
        } else if ("total".equals(jrf.getName())) {
            valor = liquidacion.getDinerototal();
        } else if ("agencia".equals(jrf.getName())) {
            valor = liquidacion.getDineroagencia();
        } else if ("duenio".equals(jrf.getName())) {
            valor = liquidacion.getDineroduenio();
        } else if ("combustible".equals(jrf.getName())) {
            valor = liquidacion.getCombustible();
        } else if ("dinerochofer".equals(jrf.getName())) {
            valor = liquidacion.getDinerochofer();
        } else if ("liquidadopor".equals(jrf.getName())) {
            valor = Funciones.capitalize(liquidacion.getUsuario());
        } else if ("usuario".equals(jrf.getName())) {
            valor = Funciones.capitalize(Principal.usuario);
        } else if ("fechaactual".equals(jrf.getName())) {
            valor = Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr();
        } else if ("gastos".equals(jrf.getName())) {
            valor = liquidacion.getGastos();
        } else if ("descagencia".equals(jrf.getName())) {
            valor = liquidacion.getDescadicional();
        } else if ("km".equals(jrf.getName())) {
            valor = liquidacion.getKm();
        } else if ("cantviajes".equals(jrf.getName())) {
            // cantviajes counts all the trips added, not the current position, so it is the same
            // on every row.
            valor = Integer.toString(listaViajes.size());
        }

        return valor;
    }

}
