/*
 * Feeds a JasperReports settlement report for one driver, one row per trip, plus a line saying who
 * must pay whom. The caller loads the Liquidacion with cargarLiquidacion and the trips with
 * addViaje before filling. The engine then calls next to move a shared index and getFieldValue for
 * each field of the current row. Trip fields come from the current Viaje, summary fields from the
 * Liquidacion, and client names and account flags from a client list read once in the constructor.
 */
package agencia;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class LiquidacionAuxDataSource implements JRDataSource {

    /**
     * Static, so every instance of this class shares one Conector.
     */
    public static Conector con = new Conector();
    private Liquidacion liquidacion = new Liquidacion();
    private List<Viaje> listaViajes = new ArrayList<Viaje>();
    private ArrayList<Cliente> clientes = new ArrayList<Cliente>();
    /**
     * Starts at -1 so the first next call lands on trip 0; getFieldValue is only valid after next
     * returned true.
     */
    private int indiceViaje = -1;

    /**
     * Opens the connection, copies the client list and closes again, so later field lookups use
     * that snapshot and never touch the database.
     */
    LiquidacionAuxDataSource() {
        con.conectar();
        clientes = con.getClientes();
        con.cerrar();
    }

    @Override
    public boolean next() throws JRException {
        // Pre-increment, then compare: with three trips the calls return true for 0, 1 and 2 and
        // false at 3; with no trips the first call returns false.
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
            // Trip expenses and price are turned into text here, while total, agencia and the
            // other summary values are already Strings in Liquidacion.
            valor = Integer.toString(listaViajes.get(indiceViaje).getGastos());
        } else if ("cc".equals(jrf.getName())) {
            // The trip's client is stored as text and parsed as an int code, so a non-numeric
            // value throws NumberFormatException.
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
            valor = Integer.toString(listaViajes.get(indiceViaje).getPrecio());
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
            valor = Integer.toString(liquidacion.getKm());
        } else if ("cantviajes".equals(jrf.getName())) {
            valor = Integer.toString(listaViajes.size());
        }

        // Runs for every field name after the chain above and reads the current trip, so even
        // header fields need a current row. When the sixth optExtra entry is "si", only pagara and
        // valorpagara are changed here.
        if (Principal.optExtra.get(5).equals("si")) {
            // When Funciones.getChoferEsDuenio is true for the trip's driver, the balance is the
            // agency amount alone; otherwise the owner amount is added to it.
            if (Funciones.getChoferEsDuenio(Principal.choferes, listaViajes.get(indiceViaje).getChofer())) {
                double agMasDuenio = Funciones.formatearDecimales(Double.parseDouble(liquidacion.getDineroagencia()), 2);

                if (agMasDuenio > 0) {
                    if ("pagara".equals(jrf.getName())) {
                        valor = "PAGAR A AGENCIA:";
                    } else if ("valorpagara".equals(jrf.getName())) {
                        valor = Double.toString(agMasDuenio);
                    }
                }
                if (agMasDuenio < 0) {
                    agMasDuenio *= -1;
                    if ("pagara".equals(jrf.getName())) {
                        valor = "PAGAR A CHOFER:";
                    } else if ("valorpagara".equals(jrf.getName())) {
                        valor = Double.toString(agMasDuenio);
                    }
                }
            } else {
                // Example: agency "150.5" plus owner "-300" is -149.5; a negative result selects
                // "PAGAR A CHOFER:" and prints the value with its sign flipped. A balance of
                // exactly zero matches neither branch and leaves both fields null.
                double agMasDuenio = Funciones.formatearDecimales(Double.parseDouble(liquidacion.getDineroagencia()) + Double.parseDouble(liquidacion.getDineroduenio()), 2);

                if (agMasDuenio > 0) {
                    if ("pagara".equals(jrf.getName())) {
                        valor = "PAGAR A AGENCIA:";
                    } else if ("valorpagara".equals(jrf.getName())) {
                        valor = Double.toString(agMasDuenio);
                    }
                }
                if (agMasDuenio < 0) {
                    agMasDuenio *= -1;
                    if ("pagara".equals(jrf.getName())) {
                        valor = "PAGAR A CHOFER:";
                    } else if ("valorpagara".equals(jrf.getName())) {
                        valor = Double.toString(agMasDuenio);
                    }
                }
            }
        } else {
            // With the option off, both payment fields print as empty text instead of null.
            if ("pagara".equals(jrf.getName())) {
                valor = "";
            } else if ("valorpagara".equals(jrf.getName())) {
                valor = "";
            }
        }

        return valor;
    }

}
