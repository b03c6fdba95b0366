/*
 * A client, as the clientes table holds it; cuenta tells whether it has a current account.
 */
package agencia;

import java.util.Date;

/**
 * Plain holder for one client, with a getter and setter per field.
 */
public class Cliente {

    /**
     * Trips keep this code as decimal text, and the look-ups compare it with ==, so 7 matches the
     * trip text "7".
     */
    private int cod;
    private String nombre = "";
    private String direccion = "";
    private String telefono = "";
    /**
     * "si" ignoring case marks a current account. Only such clients are listed by LiquidarCC and
     * counted by Funciones.getCuentaClientePorCod.
     */
    private String cuenta = "";
    private String observacion = "";
    private int deuda;
    /**
     * Unlike the other dates in these classes, this one defaults to the moment the object is
     * built, not to null.
     */
    private Date fechaAlta = new Date();

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getCuenta() {
        return cuenta;
    }

    public void setCuenta(String cuenta) {
        this.cuenta = cuenta;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public int getDeuda() {
        return deuda;
    }

    public void setDeuda(int deuda) {
        this.deuda = deuda;
    }

    public Date getFechaAlta() {
        return fechaAlta;
    }

    public void setFechaAlta(Date fechaAlta) {
        this.fechaAlta = fechaAlta;
    }
}
