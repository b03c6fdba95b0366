/*
 * Shows Viaje trips in an eleven-column JTable, the same layout as TMViajeLiquidar without the
 * C.C. and Km columns. The client name is found by parsing the trip's client field as an int and
 * looking it up in the static client list held by LiquidarCC. All other cells are trip fields
 * formatted as text on demand. Each constructor replaces the shared static Conector, setValueAt
 * ignores input and listeners are not kept.
 */
package agencia;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TMViajeLiquidarCC implements TableModel {

    private List<Viaje> viajes;

    public static Conector con;

    public TMViajeLiquidarCC(List<Viaje> lista){

        this.viajes = lista;
        con = new Conector();
    }

    @Override
    public int getRowCount() {

        return viajes.size();
    }

    @Override
    public int getColumnCount() {

        // Indices 0 to 10; getColumnName and getValueAt return null for any index past 10.
        return 11;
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

        // With eleven columns this makes column 10, Gastos, the only editable one.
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
                // Uses LiquidarCC.clientes; a non-numeric client field throws
                // NumberFormatException while the cell is being drawn.
                valor = Funciones.capitalize(Funciones.getNombreClientePorCod(LiquidarCC.clientes, Integer.parseInt(viaje.getCliente())));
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
                // A null auto value throws NullPointerException since toUpperCase is applied
                // directly.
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
        }

        return valor;
    }

    /**
     * Edits are discarded, so the Gastos column can be typed into but keeps the trip's value.
     */
    public void setValueAt(Object o, int rowIndex, int columnIndex) {


    }

    public void addTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

    public void removeTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

}
