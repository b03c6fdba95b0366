/*
 * Takes a driver's name and two expiry dates and, at construction, flags each date as expired when
 * it lies strictly before the current date as returned by Funciones.formateaFecha. The no-argument
 * constructor builds an empty record with a distant placeholder date for both expiries and both
 * flags false, so it never reports an expiry. The flags are computed only once, and the date
 * setters change a date without recomputing its flag.
 */
package agencia;

import java.util.Date;

public class VencimientoChofer {

    String nombre;
    Boolean estadoRegistro;
    Boolean estadoLibreta;
    Date fechaRegistro;
    Date fechaLibreta;
            
    public VencimientoChofer(){
        // sin chofer: vencimientos lejanos y ningun vencimiento marcado
        this.nombre = "";
        this.fechaRegistro = Funciones.stringADate("01/01/2099");
        this.fechaLibreta = Funciones.stringADate("01/01/2099");
        this.estadoRegistro = false;
        this.estadoLibreta = false;
    }
    
    public VencimientoChofer(Chofer chofer){
        //creo un objeto para poder comprararlo con las fechas de vencimiento
        Date fechaActual = new Date();
        fechaActual = Funciones.formateaFecha(fechaActual);
        
        this.nombre = chofer.getNombre();
        this.fechaRegistro = chofer.getFechaRegistro();
        this.fechaLibreta = chofer.getFechaLibreta();
        
        // Date.before is strict, so a date equal to fechaActual gives false and one a day earlier
        // gives true. Both of the chofer's dates must be non-null, or this throws
        // NullPointerException.
        this.estadoRegistro = fechaRegistro.before(fechaActual);
        this.estadoLibreta = fechaLibreta.before(fechaActual);
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public Boolean getEstadoRegistro() {
        return estadoRegistro;
    }



    public Boolean getEstadoLibreta() {
        return estadoLibreta;
    }

    public void setEstadoLibreta(Boolean estadoLibreta) {
        this.estadoLibreta = estadoLibreta;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public Date getFechaLibreta() {
        return fechaLibreta;
    }

    public void setFechaLibreta(Date fechaLibreta) {
        this.fechaLibreta = fechaLibreta;
    }

    
        
}
