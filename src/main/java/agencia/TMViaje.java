/*
 * Presents a list of Viaje trips in a JTable with thirteen columns, two of them fixed action
 * labels. Cell values are built as text on every getValueAt call; the client column resolves the
 * trip's client code to a name through Funciones and the static client list held by ListaViajes.
 * Each constructor call replaces the shared static Conector. setValueAt discards input and no
 * listeners are kept, so the table sees data changes only on repaint.
 */
package agencia;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TMViaje implements TableModel {

    private List<Viaje> viajes;

    /**
     * Static and shared across instances; the latest constructor call replaces it.
     */
    public static Conector con;

    public TMViaje(List<Viaje> lista){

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
                titulo = "Editado";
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
                titulo = "";
                break;
            case 12:
                titulo = "";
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

        // Only columns 11 and 12, the Ver and Cerrar labels, accept edits.
        return columnIndex > 10;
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
                // The trip stores its client as text; it is parsed to an int code, so a
                // non-numeric value throws NumberFormatException, and the name comes from
                // ListaViajes.clientes as it is when the cell is drawn. For example "15" looks up
                // code 15.
                valor = Funciones.capitalize(Funciones.getNombreClientePorCod(ListaViajes.clientes, Integer.parseInt(viaje.getCliente())));
                break;
            case 2:
                valor = Funciones.capitalize(viaje.getOrigen());
                break;
            case 3:
                valor = Funciones.capitalize(viaje.getDestino());
                break;
            case 4:
                // Any non-empty editado string shows Si and the empty string shows No; a null
                // value throws NullPointerException on equals.
                if(!viaje.getEditado().equals(""))
                    valor = "Si";
                else
                    valor = "No";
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
                // Precio and gastos are ints shown as decimal text, e.g. 1500 becomes "1500".
                valor = Integer.toString(viaje.getPrecio());
                break;
            case 10:
                valor = Integer.toString(viaje.getGastos());
                break;
            case 11:
                valor = "Ver";
                break;
            case 12:
                valor = "Cerrar";
                break;
        }

        return valor;
    }

    /**
     * Edits are discarded; trips are not changed through this model.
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
