/*
 * A user of the program (usuarios): name, password and type.
 */
package agencia;

/**
 * The code comes from the database. The test fetches a user with getUsuarioPorCod after reading
 * the code from the last entry of getUsuarios.
 */
public class Usuario {

    private int cod;
    /**
     * Principal.login compares this name without regard to case.
     */
    private String nombre = "";
    /**
     * The password holds either plain text or a value starting with Funciones.PREFIJO_HASH.
     * iniciar turns plain ones into the hashed form, and login checks a typed password with
     * Funciones.passwordCorrecto.
     */
    private String password = "";
    private String tipo = "";

    public int getCod() {
        return cod;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
