/*
 * Supplies a JasperReports fill with one record per trip for a driver's settlement report, plus
 * report-wide values. Before filling, the caller stores the period, driver, totals and trips
 * through the cargar methods and addViaje. The engine then calls next() to step through
 * listaViajes and getFieldValue to read each named field for the current trip. Totals are only
 * stored and returned as strings, and nothing here computes them. The client list loaded at
 * construction turns each trip's client code into a name and account text.
 */
package agencia;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class InformeParcialViajesChoferDataSource implements JRDataSource {

	//Con
	public static Conector con = new Conector();
	
	//Listas
	private List<Viaje> listaViajes = new ArrayList<Viaje>();
	private ArrayList<Cliente> clientes = new ArrayList<Cliente>();
	
	//Variables
	private String periodo;
	private String chofer;
	private int total;
	private int totalG;
	private int totalP;
	private int totalPCC; //Total de los precios de los viajes en la cuenta corriente
	private int cantViajesCC; //Cantidad de viajes en la cuenta corriente
	
	//Indice
	private int indiceViaje = -1;

	//Constructor con conexión con la bd
	InformeParcialViajesChoferDataSource() {
		//Conectar
		con.conectar();
		//Obtener Clientes
		clientes = con.getClientes();
		con.cerrar();
	}

	//Avanzar
	@Override
	public boolean next() throws JRException {
		//true si hay mas recorridos
		return ++indiceViaje < listaViajes.size();
	}

	public void cargarPeriodo(String peri) {
		periodo = peri;
	}

	public void cargarChofer(String cho) {
		chofer = cho;
	}

	public void cargarTotal(int total) {
		this.total = total;
	}
	
	public void cargarTotalG(int total) {
		this.totalG = total;
	}
	
	public void cargarTotalP(int total) {
		this.totalP = total;
	}
	
	public void cargarTotalPCC(int total) {
		this.totalPCC = total;
	}
	
	public void cargarCantCC(int cantidad) {
		this.cantViajesCC = cantidad;
	}
	
	public void addViaje(Viaje viaje) {
		listaViajes.add(viaje);
	}

	@Override
	public Object getFieldValue(JRField jrf) throws JRException {
        // Per-trip fields read listaViajes.get(indiceViaje) and are valid only after a next() that
        // returned true. Report-level fields ignore the index. A field name that matches none of
        // the branches returns null.
        Object valor = null;

        //Valor nombre agencia
        if("nombreagencia".equals(jrf.getName())){
            valor = Funciones.capitalize(Principal.getNombreAgencia());
        }
        //Valor nombre chofer (capitalizado)
        else if("chofer".equals(jrf.getName())){
            valor = Funciones.capitalize(chofer);
        }
        //Valores de mis viajes (con cuenta corriente) (cantidad y total)
        else if("viajescc".equals(jrf.getName())){
            valor = Integer.toString(cantViajesCC);
        }else if("totalprecioscc".equals(jrf.getName())){
            valor = Integer.toString(totalPCC);
        }
        //Valor periodo
        else if("periodo".equals(jrf.getName())){
            valor = periodo;
        }
        //Valor total
        else if("total".equals(jrf.getName())){
            valor = Integer.toString(total);
        }
        //Valores totales de gastos y precios
        else if("totalgastos".equals(jrf.getName())){
            valor = Integer.toString(totalG);
        }else if("totalprecios".equals(jrf.getName())){
            valor = Integer.toString(totalP);
        }
        //Valor nombre cliente
        else if("cliente".equals(jrf.getName())){
            // The trip's client field is parsed as an integer code, and a non-numeric value throws
            // NumberFormatException out of getFieldValue.
            valor = Funciones
            		.capitalize(Funciones.getNombreClientePorCod(clientes, Integer.parseInt(listaViajes.get(indiceViaje).getCliente())));
        }
        //Valor orígen
        else if("origen".equals(jrf.getName())){
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getOrigen());
        }
        //Valor destino
        else if("destino".equals(jrf.getName())){
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getDestino());
        }
        //Valor fecha
        else if("fecha".equals(jrf.getName())){
            valor = listaViajes.get(indiceViaje).getFechaStr();
        }
        //Valor cc
        else if("cc".equals(jrf.getName())){
            // The account text comes from the same client list, looked up by the parsed client
            // code.
            valor = Funciones
            		.getCuentaStringPorCod(clientes, Integer.parseInt(listaViajes.get(indiceViaje).getCliente()));
        }
        //Valor hora
        else if("hora".equals(jrf.getName())){
            valor = listaViajes.get(indiceViaje).getHoraStr();
        }
        //Valor precio
        else if("precio".equals(jrf.getName())){
            valor = Integer.toString(listaViajes.get(indiceViaje).getPrecio());
        }
        //Valor gasto
        else if("gastos".equals(jrf.getName())){
            valor = Integer.toString(listaViajes.get(indiceViaje).getGastos());
        }
        //Valor liquidado por (nombre usuario)
        else if("liquidadopor".equals(jrf.getName())){
            // "liquidadopor" and "usuario" both return the capitalized logged-in user, so either
            // name works in the template.
            valor = Funciones.capitalize(Principal.usuario);
        //Valor cantidad de viajes
        }else if("cantviajes".equals(jrf.getName())){
            // "cantviajes" counts every trip added with addViaje, whatever the current position of
            // the cursor.
            valor = Integer.toString(listaViajes.size());
        }
        //Valor usuario (nombre usuario)
        else if("usuario".equals(jrf.getName())){
            valor = Funciones.capitalize(Principal.usuario);
        }
        //Valor fechaactual (de contenido)
        else if("fechaactual".equals(jrf.getName())){
            // The date and time are read on each request, not fixed when the data source is built.
            valor = Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr();
        }

        return valor;
	}

}
