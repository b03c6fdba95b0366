/*
 * Compiles the JasperReports templates shipped in /reportes, fills them from the data sources and
 * shows the result in JasperViewer.
 */
package agencia;

import java.util.ArrayList;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class Reportes {

    static JasperPrint llenar(String plantilla, JRDataSource datos) throws Exception {
        return JasperFillManager.fillReport(JasperCompileManager.compileReport(
                Reportes.class.getResourceAsStream("/reportes/" + plantilla + ".jrxml")), new HashMap<String, Object>(), datos);
    }

    static void mostrar(String plantilla, JRDataSource datos) throws Exception {
        JasperViewer.viewReport(llenar(plantilla, datos), false);
    }

    /** All cars, from the Vehículos menu. */
    static void vehiculos() throws Exception {
        VehiculoDataSource datos = new VehiculoDataSource();
        for (Auto auto : Principal.con.getAutos()) {
            datos.addVehiculo(auto);
        }
        mostrar("vehiculos", datos);
    }

    /** Every owner settlement with the sum of their money, from the Vehículos menu. */
    static void liquidacionesDuenio() throws Exception {
        LiquidacionDuenioDataSource datos = new LiquidacionDuenioDataSource();
        double total = 0;
        ArrayList<LiquidacionDuenio> liquidaciones = Principal.con.getLiquidacionesDuenio();
        for (LiquidacionDuenio liquidacion : liquidaciones) {
            datos.addLiqDuenio(liquidacion);
            total += Double.parseDouble(liquidacion.getDinero());
        }
        datos.setTotal(Double.toString(Funciones.formatearDecimales(total, 2)));
        mostrar("liquidacionesduenio", datos);
    }
}
