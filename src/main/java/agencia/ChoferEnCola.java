/*
 * A place in the drivers' queue (colachoferes): the driver and the car he waits with.
 */
package agencia;

public class ChoferEnCola {

    private int cod;
    private String chofer = "";
    private String vehiculo = "";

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

    public String getVehiculo() {
        return vehiculo;
    }

    public void setVehiculo(String vehiculo) {
        this.vehiculo = vehiculo;
    }
}
