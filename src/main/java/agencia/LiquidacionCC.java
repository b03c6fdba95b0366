/*
 * A settlement of a client's current account (liquidacionescc); cliente holds the client's code.
 */
package agencia;

/**
 * Plain holder for one current-account settlement. Every value except cod is kept as text.
 */
public class LiquidacionCC {

    private int cod;
    /**
     * The client's code in decimal text, as LiquidarCC.liquidar writes it with Integer.toString.
     */
    private String cliente = "";
    private String periodo = "";
    /**
     * LiquidarCC.liquidar always creates a settlement with "no" here.
     */
    private String cobrado = "";
    /**
     * Codes of the settled trips joined by "-". For trips 12 and 15 it holds "12-15".
     */
    private String codviajes = "";
    /**
     * The amount as Double.toString text. For example, 1155.0 is stored as "1155.0".
     */
    private String dinero = "";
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

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getCobrado() {
        return cobrado;
    }

    public void setCobrado(String cobrado) {
        this.cobrado = cobrado;
    }

    public String getCodviajes() {
        return codviajes;
    }

    public void setCodviajes(String codviajes) {
        this.codviajes = codviajes;
    }

    public String getDinero() {
        return dinero;
    }

    public void setDinero(String dinero) {
        this.dinero = dinero;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
