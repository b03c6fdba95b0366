/*
 * A receipt of a client's settlement (recibos).
 */
package agencia;

/**
 * Every amount here is text. The test saves a total of "100" and reads a totalConDesc of "90" back
 * as the same strings.
 */
public class Recibo {

    /**
     * The code is 0 until the receipt is read back from the database. The test takes it from
     * getRecibos and uses it to update and delete the receipt.
     */
    private int cod;
    /**
     * The client is referred to by its numeric code, not by name.
     */
    private int codCliente;
    private int codLiq;
    private String fechaLiq = "";
    /**
     * total, totalConDesc, desc and rec are strings, so any sum needs them parsed first.
     */
    private String total = "";
    private String totalConDesc = "";
    private String desc = "";
    private String rec = "";
    /**
     * The three extra fields start empty and can be left unset when saving.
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

    public int getCodCliente() {
        return codCliente;
    }

    public void setCodCliente(int codCliente) {
        this.codCliente = codCliente;
    }

    public int getCodLiq() {
        return codLiq;
    }

    public void setCodLiq(int codLiq) {
        this.codLiq = codLiq;
    }

    public String getFechaLiq() {
        return fechaLiq;
    }

    public void setFechaLiq(String fechaLiq) {
        this.fechaLiq = fechaLiq;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalConDesc() {
        return totalConDesc;
    }

    public void setTotalConDesc(String totalConDesc) {
        this.totalConDesc = totalConDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRec() {
        return rec;
    }

    public void setRec(String rec) {
        this.rec = rec;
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
