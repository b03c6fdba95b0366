/*
 * Exposes a list of Chofer objects to a JTable as ten columns, one driver per row. Row count and
 * cell values are read from the constructor's list at every call, so the view reflects that list
 * as it is when the table asks. getValueAt formats each field as text, setValueAt copies edited
 * values into the driver for the first four column indices, and the listener methods keep no
 * listeners, so no change events reach the table.
 */
package agencia;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * Clase encargada de tomar los datos de la lista de choferes, y plasmarlos en una tabla.
 */
public class TMChofer implements TableModel {

    /**
     * Held by reference; the model never adds or removes drivers itself.
     */
    private List<Chofer> choferes;

    public TMChofer(List<Chofer> lista){ // Se le proporciona una lista.

        this.choferes = lista;
                
    }
    @Override
    public int getRowCount() {

        return this.choferes.size();
    }

    @Override
    public int getColumnCount() {
        // Indices 0 to 9; getColumnName and getValueAt handle exactly this range and give null
        // beyond it.
        return 10;
    }

    @Override
    public String getColumnName(int columnIndex) {

        String titulo = null;

        switch(columnIndex){
            case 0:
                titulo = "Código";
                break;
            case 1:
                titulo = "Nombre";
                break;
            case 2:
                titulo = "DNI";
                break;
            case 3:
                titulo = "Dirección";
                break;
            case 4:
                titulo = "Teléfono";
                break;
            case 5:
                titulo = "Venc. Registro";
                break;
            case 6:
                titulo = "Venc. Libreta";
                break;
            case 7:
                titulo = "Vehículo";
                break;
            case 8:
                titulo = "Es dueño?";
                break;
            case 9:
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

        // Only column 9, the Editar column, is editable; index 8 gives false.
        return columnIndex > 8;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        Chofer chofer = this.choferes.get(rowIndex); // Se trae el chofer que está en la fila rowIndex.
        Object valor = null; 
        

        switch(columnIndex){
            case 0:
                valor = chofer.getCod();
                break;
            case 1:
                valor = Funciones.capitalize(chofer.getNombre());
                break;
            case 2:
                // The DNI is shown as stored, with no formatting call.
                valor = chofer.getDni();
                break;
            case 3:
                valor = Funciones.capitalize(chofer.getDireccion());
                break;
            case 4:
                valor = Funciones.capitalize(chofer.getTelefono());
                break;
            case 5:
                valor = Funciones.dateAString(chofer.getFechaRegistro());
                break;
            case 6:
                valor = Funciones.dateAString(chofer.getFechaLibreta());
                break;
            case 7:
                // A null auto value throws NullPointerException because toUpperCase is called on
                // it directly.
                valor = chofer.getAuto().toUpperCase();
                break;
            case 8:
                valor = Funciones.capitalize(chofer.getDuenio());
                break;
            case 9:
                // Fixed button label, the same for every driver.
                valor = "Editar";
        }

        return valor;
    }

    @Override
    public void setValueAt(Object o, int rowIndex, int columnIndex) {

        //Obtenemos el chofer correspondiente a la fila.
        Chofer chofer = this.choferes.get(rowIndex);

        // Columns 0 to 3 each call one setter on the driver; other indices change nothing.
        switch(columnIndex){
            case 0:
                // The edited value is converted with toString and parsed, so text that is not an
                // integer throws NumberFormatException.
                chofer.setCod(Integer.parseInt(o.toString()));
                break;
            case 1:
                chofer.setNombre(o.toString());
                break;
            case 2:
                chofer.setDireccion(o.toString());
                break;
            case 3:
                chofer.setTelefono(o.toString());
                break;
        }
    }

    /**
     * Listeners are dropped, so a JTable attached to this model learns of changes only on repaint
     * or when the model is replaced.
     */
    public void addTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

    public void removeTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

}
