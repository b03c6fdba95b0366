/*
 * Takes a vehicle's identifiers and its VTV, GNC and insurance expiry dates, and flags each date
 * as expired when it falls strictly before the current date as returned by
 * Funciones.formateaFecha. The no-argument constructor gives blank identifiers, a distant
 * placeholder date for every expiry and all three flags false. The flags are set only in the Auto
 * constructor, and the date setters leave them unchanged, so a caller that changes a date has to
 * set the matching flag itself.
 */
package agencia;

import java.util.Date;

public class VencimientoVehiculo {
    
    String dominio;
    String codInterno;
    
    Boolean estadoVTV;
    Boolean estadoGNC;
    Boolean estadoSeguro;
    
    Date fechaVTV;
    Date fechaGNC;
    Date fechaSeguro;
    
    
    public VencimientoVehiculo(){
        this.codInterno ="";
        this.dominio = "";
        this.fechaVTV = Funciones.stringADate("01/01/2099");
        this.fechaGNC = Funciones.stringADate("01/01/2099");
        this.fechaSeguro = Funciones.stringADate("01/01/2099");
        this.estadoVTV = false;
        this.estadoGNC = false;
        this.estadoSeguro = false;
    }
    
    public VencimientoVehiculo(Auto auto){
        //creo un objeto para poder comprararlo con las fechas de vencimiento
        Date fechaActual= new Date(); 
        fechaActual = Funciones.formateaFecha(fechaActual);
        
        // The Auto must be non-null, and so must its three dates, because before() is called on
        // each one below.
        this.codInterno = auto.getCodInterno();
        this.dominio = auto.getDominio();
        this.fechaVTV = auto.getFechaVtv();
        this.fechaGNC = auto.getFechaGnc();
        this.fechaSeguro = auto.getFechaSeguro();
        
        // The comparison is strict: a VTV date equal to fechaActual gives false, while one a day
        // earlier gives true. The GNC and insurance flags follow the same rule.
        this.estadoVTV = fechaVTV.before(fechaActual);
        this.estadoGNC = fechaGNC.before(fechaActual);
        this.estadoSeguro = fechaSeguro.before(fechaActual);
        
    }
    
    public String getCodInterno() {
        return codInterno;
    }

    public void setCodInterno(String codInterno) {
        this.codInterno = codInterno;
    }

    public String getDominio() {
        return dominio;
    }

    public void setDominio(String dominio) {
        this.dominio = dominio;
    }

    public Boolean getEstadoVTV() {
        return estadoVTV;
    }

    public void setEstadoVTV(Boolean estadoVTV) {
        this.estadoVTV = estadoVTV;
    }

    public Boolean getEstadoGNC() {
        return estadoGNC;
    }

    public void setEstadoGNC(Boolean estadoGNC) {
        this.estadoGNC = estadoGNC;
    }

    public Date getFechaVTV() {
        return fechaVTV;
    }

    public void setFechaVTV(Date fechaVTV) {
        this.fechaVTV = fechaVTV;
    }

    public Date getFechaGNC() {
        return fechaGNC;
    }

    public void setFechaGNC(Date fechaGNC) {
        this.fechaGNC = fechaGNC;
    }

    public Boolean getEstadoSeguro() {
        return estadoSeguro;
    }

    public void setEstadoSeguro(Boolean estadoSeguro) {
        this.estadoSeguro = estadoSeguro;
    }

    public Date getFechaSeguro() {
        return fechaSeguro;
    }

    public void setFechaSeguro(Date fechaSeguro) {
        this.fechaSeguro = fechaSeguro;
    }

    
}
