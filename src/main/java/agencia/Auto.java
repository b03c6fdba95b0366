/*
 * A car of the agency, as the autos table holds it; the three document dates are Dates.
 */
package agencia;

import java.util.Date;

/**
 * Plain holder for one car, with a getter and setter per field. Every text field starts as "", so
 * its getter gives "" rather than null until a setter is given null. The three dates have no
 * default and stay null until set.
 */
public class Auto {

    /**
     * Plain int key, 0 until a setter gives it a value.
     */
    private int codAuto;
    private String codInterno = "";
    private String dominio = "";
    private String marca = "";
    private String modelo = "";
    private String color = "";
    /**
     * The year is kept as text, so nothing here checks that it is a number or in a range.
     */
    private String anio = "";
    private String ciaSeguro = "";
    private String duenio = "";
    /**
     * Null until set. Code that formats this date has to handle an Auto whose dates were never
     * filled.
     */
    private Date fechaVtv;
    private Date fechaGnc;
    private Date fechaSeguro;
    private String observaciones = "";

    public int getCodAuto() {
        return codAuto;
    }

    public void setCodAuto(int codAuto) {
        this.codAuto = codAuto;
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

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getCiaSeguro() {
        return ciaSeguro;
    }

    public void setCiaSeguro(String ciaSeguro) {
        this.ciaSeguro = ciaSeguro;
    }

    public String getDuenio() {
        return duenio;
    }

    public void setDuenio(String duenio) {
        this.duenio = duenio;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing the returned object changes this
     * car.
     */
    public Date getFechaVtv() {
        return fechaVtv;
    }

    public void setFechaVtv(Date fechaVtv) {
        this.fechaVtv = fechaVtv;
    }

    public Date getFechaGnc() {
        return fechaGnc;
    }

    public void setFechaGnc(Date fechaGnc) {
        this.fechaGnc = fechaGnc;
    }

    public Date getFechaSeguro() {
        return fechaSeguro;
    }

    public void setFechaSeguro(Date fechaSeguro) {
        this.fechaSeguro = fechaSeguro;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }
}
