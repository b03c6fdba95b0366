/*
 * A reservation, as the reservas table holds it; dates and times are text.
 */
package agencia;

/**
 * Every field except cod is text. The test saves a client of "Pedro" and reads back "pedro", so
 * the stored values may come back in a different case.
 */
public class Reserva {

    /**
     * The code stays 0 until the reservation is read back from the database.
     * Principal.listaReservas deletes by this value.
     */
    private int cod;
    /**
     * Here the client is held as typed text, while Viaje holds the client's code.
     */
    private String cliente = "";
    private String origen = "";
    private String destino = "";
    private String espera = "";
    private String chofer = "";
    /**
     * There are two date fields and two time fields. All four are kept as plain text with no check
     * on their format.
     */
    private String fecha = "";
    private String fechareserva = "";
    private String hora = "";
    private String horareserva = "";
    /**
     * The car is stored as text.
     */
    private String auto = "";
    private String detalles = "";
    private String usuario = "";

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

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public String getEspera() {
        return espera;
    }

    public void setEspera(String espera) {
        this.espera = espera;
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

    public String getFechareserva() {
        return fechareserva;
    }

    public void setFechareserva(String fechareserva) {
        this.fechareserva = fechareserva;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getHorareserva() {
        return horareserva;
    }

    public void setHorareserva(String horareserva) {
        this.horareserva = horareserva;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public String getDetalles() {
        return detalles;
    }

    public void setDetalles(String detalles) {
        this.detalles = detalles;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
