/*
 * A trip, as the viajes and viajeshist tables hold it; cliente holds the client's code as text,
 * pasadoacc and liquidado are the "si"/"no" marks of the settlements.
 */
package agencia;

/**
 * The same class serves live and historic trips. The test moves a trip to viajeshist and back and
 * still reads its price and km.
 */
public class Viaje {

    /**
     * getViajePorCod returns a Viaje whose code is 0 when no live trip has that code. The test
     * relies on this after a move to history.
     */
    private int cod;
    private String cliente = "";
    private String origen = "";
    private String destino = "";
    private String espera = "";
    private String chofer = "";
    /**
     * The date and time are kept as text, as the table holds them.
     */
    private String fechaStr = "";
    private String horaStr = "";
    /**
     * The price, costs and km are whole numbers. The test stores 500 and 12 through cerrarViaje
     * and reads them back unchanged.
     */
    private int precio;
    private int gastos;
    private int km;
    private String auto = "";
    private String detalles = "";
    /**
     * These two marks are separate. Marking a trip as not settled leaves pasadoacc at "si" in the
     * test.
     */
    private String pasadoacc = "";
    private String usuario = "";
    /**
     * editado is text.
     */
    private String editado = "";
    private String liquidado = "";
    /**
     * The closing date uses the same day-and-time text as the periods, for example "24/12/2026
     * 10:00". Its column is added by iniciar on older databases.
     */
    private String fechaCierre = "";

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

    public String getFechaStr() {
        return fechaStr;
    }

    public void setFechaStr(String fechaStr) {
        this.fechaStr = fechaStr;
    }

    public String getHoraStr() {
        return horaStr;
    }

    public void setHoraStr(String horaStr) {
        this.horaStr = horaStr;
    }

    public int getPrecio() {
        return precio;
    }

    public void setPrecio(int precio) {
        this.precio = precio;
    }

    public int getGastos() {
        return gastos;
    }

    public void setGastos(int gastos) {
        this.gastos = gastos;
    }

    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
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

    public String getPasadoacc() {
        return pasadoacc;
    }

    public void setPasadoacc(String pasadoacc) {
        this.pasadoacc = pasadoacc;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getEditado() {
        return editado;
    }

    public void setEditado(String editado) {
        this.editado = editado;
    }

    public String getLiquidado() {
        return liquidado;
    }

    public void setLiquidado(String liquidado) {
        this.liquidado = liquidado;
    }

    public String getFechaCierre() {
        return fechaCierre;
    }

    public void setFechaCierre(String fechaCierre) {
        this.fechaCierre = fechaCierre;
    }
}
