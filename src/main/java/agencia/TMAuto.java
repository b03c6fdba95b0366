/*
 * Adapts a list of Auto objects to the Swing TableModel interface so a JTable can show one car per
 * row across thirteen columns. Every accessor reads straight from the list given to the
 * constructor, so changes made to that list appear the next time the table asks for values. Cell
 * text is built on demand in getValueAt, and setValueAt writes a few columns back into the Auto.
 * Listener registration is ignored, so the model never fires change events; the table picks up
 * changes only when it is repainted or given a new model.
 */
package agencia;

import java.util.List;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

public class TMAuto implements TableModel {

    /**
     * The same list object passed to the constructor, not a copy; rows follow its order and size.
     */
    private List<Auto> autos;

    public TMAuto(List<Auto> lista) {
        this.autos = lista;
    }

    @Override
    public int getRowCount() {
        return this.autos.size();
    }

    @Override
    public int getColumnCount() {
        // Must match the cases in getColumnName and getValueAt, which cover indices 0 to 12.
        return 13;
    }

    @Override
    public String getColumnName(int columnIndex) {

        // An index outside 0 to 12 matches no case and the method returns null.
        String titulo = null;

        switch (columnIndex) {
            case 0:
                titulo = "Cód.";
                break;
            case 1:
                titulo = "Cód. Interno";
                break;
            case 2:
                titulo = "Dominio";
                break;
            case 3:
                titulo = "Marca";
                break;
            case 4:
                titulo = "Modelo";
                break;
            case 5:
                titulo = "Color";
                break;
            case 6:
                titulo = "Año";
                break;
            case 7:
                titulo = "Aseguradora";
                break;
            case 8:
                titulo = "Dueño";
                break;
            case 9:
                titulo = "Venc. VTV";
                break;
            case 10:
                titulo = "Venc. GNC";
                break;
            case 11:
                titulo = "Venc. Seguro";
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

        // Only columns 11 and 12 (insurance expiry and the Editar column) accept edits; for
        // example column 10 gives false.
        return columnIndex > 10;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // List.get throws IndexOutOfBoundsException for a row outside 0 to size minus one.
        Auto auto = this.autos.get(rowIndex);
        Object valor = null;


        switch (columnIndex) {
            case 0:
                valor = auto.getCodAuto();
                break;
            case 1:
                valor = Funciones.capitalize(auto.getCodInterno());
                break;
            case 2:
                // A null dominio throws NullPointerException here, since toUpperCase is called on
                // it directly.
                valor = auto.getDominio().toUpperCase();
                break;
            case 3:
                valor = Funciones.capitalize(auto.getMarca());
                break;
            case 4:
                valor = Funciones.capitalize(auto.getModelo());
                break;
            case 5:
                valor = Funciones.capitalize(auto.getColor());
                break;
            case 6:
                valor = Funciones.capitalize(auto.getAnio());
                break;
            case 7:
                valor = Funciones.capitalize(auto.getCiaSeguro());
                break;
            case 8:
                valor = Funciones.capitalize(auto.getDuenio());
                break;
            case 9:
                // Dates go through Funciones.dateAString, so the table receives them as text.
                valor = Funciones.dateAString(auto.getFechaVtv());
                break;
            case 10:
                valor = Funciones.dateAString(auto.getFechaGnc());
                break;
            case 11:
                valor = Funciones.dateAString(auto.getFechaSeguro());
                break;
            case 12:
                // Fixed label for the last column; it does not depend on the Auto.
                valor = "Editar";
                break;
        }

        return valor;
    }

    @Override
    public void setValueAt(Object o, int rowIndex, int columnIndex) {

        Auto auto = this.autos.get(rowIndex);

        // Only columns 0 to 3 and 11 have a setter; any other column leaves the Auto unchanged.
        switch (columnIndex) {
            case 0:
                // The value is turned into text and parsed, so a non-numeric entry throws
                // NumberFormatException.
                auto.setCodAuto(Integer.parseInt(o.toString()));
                break;
            case 1:
                auto.setCodInterno(o.toString());
                break;
            case 2:
                auto.setDominio(o.toString());
                break;
            case 3:
                auto.setMarca(o.toString());
                break;
            case 11:
                auto.setFechaSeguro(Funciones.stringADate(o.toString()));
                break;
        }
    }

    @Override
    public void addTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }

    @Override
    public void removeTableModelListener(TableModelListener tl) {
        //No se hace nada.
    }
    
}
