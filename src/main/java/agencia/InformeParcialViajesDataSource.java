/*
 * Supplies a JasperReports fill with one row per loaded trip, plus header values shared by every
 * row. Callers add trips with addViaje and set the period, client and amount with the cargar
 * methods before the fill starts. The engine then calls next to move a cursor through the trips
 * and getFieldValue to read each named field, either from the trip under the cursor or from the
 * header values. The constructor loads the client list through a connector held in a static field,
 * so all instances use the same connector.
 */
package agencia;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class InformeParcialViajesDataSource implements JRDataSource
{

    /**
     * Static, so every instance shares it; each constructor opens it, reads the clients and closes
     * it again.
     */
    public static Conector con=new Conector();
    private List<Viaje> listaViajes=new ArrayList<Viaje>(); 
    private ArrayList<Cliente> clientes=new ArrayList<Cliente>();
    private String periodo;
    private String cliente;
    private int dinero;
   
    /**
     * Starts at -1 so the first call to next moves to index 0; with no trips added, next returns
     * false at once and the report has no rows.
     */
    private  int indiceViaje = -1;

    InformeParcialViajesDataSource()
    {
        con.conectar(); 
        clientes = con.getClientes();
        con.cerrar();
    }

    public boolean next() throws JRException 
    {
        return ++indiceViaje < listaViajes.size();
    }

    public void cargarPeriodo(String peri)
    {
        periodo=peri;
    }
    
    public void cargarCliente(String cli)
    {
        cliente=cli;
    }
    
    public void cargarDinero(int din)
    {
        dinero=din;
    }
    
    public void addViaje(Viaje viaje)
    {
        listaViajes.add(viaje);
    }
    
    /**
     * Trip fields index listaViajes with indiceViaje, so they hold only after next has returned
     * true; an unmatched field name returns null.
     */
    public Object getFieldValue(JRField jrf) throws JRException 
    {
        Object valor = null;
         if("nombreagencia".equals(jrf.getName()))
        {
            valor = Funciones.capitalize(Principal.getNombreAgencia());
        }     
        else if("cliente".equals(jrf.getName()))
        {
            try
            {
                valor = Funciones.capitalize(cliente); 
            }
            catch(Exception ex)
            {
                // If capitalizing the client name throws, the field is printed empty instead of
                // failing the fill.
                valor=""; 
            }
        }     
         else if("periodo".equals(jrf.getName()))
        {
            valor = periodo;
        }     
         else if("dinero".equals(jrf.getName()))
        {
            // If cargarDinero was never called, dinero keeps its default of 0 and prints as "0".
            valor = Integer.toString(dinero);
        }
         else if("cliente".equals(jrf.getName()))
        {
            valor = Funciones.capitalize(Funciones.getNombreClientePorCod(clientes,Integer.parseInt(listaViajes.get(indiceViaje).getCliente())));
        }
         
        else if("origen".equals(jrf.getName()))
        {
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getOrigen());
        }
        else if("destino".equals(jrf.getName()))
        {
            valor = Funciones.capitalize(listaViajes.get(indiceViaje).getDestino());
        }
        else if("fecha".equals(jrf.getName()))
        {
            valor = listaViajes.get(indiceViaje).getFechaStr();
        }
        else if("hora".equals(jrf.getName()))
        {
            valor =  listaViajes.get(indiceViaje).getHoraStr();
        }
         else if("precio".equals(jrf.getName()))
        {
            valor = listaViajes.get(indiceViaje).getPrecio();
        }
        else if("gastos".equals(jrf.getName()))
        {
            valor = listaViajes.get(indiceViaje).getGastos();
        }
         else if("chofer".equals(jrf.getName()))
        {
            valor =  Funciones.capitalize(listaViajes.get(indiceViaje).getChofer());
        }
         else if("liquidadopor".equals(jrf.getName()))
        {
            valor =  Funciones.capitalize(Principal.usuario);
        } 
          else if("cantviajes".equals(jrf.getName()))
        {
            // Counts all loaded trips, not the cursor position, so with 3 trips every row shows
            // "3".
            valor =  Integer.toString(listaViajes.size());
        } 
         else if("usuario".equals(jrf.getName()))
        {
            valor =  Funciones.capitalize(Principal.usuario);
        } 
        else if("fechaactual".equals(jrf.getName()))
        {
            // Read at each call, so the date and time reflect the moment the field is filled.
            valor =  Funciones.devolverFechaActualStr() +" "+Funciones.devolverHoraActualStr();
        }
       
        return valor;
    }   
       
    
}
