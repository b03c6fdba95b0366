/*
 * Feeds a list of Auto objects to a JasperReports report as a forward-only data source. Callers
 * add cars with addVehiculo, then the report engine calls next to move a cursor and getFieldValue
 * to read fields of the car under it. Some fields, such as the agency name, car count, user and
 * current date and time, are report-wide and ignore the cursor. The cursor is never reset, so one
 * instance serves a single pass.
 */
package agencia;

import java.util.ArrayList;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class VehiculoDataSource implements JRDataSource {

    /**
     * Static and built when the class loads, shared by every instance.
     */
    public static Conector con = new Conector();

    /**
     * Colección de autos.
     */
    private ArrayList<Auto> vehiculos = new ArrayList<Auto>();

    /**
     * Indice del auto actual.
     */
    private int indiceVehiculo = -1;

    /**
     * Método abstracto de la clase JRDataSource. Este método permite saber si hay un Auto siguiente.
     * @return Un valor booleano indicando la existencia de un Auto siguiente.
     * @throws JRException
     */
     public boolean next() throws JRException {

        // Pre-increment moves the cursor before the test: with two cars the calls give index 0
        // true, 1 true, 2 false.
        return ++indiceVehiculo < vehiculos.size();
    }
  
     public void addVehiculo(Auto vehiculo){
         vehiculos.add(vehiculo);
     }

     /**
      * Método abstracto. Obtiene el valor del campo indicado, del Auto en la posición actual.
      * Si el campo no se reconoce, devuelve null.
      * @param jrf El campo pedido, representado por el objeto <i>JRField</i>.
      * @return Un objeto con el valor perteneciente al campo en cuestión.
      * @throws JRException 
      */
    public Object getFieldValue(JRField jrf) throws JRException {

        Object valor = null;

        if("nombreagencia".equals(jrf.getName())){
            valor = Funciones.capitalize(Principal.getNombreAgencia());
        }
        else if("cod".equals(jrf.getName())){
            // Per-car fields read vehiculos at the cursor, so they are valid only after next
            // returned true; before the first next the index is -1 and ArrayList.get throws
            // IndexOutOfBoundsException.
            valor = vehiculos.get(indiceVehiculo).getCodInterno();
        }
        else if("dominio".equals(jrf.getName())){
            valor = vehiculos.get(indiceVehiculo).getDominio().toUpperCase();
        }
        else if("marca".equals(jrf.getName())){
            valor = Funciones.capitalize(vehiculos.get(indiceVehiculo).getMarca());
        }
        else if("modelo".equals(jrf.getName())){
            valor = Funciones.capitalize(vehiculos.get(indiceVehiculo).getModelo());
        }
        else if("duenio".equals(jrf.getName())){
            valor = Funciones.capitalize(vehiculos.get(indiceVehiculo).getDuenio());
        }
        else if("anio".equals(jrf.getName())){
            valor = vehiculos.get(indiceVehiculo).getAnio();
        }
        else if("ciaseguro".equals(jrf.getName())){
            valor = Funciones.capitalize(vehiculos.get(indiceVehiculo).getCiaSeguro());
        }
        else if("fechavtv".equals(jrf.getName())){
            valor = Funciones.dateAString(vehiculos.get(indiceVehiculo).getFechaVtv());
        }
         else if("fechagnc".equals(jrf.getName())){
            valor = Funciones.dateAString(vehiculos.get(indiceVehiculo).getFechaGnc());
        }
         else if("cantvehiculos".equals(jrf.getName())){
             // Counts every car added, not only those already visited; three cars give "3".
             valor = Integer.toString(vehiculos.size());
         }
         else if("usuario".equals(jrf.getName())){
             valor = Funciones.capitalize(Principal.usuario);
         }
        else if("fechaactual".equals(jrf.getName())){
            // Joins the current date text and time text with one space.
            valor = Funciones.devolverFechaActualStr() + " " + Funciones.devolverHoraActualStr();
        }
       return valor;

    }

}
