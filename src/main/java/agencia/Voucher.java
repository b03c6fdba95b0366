/*
 * A voucher (vouchers); destinos holds the codes of its trips.
 */
package agencia;

/**
 * The code and every text field are read back as stored. A destinos value of "centro" returns
 * unchanged in the test, so nothing is checked on save.
 */
public class Voucher {

    /**
     * The code comes from the database. Principal.listaVouchers shows it in the choice list and
     * parses it back out of the chosen text.
     */
    private int cod;
    /**
     * The voucher list shows the client capitalized through Funciones.capitalize.
     */
    private String cliente = "";
    private String chofer = "";
    private String fecha = "";
    private String hora = "";
    private String usuario = "";
    private String direccion = "";
    private String contacto = "";
    /**
     * This whole string is passed to getViajesPorCod to find the voucher's trips.
     */
    private String destinos = "";
    private String observaciones = "";
    /**
     * lluvia is text passed as it is to ImpresionVoucher.imprimir.
     */
    private String lluvia = "";
    /**
     * The three extra fields start empty.
     */
    private String extra1 = "";
    private String extra2 = "";
    private String extra3 = "";

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getChofer() {
        return chofer;
    }

    public void setChofer(String chofer) {
        this.chofer = chofer;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getContacto() {
        return contacto;
    }

    public void setContacto(String contacto) {
        this.contacto = contacto;
    }

    public String getDestinos() {
        return destinos;
    }

    public void setDestinos(String destinos) {
        this.destinos = destinos;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getLluvia() {
        return lluvia;
    }

    public void setLluvia(String lluvia) {
        this.lluvia = lluvia;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }
}
