/*
 * Feeds a JasperReports report listing owner settlements, one row per LiquidacionDuenio added with
 * addLiqDuenio. The caller also sets the total text with setTotal before filling. next advances
 * the index over the list, and getFieldValue answers from the current entry or from values shared
 * by all rows.
 */
package agencia;

import java.util.ArrayList;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class LiquidacionDuenioDataSource implements JRDataSource {

    public static Conector con = new Conector();
    private ArrayList<LiquidacionDuenio> liquidacionesDuenio = new ArrayList<LiquidacionDuenio>();
    private LiquidacionDuenio liquidacionDuenio = new LiquidacionDuenio();
    /**
     * Starts at -1 so the first next selects entry 0.
     */
    private int indiceLiquidacion = -1;
    /**
     * Printed exactly as given to setTotal; this class computes no sum, and the value stays "" if
     * setTotal is never called.
     */
    private String total = "";

    @Override
    public boolean next() throws JRException {
        return ++indiceLiquidacion < liquidacionesDuenio.size();
    }

    public void cargarLiquidacion(LiquidacionDuenio liqui) {
        liquidacionDuenio = liqui;
    }

    public void addLiqDuenio(LiquidacionDuenio liquidacion) {
        liquidacionesDuenio.add(liquidacion);
    }

    public void setTotal(String totalStr) {
        total = totalStr;
    }

    @Override
    public Object getFieldValue(JRField jrf) throws JRException {
        Object valor = null;

        if ("nombreagencia".equals(jrf.getName())) {
            valor = Funciones.capitalize(Principal.getNombreAgencia());
        } else if ("total".equals(jrf.getName())) {
            valor = total;
        } else if ("codigo".equals(jrf.getName())) {
            valor = liquidacionesDuenio.get(indiceLiquidacion).getCod();
        } else if ("dominio".equals(jrf.getName())) {
            // Dominio is upper-cased for printing; a null value would throw NullPointerException.
            valor = liquidacionesDuenio.get(indiceLiquidacion).getDominio().toUpperCase();
        } else if ("periodo".equals(jrf.getName())) {
            valor = liquidacionesDuenio.get(indiceLiquidacion).getPeriodo();
        } else if ("dinero".equals(jrf.getName())) {
            valor = liquidacionesDuenio.get(indiceLiquidacion).getDinero();
        } else if ("usuarioliq".equals(jrf.getName())) {
            valor = Funciones.capitalize(liquidacionesDuenio.get(indiceLiquidacion).getUsuario());
        } else if ("cantliquidaciones".equals(jrf.getName())) {
            // Count of all entries, identical on every row.
            valor = Integer.toString(liquidacionesDuenio.size());
        } else if ("usuario".equals(jrf.getName())) {
            valor = Funciones.capitalize(Principal.usuario);
        } else if ("fechaactual".equals(jrf.getName())) {
            valor = Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr();
        }

        return valor;
    }

}
