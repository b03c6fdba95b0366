/*
 * Lists Viaje trips in a JTable with thirteen data columns and no action labels. Both client-based
 * columns parse the trip's client field as an int code and look it up in the static client list
 * held by LiquidarChoferes, one for the name and one for a yes/no account flag. The kilometre
 * count is the last column. Each constructor call replaces the shared static Conector, setValueAt
 * ignores input and no listeners are stored.
 */
package agencia;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TMViajeLiquidar implements TableModel {

    private List<Viaje> viajes;

    /**
     * Static and shared across instances; the latest constructor call wins.
     */
    public static Conector con;

    public TMViajeLiquidar(List<Viaje> lista){

        this.viajes = lista;
        con = new Conector();
    }

    @Override
    public int getRowCount() {

        return viajes.size();
    }

    @Override
    public int getColumnCount() {

        return 13;
    }

    public String getColumnName(int columnIndex) {

        String titulo = null;

        switch(columnIndex){
            case 0:
                titulo = "Código";
                break;
            case 1:
                titulo = "Cliente";
                break;
            case 2:
                titulo = "Origen";
                break;
            case 3:
                titulo = "Destino";
                break;
            case 4:
                titulo = "Espera";
                break;
            case 5:
                titulo = "Chofer";
                break;
            case 6:
                titulo = "Auto";
                break;
            case 7:
                titulo = "Fecha";
                break;
            case 8:
                titulo = "Hora";
                break;
            case 9:
                titulo = "Precio";
                break;
            case 10:
                titulo = "Gastos";
                break;
            case 11:
                titulo = "C.C.";
                break;
            case 12:
                titulo = "Km";
                break;
        }
        return titulo;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {

        if(columnIndex == 0)
            return Integer.class;

        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        // Columns 10, 11 and 12 (Gastos, C.C. and Km) are editable, but setValueAt discards what
        // is typed.
        return columnIndex > 9;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        Viaje viaje = viajes.get(rowIndex);
        Object valor = null;

        switch(columnIndex){
            case 0:
                valor = viaje.getCod();
                break;
            case 1:
                // Reads LiquidarChoferes.clientes rather than the ListaViajes list used by
                // TMViaje; a client field that is not an integer throws NumberFormatException.
                valor = Funciones.capitalize(Funciones.getNombreClientePorCod(LiquidarChoferes.clientes, Integer.parseInt(viaje.getCliente())));
                break;
            case 2:
                valor = Funciones.capitalize(viaje.getOrigen());
                break;
            case 3:
                valor = Funciones.capitalize(viaje.getDestino());
                break;
            case 4:
                valor = Funciones.capitalize(viaje.getEspera());
                break;
            case 5:
                valor = Funciones.capitalize(viaje.getChofer());
                break;
            case 6:
                valor = viaje.getAuto().toUpperCase();
                break;
            case 7:
                valor = viaje.getFechaStr();
                break;
            case 8:
                valor = viaje.getHoraStr();
                break;
            case 9:
                valor = Integer.toString(viaje.getPrecio());
                break;
            case 10:
                valor = Integer.toString(viaje.getGastos());
                break;
            case 11:
                // The lookup result for the client code is compared with true: a true flag shows
                // Si, anything else No. For example a client whose flag is true shows Si.
                if(Funciones.getCuentaClientePorCod(LiquidarChoferes.clientes, Integer.parseInt(viaje.getCliente())) == true)
                    valor = "Si";
                else
                    valor = "No";
                break;
            case 12:
                // km is an int shown as text, e.g. 120 becomes "120".
                valor = Integer.toString(viaje.getKm());
                break;
        }

        return valor;
    }

    public void setValueAt(Object o, int rowIndex, int columnIndex) {


    }

    public void addTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

    public void removeTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

}
