/*
 * A driver, as the choferes table holds it; duenio is the esDuenio column ("si"/"no") and auto the code of his car.
 */
package agencia;

import java.util.Date;

/**
 * Plain holder for one driver. The name is the value the settlement window shows and looks drivers
 * up by.
 */
public class Chofer {

    private int cod;
    private String nombre = "";
    private String dni = "";
    private String direccion = "";
    private String telefono = "";
    private Date fechaRegistro;
    private Date fechaLibreta;
    /**
     * Owner only when the text is "si" ignoring case (see Funciones.getChoferEsDuenio). Any other
     * value, including the default "", counts as not owner.
     */
    private String duenio = "";
    /**
     * LiquidarChoferes.liquidar copies this text as the dominio of the owner's settlement, so it
     * has to match the car's dominio.
     */
    private String auto = "";

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    /**
     * Funciones.getChoferEsDuenio compares names ignoring case, while the settlement window passes
     * the name exactly as shown.
     */
    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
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

    public String getDuenio() {
        return duenio;
    }

    public void setDuenio(String duenio) {
        this.duenio = duenio;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }
}
