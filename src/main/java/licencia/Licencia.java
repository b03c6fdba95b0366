/*
 * One answer of the licence server, as WorkerLicencia reads it with Gson: the state of the key
 * ("ACTIVA" or another), the key itself and a message for the user.
 */
package licencia;

public class Licencia {

    private String estado = "";
    private String clave = "";
    private String mensaje = "";

    public String getEstado() {
        return estado;
    }

    public String getClave() {
        return clave;
    }

    public String getMensaje() {
        return mensaje;
    }
}
