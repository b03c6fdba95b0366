/*
 * Holds one driver settlement as a plain value object: an int code, a kilometre count, and text
 * fields for the driver, period, percentages, fuel, money split and trip codes. The report data
 * sources read it through its getters. LiquidacionAuxDataSource parses the agency and owner
 * amounts as decimal numbers, so those two must hold numeric text before a report is filled.
 */
package agencia;

public class Liquidacion {

    private int cod = 0;
    private int km;
    /**
     * Every text field starts as the empty string rather than null, so a getter returns "" until
     * its setter runs; Double.parseDouble on that default throws NumberFormatException.
     */
    private String chofer = "", periodo = "", comagencia = "", porcduenio = "";
    private String combustible = "", descadicional = "", dinerototal = "", dineroagencia = "";
    private String dineroduenio = "", dinerochofer = "", codviajes = "", usuario = "";
    private String gastos = "";

    /**
     * Only km is set here; cod already starts at 0 from its declaration, so a new instance has
     * both counts at zero.
     */
    public Liquidacion() {
        this.km = 0;
    }

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public String getChofer() {
        return chofer;
    }

    public void setChofer(String chofer) {
        this.chofer = chofer;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getComagencia() {
        return comagencia;
    }

    public void setComagencia(String comagencia) {
        this.comagencia = comagencia;
    }

    public String getPorcduenio() {
        return porcduenio;
    }

    public void setPorcduenio(String porcduenio) {
        this.porcduenio = porcduenio;
    }

    public String getCombustible() {
        return combustible;
    }

    public void setCombustible(String combustible) {
        this.combustible = combustible;
    }

    public String getDescadicional() {
        return descadicional;
    }

    public void setDescadicional(String descadicional) {
        this.descadicional = descadicional;
    }

    public String getDinerototal() {
        return dinerototal;
    }

    public void setDinerototal(String dinerototal) {
        this.dinerototal = dinerototal;
    }

    public String getDineroagencia() {
        return dineroagencia;
    }

    public void setDineroagencia(String dineroagencia) {
        this.dineroagencia = dineroagencia;
    }

    public String getDineroduenio() {
        return dineroduenio;
    }

    public void setDineroduenio(String dineroduenio) {
        this.dineroduenio = dineroduenio;
    }

    public String getDinerochofer() {
        return dinerochofer;
    }

    public void setDinerochofer(String dinerochofer) {
        this.dinerochofer = dinerochofer;
    }

    public String getCodviajes() {
        return codviajes;
    }

    public void setCodviajes(String codviajes) {
        this.codviajes = codviajes;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getGastos() {
        return gastos;
    }

    public void setGastos(String gastos) {
        this.gastos = gastos;
    }

    public int getKm() {
        return km;
    }

    /**
     * km is the only number besides cod; LiquidacionAuxDataSource prints it as text, while
     * LiquidacionDataSource hands the int straight to the report.
     */
    public void setKm(int km) {
        this.km = km;
    }
}
