/*
 * The agency's options (opciones): name, percentages and amounts of the settlements, the licence
 * serial, the reservation time and whether the history is shown.
 */
package agencia;

/**
 * The fields start as zero or the empty string, not null, so an Opciones read before Conector
 * fills it still returns values. Principal holds this kind of default until cargarDatos replaces
 * it with the one from getOpciones.
 */
public class Opciones {

    private String nombreAgencia = "";
    /**
     * The five amounts are doubles, stored as given. None of the setters checks a range or a sign.
     */
    private double porcentajeDuenio;
    private double comisionAgencia;
    private double descuentoAdicional;
    private double descuentocc;
    /**
     * The test lasOpcionesGuardadasSeLeen saves 15 here through guardarOpciones and reads the same
     * 15 back from getOpciones. It then saves the earlier value again.
     */
    private double recargocc;
    private String serial = "";
    /**
     * This is a whole number, with 0 until it is set.
     */
    private int tiempoReserva;
    /**
     * This is text rather than a boolean. Its column is added by Principal.iniciar when an older
     * database lacks it.
     */
    private String mostrarHist = "";

    public String getNombreAgencia() {
        return nombreAgencia;
    }

    public void setNombreAgencia(String nombreAgencia) {
        this.nombreAgencia = nombreAgencia;
    }

    public double getPorcentajeDuenio() {
        return porcentajeDuenio;
    }

    public void setPorcentajeDuenio(double porcentajeDuenio) {
        this.porcentajeDuenio = porcentajeDuenio;
    }

    public double getComisionAgencia() {
        return comisionAgencia;
    }

    public void setComisionAgencia(double comisionAgencia) {
        this.comisionAgencia = comisionAgencia;
    }

    public double getDescuentoAdicional() {
        return descuentoAdicional;
    }

    public void setDescuentoAdicional(double descuentoAdicional) {
        this.descuentoAdicional = descuentoAdicional;
    }

    public double getDescuentocc() {
        return descuentocc;
    }

    public void setDescuentocc(double descuentocc) {
        this.descuentocc = descuentocc;
    }

    public double getRecargocc() {
        return recargocc;
    }

    public void setRecargocc(double recargocc) {
        this.recargocc = recargocc;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getTiempoReserva() {
        return tiempoReserva;
    }

    public void setTiempoReserva(int tiempoReserva) {
        this.tiempoReserva = tiempoReserva;
    }

    public String getMostrarHist() {
        return mostrarHist;
    }

    public void setMostrarHist(String mostrarHist) {
        this.mostrarHist = mostrarHist;
    }
}
