/*
 * Shows Viaje trips in a seven-column JTable limited to code, route, date, time, price and
 * expenses, with no client, driver or car column and hence no client-list lookup. Values are
 * formatted as text on every getValueAt call from the list passed to the constructor. Each
 * constructor call replaces the shared static Conector, setValueAt discards input and listeners
 * are not stored.
 */
package agencia;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TMViajeVoucher implements TableModel {

    private List<Viaje> viajes;

    public static Conector con;

    public TMViajeVoucher(List<Viaje> lista){

        this.viajes = lista;
        con = new Conector();
    }

    @Override
    public int getRowCount() {

        return viajes.size();
    }

    @Override
    public int getColumnCount() {

        return 7;
    }

    public String getColumnName(int columnIndex) {

        String titulo = null;

        switch(columnIndex){
            case 0:
                titulo = "Código";
                break;
            case 1:
                titulo = "Origen";
                break;
            case 2:
                titulo = "Destino";
                break;
            case 3:
                titulo = "Fecha";
                break;
            case 4:
                titulo = "Hora";
                break;
            case 5:
                titulo = "Precio";
                break;
            case 6:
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

        // The threshold exceeds the highest index, 6, so no cell is editable.
        return columnIndex > 10;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        Viaje viaje = viajes.get(rowIndex);
        Object valor = null;

        // Column indices here differ from the other trip tables: 1 is origin, 3 date, 5 price.
        switch(columnIndex){
            case 0:
                valor = viaje.getCod();
                break;
            case 1:
                valor = Funciones.capitalize(viaje.getOrigen());
                break;
            case 2:
                valor = Funciones.capitalize(viaje.getDestino());
                break;
            case 3:
                valor = viaje.getFechaStr();
                break;
            case 4:
                valor = viaje.getHoraStr();
                break;
            case 5:
                // Price and expenses are ints written as decimal text, e.g. 250 gives "250".
                valor = Integer.toString(viaje.getPrecio());
                break;
            case 6:
                valor = Integer.toString(viaje.getGastos());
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
