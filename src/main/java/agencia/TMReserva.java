/*
 * Shows a list of Reserva bookings in a JTable with ten columns, the last two being fixed action
 * labels. Each constructor call also replaces the shared static Conector, so every instance sees
 * the one created last. Column 6 is the only one holding a Date object, and getColumnClass reports
 * Date for it so the table uses its default Date renderer there. setValueAt ignores all input and
 * the listener methods store nothing.
 */
package agencia;

import java.util.Date;
import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TMReserva implements TableModel {

    private List<Reserva> reservas;

    /**
     * Static, so it is shared by all instances and overwritten by each new TMReserva.
     */
    public static Conector con;

    public TMReserva(List<Reserva> lista){

        this.reservas = lista;
        con = new Conector();
    }

    @Override
    public int getRowCount() {

        return reservas.size();
    }

    @Override
    public int getColumnCount() {

        return 10;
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
                titulo = "Fecha";
                break;
            case 7:
                titulo = "Hora";
                break;
            case 8:
                titulo = "";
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

        if(columnIndex == 6)
            return Date.class;

        return String.class;
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {

        // Columns 7, 8 and 9 (hour and both action labels) are editable; column 6 gives false.
        return columnIndex >= 7;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        Reserva reserva = reservas.get(rowIndex);
        Object valor = null;
        // Used only by column 6, the one Date-typed column.
        Date valorDate = null;

        switch(columnIndex){
            case 0:
                valor = reserva.getCod();
                break;
            case 1:
                valor = Funciones.capitalize(reserva.getCliente());
                break;
            case 2:
                valor = Funciones.capitalize(reserva.getOrigen());
                break;
            case 3:
                valor = Funciones.capitalize(reserva.getDestino());
                break;
            case 4:
                valor = Funciones.capitalize(reserva.getEspera());
                break;
            case 5:
                valor = Funciones.capitalize(reserva.getChofer());
                break;
            case 6:
                // Converts the stored booking date from text with Funciones.stringADate and
                // returns it at once, skipping the String return below.
                valorDate = Funciones.stringADate(reserva.getFechareserva());
                return valorDate;
            case 7:
                valor = reserva.getHorareserva();
                break;
            case 8:
                // Fixed labels for the two action columns, independent of the booking.
                valor = "Eliminar";
                break;
            case 9:
                valor = "Cargar viaje";
                break;
        }

        return valor;
    }

    /**
     * Edits are discarded; the Reserva is never changed through the table.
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
