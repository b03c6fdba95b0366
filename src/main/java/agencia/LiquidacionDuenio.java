/*
 * A settlement of a car's owner (liquidacionvehiculo), by the car's dominio.
 */
package agencia;

/**
 * Plain holder for one owner's settlement, with every value except cod kept as text.
 */
public class LiquidacionDuenio {

    private int cod;
    private String dominio = "";
    private String periodo = "";
    /**
     * LiquidarChoferes.liquidar copies this from the driver settlement's dineroduenio and gives
     * both the same periodo text, which is what links them.
     */
    private String dinero = "";
    private String usuario = "";

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public String getDominio() {
        return dominio;
    }

    public void setDominio(String dominio) {
        this.dominio = dominio;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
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
