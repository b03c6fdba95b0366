/*
 * Wraps a single JDBC connection to an SQLite file and performs every read, write and schema
 * change for the agency's data: drivers and their queue, vehicles, clients, users, reservations,
 * trips and the trip archive, settlements, receipts, vouchers and the options row. conectar must
 * run before any other method, because all of them go through the shared conexion field; cerrar
 * ends that session. Writers copy model fields into prepared statements, mostly lowercased, and
 * readers map each row by column name back into a new model object. Schema upgrades come as a
 * metadata check paired with a table rebuild, and missing tables are created by methods that
 * ignore their own errors. SQLExceptions are caught inside each method, so callers receive empty
 * lists, partly filled objects or zero instead of exceptions.
 */
package agencia;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * One instance is one database session: its only state is the fallback file name and the open
 * connection, so separate instances each need their own conectar call. Because no method closes
 * its statements or result sets, the rows they hold stay tied to conexion until cerrar is called.
 */
public class Conector {

    /**
     * Used only when Funciones.leerRutaBD returns null; being a relative path, the SQLite driver
     * resolves it against the process working directory, so the same program started from another
     * folder opens or creates a different file.
     */
    String url = "agencia.db"; //Base de datos en SQLite
    /**
     * Shared by every method in the class. It is null until the first successful conectar, and a
     * failed conectar leaves it at whatever value it had before, so later calls keep using the old
     * connection or fail on null.
     */
    Connection conexion; //Objeto que se conecta a la base de datos

    /**
     * Metodo que se conecta al archivo de la BD, ya sea "agencia.db" o el que la configuracion del programa indique
     */
    public void conectar() {
        // The JDBC URL is the prefix "jdbc:sqlite:" followed by a file path, and the SQLite driver
        // creates the file if it does not exist. For example, with no saved route the URL becomes
        // jdbc:sqlite:agencia.db and an empty database appears next to the working directory.
        try {
            //SI NO HAY RUTA, DECLARA CONEXION AGENCIA.DB
            if (Funciones.leerRutaBD() == null) {
                // Reached only when no route is stored, which makes url the default database for a
                // first run.
                conexion = DriverManager.getConnection("jdbc:sqlite:" + url);
            } //SI HAY UNA RUTA GUARDADA, SE CONECTA A ESA BD
            else {
                // leerRutaBD is called a second time here instead of reusing the first result, so
                // the path opened is whatever that second call returns.
                conexion = DriverManager.getConnection("jdbc:sqlite:" + Funciones.leerRutaBD());
            }
        } catch (SQLException ex) {
            // The dialog is the only signal of failure: nothing is thrown, so the caller continues
            // and the next method that touches conexion hits the same problem.
            JOptionPane.showMessageDialog(null, "Error al conectar con la base de datos." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Metodo que cierra la conexion actual
     */
    public void cerrar() {
        try {
            // After this call conexion still refers to the closed connection; every method needs a
            // new conectar before it can work again.
            conexion.close(); //Cierra conexion a la base de datos.
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cerrar conexion con la base de datos." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Each flag that is true empties one table and also removes that table's row from
     * sqlite_sequence, which restarts its AUTOINCREMENT cod at 1 on the next insert; false flags
     * leave the table untouched. Tables are processed in a fixed order: autos, choferes, clientes,
     * colachoferes, liquidaciones, liquidacionescc, liquidacionvehiculo, reservas, viajes. For
     * example, passing true only for reservas does the same as reiniciarCodReservas. Passing true
     * for viajes does not touch viajeshist.
     */
    public void vaciarBD(Boolean autos, Boolean choferes, Boolean clientes, Boolean cola, Boolean liquidaciones, Boolean liquidacionescc, Boolean liquidacionvehiculo, Boolean reservas, Boolean viajes) {
        //metodo que usa boolean true or false para enviar un statement diferente a la consulta preparada
        try {
            // One statement variable is reused for every table; each prepareStatement replaces the
            // previous one.
            PreparedStatement st;
            if (autos == true) {
                st = conexion.prepareStatement("delete from autos");
                st.execute();
                // Deleting only the rows would keep the sequence, and new codes would continue
                // after the old highest value; removing this row makes SQLite start again from 1.
                st = conexion.prepareStatement("delete from sqlite_sequence where name='autos'");
                st.execute();
            }
            if (choferes == true) {
                st = conexion.prepareStatement("delete from choferes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='choferes'");
                st.execute();
            }
            if (clientes == true) {
                st = conexion.prepareStatement("delete from clientes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='clientes'");
                st.execute();
            }
            if (cola == true) {
                st = conexion.prepareStatement("delete from colachoferes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='colachoferes'");
                st.execute();
            }
            if (liquidaciones == true) {
                st = conexion.prepareStatement("delete from liquidaciones");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='liquidaciones'");
                st.execute();
            }
            if (liquidacionescc == true) {
                st = conexion.prepareStatement("delete from liquidacionescc");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='liquidacionescc'");
                st.execute();
            }
            if (liquidacionvehiculo == true) {
                st = conexion.prepareStatement("delete from liquidacionvehiculo");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='liquidacionvehiculo'");
                st.execute();
            }
            if (reservas == true) {
                st = conexion.prepareStatement("delete from reservas");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='reservas'");
                st.execute();
            }
            if (viajes == true) {
                st = conexion.prepareStatement("delete from viajes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='viajes'");
                st.execute();
            }
        } catch (SQLException ex) {
            // An exception at any table stops the remaining ones. Tables already emptied stay
            // emptied because the connection runs in the default JDBC auto-commit mode, where each
            // statement is applied as soon as it runs.
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Equivalent to vaciarBD with only the reservas flag set. Unlike vaciarTablaReservas it also
     * resets the code counter, so the next guardarReserva gets cod 1.
     */
    public void reiniciarCodReservas() {
        //metodo que reinicia codigos reserva
        try {
            // The rows must go first; if only the sequence row were cleared, SQLite would still
            // pick codes above the largest remaining cod.
            PreparedStatement st = conexion.prepareStatement("delete from reservas");
            st.execute();
            st = conexion.prepareStatement("delete from sqlite_sequence where name='reservas'");
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al reiniciar códigos de reservas, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);

        }
    }

    /**
     * Returns true only when the autos table has a fechaSeguro column. getColumns takes table and
     * column name patterns and returns one row per matching column, so a single next() is enough
     * to decide. An SQLException yields false as well, which a caller cannot tell apart from a
     * missing column, so it may go on to run crearColumnaFechaSeguro.
     */
    public boolean existeColumnaSeguro() {
        //metodo que chequea que se haya actualizado el programa con las fechas de vencimiento del seguro
        boolean existe = false;
        try {
            DatabaseMetaData md = conexion.getMetaData();
            // The null catalog and schema arguments mean the search is not narrowed by catalog or
            // schema, only by table and column name.
            ResultSet rs = md.getColumns(null, null, "autos", "fechaSeguro");
            if (rs.next()) {
                //La columna existe
                existe = true;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al chequear columna seguro." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return existe;
    }

    /**
     * Same metadata test for the activo column of choferes; no other method in this class reads or
     * writes that column, so this only reports what the file contains.
     */
    public boolean checkColumnaChoferesActivos() {
        //metodo que checkea que exista la columna "activo" en la tabla choferes
        boolean existe = false;
        try {
            DatabaseMetaData md = conexion.getMetaData();
            ResultSet rs = md.getColumns(null, null, "choferes", "activo");
            if (rs.next()) {
                //La columna existe
                existe = true;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer columna choferes activos." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return existe;
    }

    /**
     * Adds fechaSeguro to autos by rebuilding the table: copy the rows aside, drop autos, create
     * it again with the new column, copy the rows back and drop the copy. It is meant to run when
     * existeColumnaSeguro returns false; run on a table that already has the column, the copy back
     * would leave fechaSeguro NULL in every row and the stored dates would be lost. Each statement
     * is applied on its own, so a failure midway leaves the earlier steps in place.
     */
    public void crearColumnaFechaSeguro() {
        //metodo que crea la nueva columna en la tabla autos, recreando la tabla y copiando los datos.
        try {
            // Foreign key enforcement is turned off for the rebuild so that dropping and
            // recreating autos is not blocked or cascaded by any foreign key that refers to it; it
            // is turned back on in the last step.
            PreparedStatement st = conexion.prepareStatement("PRAGMA foreign_keys = 0");
            st.execute();
            // CREATE TABLE ... AS SELECT copies column names and data but not PRIMARY KEY or
            // AUTOINCREMENT, so this copy is only a holding area and the real table is declared
            // again below.
            st = conexion.prepareStatement("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM autos");
            st.execute();
            // From here until the copy back finishes, autos does not exist, so no other code may
            // use the table during the rebuild.
            st = conexion.prepareStatement("DROP TABLE autos");
            st.execute();
            // Same twelve columns as before in the same order, with fechaSeguro added last. SQLite
            // stores text of any length in these VARCHAR columns; the lengths document intent but
            // are not enforced.
            st = conexion.prepareStatement("CREATE TABLE autos (\n"
                    + "    cod           INTEGER       PRIMARY KEY AUTOINCREMENT,\n"
                    + "    codInterno    VARCHAR (6),\n"
                    + "    dominio       VARCHAR (6),\n"
                    + "    marca         VARCHAR (20),\n"
                    + "    modelo        VARCHAR (16),\n"
                    + "    color         VARCHAR (16),\n"
                    + "    anio          VARCHAR (4),\n"
                    + "    ciaSeguro     VARCHAR (30),\n"
                    + "    duenio        VARCHAR (26),\n"
                    + "    fechaVtv      VARCHAR (10),\n"
                    + "    fechaGnc      VARCHAR (10),\n"
                    + "    observaciones VARCHAR (600),\n"
                    + "    fechaSeguro   VARCHAR (10) \n"
                    + ")");
            st.execute();
            // The explicit column list names only the old columns, so every copied row keeps its
            // cod and gets NULL in fechaSeguro. getAutos turns that NULL into the fixed
            // placeholder date, and cargarFechasSeguro can write the same value per vehicle.
            // Inserting explicit cod values also raises the AUTOINCREMENT counter to at least the
            // largest copied cod, so vehicles added later do not reuse an existing code.
            st = conexion.prepareStatement("INSERT INTO autos (\n"
                    + "                      cod,\n"
                    + "                      codInterno,\n"
                    + "                      dominio,\n"
                    + "                      marca,\n"
                    + "                      modelo,\n"
                    + "                      color,\n"
                    + "                      anio,\n"
                    + "                      ciaSeguro,\n"
                    + "                      duenio,\n"
                    + "                      fechaVtv,\n"
                    + "                      fechaGnc,\n"
                    + "                      observaciones\n"
                    + "                  )\n"
                    + "                  SELECT cod,\n"
                    + "                         codInterno,\n"
                    + "                         dominio,\n"
                    + "                         marca,\n"
                    + "                         modelo,\n"
                    + "                         color,\n"
                    + "                         anio,\n"
                    + "                         ciaSeguro,\n"
                    + "                         duenio,\n"
                    + "                         fechaVtv,\n"
                    + "                         fechaGnc,\n"
                    + "                         observaciones\n"
                    + "                    FROM sqlitestudio_temp_table");
            st.execute();
            // The temporary copy is dropped only after the copy back has succeeded; if an earlier
            // step fails, the copy stays in the file.
            st = conexion.prepareStatement("DROP TABLE sqlitestudio_temp_table");
            st.execute();
            // Reached only when every earlier step succeeded; after a failure, foreign key
            // enforcement stays off for the rest of this connection.
            st = conexion.prepareStatement("PRAGMA foreign_keys = 1");
            st.execute();
        } catch (SQLException ex) {
            // The message does not say which step failed; ex.getMessage() carries the SQLite text
            // that identifies it.
            JOptionPane.showMessageDialog(null, "Error al crear columna seguros." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes the fixed placeholder date into fechaSeguro of the row whose cod equals
     * auto.getCodAuto(); no other field of auto is read. The value is the same literal getAutos
     * uses when fechaSeguro is NULL, so vehicles look the same whichever path filled them in.
     */
    public void cargarFechasSeguro(Auto auto) {
        //metodo que da valor por defecto a la fecha de seguro de un vehiculo
        try {
            // The code is joined into the SQL text as a quoted literal, while the date is bound as
            // the only parameter.
            PreparedStatement st = conexion.prepareStatement("update autos set fechaSeguro = ? where cod = '" + auto.getCodAuto() + "'");
            st.setString(1, "01/01/2099");
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Any SQLException is swallowed without a dialog, not only the one raised when the table
     * already exists. A creation that fails for another reason therefore shows up only later, when
     * guardarVoucher or getVouchers report an error. The thirteen columns after cod are the ones
     * guardarVoucher and actualizarVoucher bind.
     */
    public void crearTablaVouchersSiNoExiste() {
        //metodo que crea la tabla de vouchers; si ya existe, el error se ignora
        try {
            PreparedStatement st = conexion.prepareStatement("CREATE TABLE vouchers (\n"
                    + "    cod           INTEGER       PRIMARY KEY AUTOINCREMENT,\n"
                    + "    cliente       VARCHAR (40),\n"
                    + "    chofer        VARCHAR (40),\n"
                    + "    fecha         VARCHAR (12),\n"
                    + "    hora          VARCHAR (12),\n"
                    + "    usuario       VARCHAR (40),\n"
                    + "    direccion     VARCHAR (60),\n"
                    + "    contacto      VARCHAR (60),\n"
                    + "    destinos      VARCHAR (200),\n"
                    + "    observaciones VARCHAR (200),\n"
                    + "    lluvia        VARCHAR (2),\n"
                    + "    extra1        VARCHAR (100),\n"
                    + "    extra2        VARCHAR (100),\n"
                    + "    extra3        VARCHAR (100) \n"
                    + ");");
            st.execute();
        } catch (SQLException e) {
        }
    }

    /**
     * viajeshist is declared with the same columns, in the same order, as viajes after
     * crearColumnaFechaCierre: seventeen data columns after cod, with fechacierre last. The moves
     * between the two tables use INSERT ... SELECT *, which copies by position rather than by
     * name, so both tables must keep that exact layout. As with vouchers, every error is ignored
     * silently.
     */
    public void crearTablaViajesHistoricosSiNoExiste() {
        //metodo que crea la tabla de viajes historicos; si ya existe, el error se ignora

        try {
            PreparedStatement st = conexion.prepareStatement("CREATE TABLE viajeshist (\n"
                    + "    cod           INTEGER       PRIMARY KEY AUTOINCREMENT,\n"
                    + "    cliente       VARCHAR (40),\n"
                    + "    origen        VARCHAR (40),\n"
                    + "    destino       VARCHAR (40),\n"
                    + "    espera        VARCHAR (2),\n"
                    + "    chofer        VARCHAR (40),\n"
                    + "    fecha         VARCHAR (10),\n"
                    + "    hora          VARCHAR (8),\n"
                    + "    precio        INTEGER (10),\n"
                    + "    gastos        INTEGER (4),\n"
                    + "    auto          VARCHAR (20),\n"
                    + "    detalles      VARCHAR (180),\n"
                    + "    pasadoacc     VARCHAR (2),\n"
                    + "    usuario       VARCHAR (40),\n"
                    + "    editado       VARCHAR (60),\n"
                    + "    liquidado     VARCHAR (2),\n"
                    + "    km            INTEGER (10), \n"
                    + "    fechacierre   VARCHAR (40) DEFAULT '01/01/2099' \n"
                    + ");");
            st.execute();
        } catch (SQLException e) {
        }
    }

    /**
     * Copies and then deletes every trip whose cod is less than or equal to codigoInicio. For
     * example, codigoInicio 250 moves codes 1 through 250 and leaves 251 onward in viajes. The cod
     * travels with each row, so an archived trip keeps its code.
     */
    public void moverViajesAHistoricos(int codigoInicio) {
        //metodo que pasa a viajes historicos los viajes con codigo menor o igual al dado
        try {
            // If any copied cod already exists in viajeshist, its primary key makes the whole
            // INSERT fail, because SQLite aborts the complete statement; the exception then skips
            // the DELETE, so no trip is removed without having been copied.
            PreparedStatement st = conexion.prepareStatement("INSERT INTO viajeshist SELECT * FROM viajes WHERE cod <= ?");
            st.setInt(1, codigoInicio);
            st.execute();

            // The same bound value selects the same set that was just copied, provided nothing
            // changes viajes between the two statements.
            st = conexion.prepareStatement("DELETE FROM viajes WHERE cod <= ?");
            st.setInt(1, codigoInicio);
            st.execute();
            // The success message is shown only after both statements ran without an exception.
            JOptionPane.showMessageDialog(null, "Se han movido correctamente los viajes a históricos a partir del código " + codigoInicio + ".", "OK!", JOptionPane.INFORMATION_MESSAGE);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al mover viajes a historico: " + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves every trip. viajes ends up empty, but its sqlite_sequence row is kept, so new trips
     * continue numbering after the archived ones and do not clash with their codes if they are
     * archived later.
     */
    public void moverViajesAHistoricos() {
        //metodo que pasa viajes a viajes historicos
        try {
            // Requires viajes and viajeshist to have the same column count; on an older file where
            // viajes lacks fechacierre, the counts differ and the INSERT fails before anything is
            // deleted.
            PreparedStatement st = conexion.prepareStatement("INSERT INTO viajeshist SELECT * FROM viajes");
            st.execute();
            st = conexion.prepareStatement("delete from viajes");
            st.execute();
            JOptionPane.showMessageDialog(null, "Se han movido correctamente los viajes a históricos.", "OK!", JOptionPane.INFORMATION_MESSAGE);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al mover viajes a historico." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Moves every archived trip back into viajes with its original code. A code present in both
     * tables makes the INSERT fail as a whole and the DELETE is skipped, so both tables remain
     * unchanged.
     */
    public void moverHistoricosAViajes() {
        //metodo que pasa viajes historicos a viajes
        try {
            // Relies on the same positional column match as the opposite move.
            PreparedStatement st = conexion.prepareStatement("INSERT INTO viajes SELECT * FROM viajeshist");
            st.execute();
            st = conexion.prepareStatement("delete from viajeshist");
            st.execute();
            JOptionPane.showMessageDialog(null, "Se han movido correctamente los históricos a viajes.", "OK!", JOptionPane.INFORMATION_MESSAGE);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al mover viajes a historico." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Rebuilds opciones to add mostrarhist, direccion and telefono, using the same copy, drop,
     * recreate and copy-back sequence as crearColumnaFechaSeguro. It is meant for files where
     * existeColumnaMostrarHist returns false. Running it again would reset all three new columns,
     * because the copy back fills only the nine old columns.
     */
    public void crearColumnaMostrarHist() {
        //medodo que crea la nueva columna "mostrarhist"
        try {
            PreparedStatement st = conexion.prepareStatement("PRAGMA foreign_keys = 0");
            st.execute();
            st = conexion.prepareStatement("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM opciones");
            st.execute();
            st = conexion.prepareStatement("DROP TABLE opciones");
            st.execute();
            // mostrarhist has no default and is NULL in copied rows until guardarOpciones writes
            // it; direccion and telefono default to an empty string. guardarOpciones and
            // getOpciones do not touch direccion or telefono.
            st = conexion.prepareStatement("CREATE TABLE opciones (\n"
                    + "    cod           INTEGER       PRIMARY KEY AUTOINCREMENT,\n"
                    + "    nombre    VARCHAR (16),\n"
                    + "    porcentajeduenio       VARCHAR (16),\n"
                    + "    comisionagencia         VARCHAR (16),\n"
                    + "    gastosadicionales        VARCHAR (16),\n"
                    + "    descuentocc         VARCHAR (16),\n"
                    + "    recargocc          VARCHAR (16),\n"
                    + "    serial      VARCHAR (60),\n"
                    + "    tiemporeserva        VARCHAR (60), \n"
                    + "    mostrarhist        VARCHAR (2), \n"
                    + "    direccion        VARCHAR (60) DEFAULT '', \n"
                    + "    telefono        VARCHAR (60) DEFAULT '' \n"
                    + ")");
            st.execute();
            // Copies cod and the eight old settings columns, so the existing settings row keeps
            // its code and values.
            st = conexion.prepareStatement("INSERT INTO opciones (\n"
                    + "                      cod,\n"
                    + "                      nombre,\n"
                    + "                      porcentajeduenio,\n"
                    + "                      comisionagencia,\n"
                    + "                      gastosadicionales,\n"
                    + "                      descuentocc,\n"
                    + "                      recargocc,\n"
                    + "                      serial,\n"
                    + "                      tiemporeserva\n"
                    + "                  )\n"
                    + "                  SELECT cod,\n"
                    + "                      nombre,\n"
                    + "                      porcentajeduenio,\n"
                    + "                      comisionagencia,\n"
                    + "                      gastosadicionales,\n"
                    + "                      descuentocc,\n"
                    + "                      recargocc,\n"
                    + "                      serial,\n"
                    + "                      tiemporeserva\n"
                    + "                    FROM sqlitestudio_temp_table");
            st.execute();
            st = conexion.prepareStatement("DROP TABLE sqlitestudio_temp_table");
            st.execute();
            st = conexion.prepareStatement("PRAGMA foreign_keys = 1");
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al crear columna mostrarhist." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same metadata test for opciones.mostrarhist. getOpciones reads that column, so on a file
     * without it the whole options read goes to the error dialog.
     */
    public boolean existeColumnaMostrarHist() {
        //metodo que checkea que se haya actualizado el programa con la nueva columna mostrarhist
        boolean existe = false;
        try {
            DatabaseMetaData md = conexion.getMetaData();
            ResultSet rs = md.getColumns(null, null, "opciones", "mostrarhist");
            if (rs.next()) {
                //La columna existe
                existe = true;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al chequear columna mostrarhist." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return existe;
    }

    /**
     * Rebuilds viajes to add fechacierre, using the same sequence as the other column upgrades.
     * After it runs, viajes has the layout crearTablaViajesHistoricosSiNoExiste gives viajeshist,
     * which the positional copies between them need. It is meant for files where
     * existeColumnaFechaCierre returns false; run again, it would reset every closing date.
     */
    public void crearColumnaFechaCierre() {
        //metodo que crea la nueva columna "fechacierre"
        try {
            PreparedStatement st = conexion.prepareStatement("PRAGMA foreign_keys = 0");
            st.execute();
            st = conexion.prepareStatement("CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM viajes");
            st.execute();
            st = conexion.prepareStatement("DROP TABLE viajes");
            st.execute();
            // fechacierre is declared with the placeholder date as its default, and that default
            // is what copied rows receive.
            st = conexion.prepareStatement("CREATE TABLE viajes (\n"
                    + "    cod           INTEGER       PRIMARY KEY AUTOINCREMENT,\n"
                    + "    cliente    VARCHAR (40),\n"
                    + "    origen       VARCHAR (40),\n"
                    + "    destino         VARCHAR (40),\n"
                    + "    espera        VARCHAR (2),\n"
                    + "    chofer         VARCHAR (40),\n"
                    + "    fecha          VARCHAR (10),\n"
                    + "    hora      VARCHAR (8),\n"
                    + "    precio        INTEGER (10), \n"
                    + "    gastos        INTEGER (4), \n"
                    + "    auto        VARCHAR (20), \n"
                    + "    detalles        VARCHAR (180), \n"
                    + "    pasadoacc        VARCHAR (2), \n"
                    + "    usuario        VARCHAR (40), \n"
                    + "    editado        VARCHAR (60), \n"
                    + "    liquidado        VARCHAR (2), \n"
                    + "    km        INTEGER (10), \n"
                    + "    fechacierre        VARCHAR (40) DEFAULT '01/01/2099'\n"
                    + ")");
            st.execute();
            // Lists the sixteen columns after cod explicitly. fechacierre is omitted, so each
            // copied trip takes the column default instead of NULL, and codes are preserved.
            st = conexion.prepareStatement("INSERT INTO viajes (\n"
                    + "                      cod,\n"
                    + "                      cliente,\n"
                    + "                      origen,\n"
                    + "                      destino,\n"
                    + "                      espera,\n"
                    + "                      chofer,\n"
                    + "                      fecha,\n"
                    + "                      hora,\n"
                    + "                      precio,\n"
                    + "                      gastos,\n"
                    + "                      auto,\n"
                    + "                      detalles,\n"
                    + "                      pasadoacc,\n"
                    + "                      usuario,\n"
                    + "                      editado,\n"
                    + "                      liquidado,\n"
                    + "                      km\n"
                    + "                  )\n"
                    + "                  SELECT cod,\n"
                    + "                      cliente,\n"
                    + "                      origen,\n"
                    + "                      destino,\n"
                    + "                      espera,\n"
                    + "                      chofer,\n"
                    + "                      fecha,\n"
                    + "                      hora,\n"
                    + "                      precio,\n"
                    + "                      gastos,\n"
                    + "                      auto,\n"
                    + "                      detalles,\n"
                    + "                      pasadoacc,\n"
                    + "                      usuario,\n"
                    + "                      editado,\n"
                    + "                      liquidado,\n"
                    + "                      km\n"
                    + "                    FROM sqlitestudio_temp_table");
            st.execute();
            st = conexion.prepareStatement("DROP TABLE sqlitestudio_temp_table");
            st.execute();
            st = conexion.prepareStatement("PRAGMA foreign_keys = 1");
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al crear columna fechacierre." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same metadata test for viajes.fechacierre. guardarViaje, actualizarViaje, cerrarViaje and
     * every trip reader use that column and fail without it.
     */
    public boolean existeColumnaFechaCierre() {
        //metodo que checkea que se haya actualizado el programa con la nueva columna fechacierre
        boolean existe = false;
        try {
            DatabaseMetaData md = conexion.getMetaData();
            ResultSet rs = md.getColumns(null, null, "viajes", "fechacierre");
            if (rs.next()) {
                //La columna existe
                existe = true;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al chequear columna fechacierre." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return existe;
    }

    /**
     * Creates recibos with the columns guardarRecibo binds; as with the other table creators,
     * every error is ignored silently.
     */
    public void crearTablaRecibosSiNoExiste() {
        //metodo que crea la tabla de recibos; si ya existe, el error se ignora
        try {
            PreparedStatement st = conexion.prepareStatement("CREATE TABLE recibos (\n"
                    + "    cod           INTEGER       PRIMARY KEY AUTOINCREMENT,\n"
                    + "    codcliente    INTEGER (16),\n"
                    + "    codliq    INTEGER (16),\n"
                    + "    fechaliquidado         VARCHAR (12),\n"
                    + "    total          VARCHAR (20),\n"
                    + "    totalcondesc       VARCHAR (20),\n"
                    + "    desc     VARCHAR (12),\n"
                    + "    rec      VARCHAR (12),\n"
                    + "    extra1        VARCHAR (100),\n"
                    + "    extra2        VARCHAR (100),\n"
                    + "    extra3        VARCHAR (100) \n"
                    + ");");
            st.execute();
        } catch (SQLException e) {
        }
    }

    /**
     * Text fields are stored lowercase, so estaGuardado, getChoferPorNombre and the queue lookups
     * find a driver only when they are given the lowercase name. dni is stored as given. Dates
     * pass through Funciones.dateAString before lowercasing, and cod is assigned by the table, not
     * taken from the Chofer.
     */
    public void guardarChofer(Chofer chofer) {
        //metodo que almacena un chofer en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into choferes(nombre, dni, direccion, telefono, fechaRegistro, fechaLibreta, esDuenio, auto)"
                    + " values (?,?,?,?,?,?,?,?)");
            st.setString(1, chofer.getNombre().toLowerCase());
            st.setString(2, chofer.getDni());
            st.setString(3, chofer.getDireccion().toLowerCase());
            st.setString(4, chofer.getTelefono().toLowerCase());
            st.setString(5, Funciones.dateAString(chofer.getFechaRegistro()).toLowerCase());
            st.setString(6, Funciones.dateAString(chofer.getFechaLibreta()).toLowerCase());
            st.setString(7, chofer.getDuenio().toLowerCase());
            st.setString(8, chofer.getAuto().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar chofer en la BD." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Maps every row of choferes; with no ORDER BY, the list order is whatever order the query
     * returns. Dates are turned back into objects by Funciones.stringADate, the inverse of what
     * the writers use.
     */
    public ArrayList<Chofer> getChoferes() {
        //metodo que devuelve un arraylist con todos los choferes cargados.

        ArrayList<Chofer> choferes = new ArrayList<Chofer>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes");
            result = st.executeQuery();
            while (result.next()) {
                Chofer chofer = new Chofer();
                chofer.setCod(result.getInt("cod"));
                chofer.setNombre(result.getString("nombre"));
                chofer.setDni(result.getString("dni"));
                chofer.setDireccion(result.getString("direccion"));
                chofer.setTelefono(result.getString("telefono"));
                chofer.setFechaRegistro(Funciones.stringADate(result.getString("fechaRegistro")));
                chofer.setFechaLibreta(Funciones.stringADate(result.getString("fechaLibreta")));
                chofer.setDuenio(result.getString("esDuenio"));
                chofer.setAuto(result.getString("auto"));
                choferes.add(chofer);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer choferes de la BD." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return choferes;
    }

    /**
     * Loads every driver and compares the names with equals, which is case-sensitive: "Juan" is
     * not found when the stored name is "juan". A failed load gives an empty list and therefore
     * false.
     */
    public boolean estaGuardado(String nombre) {
        //metodo que chequea si un chofer esta guardado.

        ArrayList<Chofer> choferes = getChoferes();
        // Returns on the first match, so later duplicates are not examined.
        for (int i = 0; i < choferes.size(); i++) {
            Chofer chofer = choferes.get(i);
            if (chofer.getNombre().equals(nombre)) {
                //si lo encuentra devuelve true y termina el metodo.
                return true;
            }
        }

        return false; //devuelve false si termina sin encontrarlo.
    }

    /**
     * Filters in Java after reading the whole table: a driver is kept when Funciones.contiene
     * returns true for its stored name and the search text. The order follows the query, as in
     * getChoferes.
     */
    public ArrayList<Chofer> getChoferesPorNombre(String nombre) {
        //metodo que devuelve un arraylist con los choferes con nombre similares al dado

        ArrayList<Chofer> choferes = new ArrayList<Chofer>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes");
            result = st.executeQuery();
            while (result.next()) {
                Chofer chofer = new Chofer();
                chofer.setCod(result.getInt("cod"));
                chofer.setNombre(result.getString("nombre"));
                chofer.setDni(result.getString("dni"));
                chofer.setDireccion(result.getString("direccion"));
                chofer.setTelefono(result.getString("telefono"));
                chofer.setFechaRegistro(Funciones.stringADate(result.getString("fechaRegistro")));
                chofer.setFechaLibreta(Funciones.stringADate(result.getString("fechaLibreta")));
                chofer.setDuenio(result.getString("esDuenio"));
                chofer.setAuto(result.getString("auto"));

                if (Funciones.contiene(chofer.getNombre(), nombre)) {
                    choferes.add(chofer);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar choferes por nombre." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return choferes;
    }

    /**
     * Deletes only the choferes row. Queue entries and trips refer to drivers by name, not by cod,
     * and this method leaves them as they are.
     */
    public void eliminarPorCod(int cod) {
        //metodo que elimina chofer por cod
        try {
            PreparedStatement st = conexion.prepareStatement("delete from choferes where cod = '" + cod + "'");
            st.executeUpdate();

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Never returns null. The Chofer is created before the query and returned in every case,
     * filled only as far as the read got before any SQLException, so callers cannot use null to
     * detect a missing cod.
     */
    public Chofer getChoferPorCod(int cod) {
        //metodo que devuelve un chofer buscado por su codigo.
        Chofer chofer = new Chofer();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes where cod = '" + cod + "'");
            result = st.executeQuery();
            // The boolean from next() does not choose a branch; the getters below run either way.
            result.next();
            chofer.setCod(result.getInt("cod"));
            chofer.setNombre(result.getString("nombre"));
            chofer.setDni(result.getString("dni"));
            chofer.setDireccion(result.getString("direccion"));
            chofer.setTelefono(result.getString("telefono"));
            chofer.setFechaRegistro(Funciones.stringADate(result.getString("fechaRegistro")));
            chofer.setFechaLibreta(Funciones.stringADate(result.getString("fechaLibreta")));
            chofer.setDuenio(result.getString("esDuenio"));
            chofer.setAuto(result.getString("auto"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return chofer;
    }

    /**
     * Counts by stepping through the full select rather than using a count query; gives 0 for an
     * empty table and also when the query fails.
     */
    public int getCantChoferes() {
        //metodo que devuelve la cantidad total de choferes guardados en la BD.
        ResultSet result = null;
        int cont = 0;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes");
            result = st.executeQuery();
            while (result.next()) {
                cont++;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer cantidad total de choferes." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return cont;
    }

    /**
     * Exact, case-sensitive match on nombre; when several drivers share a name, the first row the
     * query yields is used. As in getChoferPorCod, the result is never null.
     */
    public Chofer getChoferPorNombre(String nombre) {
        //metodo que devuelve un chofer buscado por su nombre.
        Chofer chofer = new Chofer();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes where nombre = ?");
            st.setString(1, nombre);
            result = st.executeQuery();
            result.next();
            chofer.setCod(result.getInt("cod"));
            chofer.setNombre(result.getString("nombre"));
            chofer.setDni(result.getString("dni"));
            chofer.setDireccion(result.getString("direccion"));
            chofer.setTelefono(result.getString("telefono"));
            chofer.setFechaRegistro(Funciones.stringADate(result.getString("fechaRegistro")));
            chofer.setFechaLibreta(Funciones.stringADate(result.getString("fechaLibreta")));
            chofer.setDuenio(result.getString("esDuenio"));
            chofer.setAuto(result.getString("auto"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar chofer por nombre." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return chofer;
    }

    /**
     * Finds the row by chofer.getCod() and overwrites all eight fields. Lowercasing differs from
     * guardarChofer: dni is lowercased here, while esDuenio and the two date strings are written
     * as given.
     */
    public void actualizarChofer(Chofer chofer) {
        //metodo que actualiza un chofer.
        try {
            PreparedStatement st = conexion.prepareStatement("update choferes set nombre = ?, dni = ?, direccion = ?, telefono = ?, fechaRegistro = ?, fechaLibreta = ?, esDuenio = ?, auto = ? where cod = '" + chofer.getCod() + "'");
            st.setString(1, chofer.getNombre().toLowerCase());
            st.setString(2, chofer.getDni().toLowerCase());
            st.setString(3, chofer.getDireccion().toLowerCase());
            st.setString(4, chofer.getTelefono().toLowerCase());
            st.setString(5, Funciones.dateAString(chofer.getFechaRegistro()));
            st.setString(6, Funciones.dateAString(chofer.getFechaLibreta()));
            st.setString(7, chofer.getDuenio());
            st.setString(8, chofer.getAuto().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al actualizar chofer." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Changes only the auto column of the driver's row; any queue entry for the same driver keeps
     * its own vehicle value.
     */
    public void asignarAutoAChofer(Chofer chofer) {
        //metodo que actualiza un chofer, enfocandose solo en su vehiculo a cargo.
        try {
            PreparedStatement st = conexion.prepareStatement("update choferes set auto = ? where cod = '" + chofer.getCod() + "'");
            st.setString(1, chofer.getAuto().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al asignar vehiculo a chofer." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Adds a row on every call without checking for duplicates, so the same driver can be queued
     * more than once; cod comes from the table. Both values are lowercased, which matches how
     * guardarChofer stores names.
     */
    public void guardarChoferEnCola(Chofer chofer) {
        //metodo que almacena un chofer en la cola de choferes.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into colachoferes(chofer, vehiculo)"
                    + " values (?,?)");
            st.setString(1, chofer.getNombre().toLowerCase());
            st.setString(2, chofer.getAuto().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar chofer en cola." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The list order is the order the query returns, since there is no ORDER BY; callers that need
     * queue order should sort by cod.
     */
    public ArrayList<ChoferEnCola> getChoferesEnCola() {
        //metodo que devuelve un arraylist con todos los choferes en cola.
        ArrayList<ChoferEnCola> choferesEnCola = new ArrayList<ChoferEnCola>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from colachoferes");
            result = st.executeQuery();
            while (result.next()) {
                ChoferEnCola choferEnCola = new ChoferEnCola();
                choferEnCola.setCod(result.getInt("cod"));
                choferEnCola.setChofer(result.getString("chofer"));
                choferEnCola.setVehiculo(result.getString("vehiculo"));
                choferesEnCola.add(choferEnCola);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar choferes en cola." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return choferesEnCola;
    }

    /**
     * Removes every queue row whose chofer equals the given text exactly, so a driver queued twice
     * leaves the queue completely. The name must be lowercase to match what guardarChoferEnCola
     * stored.
     */
    public void eliminarChoferEnColaPorNombre(String chofer) {
        //metodo que elimina chofer por nombre
        try {
            PreparedStatement st = conexion.prepareStatement("delete from colachoferes where chofer = ?");
            st.setString(1, chofer);
            st.executeUpdate();

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar chofer en cola." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Saves into the liquidacionvehiculo table. All four values, including dinero, are stored as
     * lowercased text, not as numbers.
     */
    public void guardarLiquidacionDuenio(LiquidacionDuenio liquidacionduenio) {
        //metodo que almacena una liquidacion a duenio en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into liquidacionvehiculo(dominio, periodo, dinero, usuario) values (?,?,?,?)");
            st.setString(1, liquidacionduenio.getDominio().toLowerCase());
            st.setString(2, liquidacionduenio.getPeriodo().toLowerCase());
            st.setString(3, liquidacionduenio.getDinero().toLowerCase());
            st.setString(4, liquidacionduenio.getUsuario().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar liquidacion dueno." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Exact match on dominio. Stored domains are lowercase, so callers must lowercase the
     * argument; getAutoPorDominio does that by itself, but this method does not.
     */
    public ArrayList<LiquidacionDuenio> getLiquidacionesDuenioPorDominio(String dominio) {
        //metodo que devuelve un arraylist con las liquidaciones a duenios de un dominio.
        ArrayList<LiquidacionDuenio> liquidacionesDuenio = new ArrayList<LiquidacionDuenio>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionvehiculo where dominio = ?");
            st.setString(1, dominio);
            result = st.executeQuery();
            while (result.next()) {
                LiquidacionDuenio liquidacionDuenio = new LiquidacionDuenio();
                liquidacionDuenio.setCod(result.getInt("cod"));
                liquidacionDuenio.setDominio(result.getString("dominio"));
                liquidacionDuenio.setPeriodo(result.getString("periodo"));
                liquidacionDuenio.setDinero(result.getString("dinero"));
                liquidacionDuenio.setUsuario(result.getString("usuario"));
                liquidacionesDuenio.add(liquidacionDuenio);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer liquidaciones por dueno." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacionesDuenio;
    }

    /**
     * Maps every row of liquidacionvehiculo, in query order.
     */
    public ArrayList<LiquidacionDuenio> getLiquidacionesDuenio() {
        //metodo que devuelve un arraylist con todas las liquidaciones a duenios cargadas.
        ArrayList<LiquidacionDuenio> liquidacionesDuenio = new ArrayList<>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionvehiculo");
            result = st.executeQuery();
            while (result.next()) {
                LiquidacionDuenio liquidacionDuenio = new LiquidacionDuenio();
                liquidacionDuenio.setCod(result.getInt("cod"));
                liquidacionDuenio.setDominio(result.getString("dominio"));
                liquidacionDuenio.setPeriodo(result.getString("periodo"));
                liquidacionDuenio.setDinero(result.getString("dinero"));
                liquidacionDuenio.setUsuario(result.getString("usuario"));
                liquidacionesDuenio.add(liquidacionDuenio);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al obtener liquidaciones dueno." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return liquidacionesDuenio;
    }

    /**
     * One of two guardarLiquidacion overloads; Java picks it when the argument's static type is
     * LiquidacionCC. cobrado and codviajes are text like the rest. Afterwards getCodUltimaLiqCC
     * reads this table's sqlite_sequence entry, which an AUTOINCREMENT table advances on each
     * insert.
     */
    public void guardarLiquidacion(LiquidacionCC liquidacioncc) {
        //metodo que almacena una liquidacionCC en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into liquidacionescc(cliente, periodo, cobrado, codviajes, dinero, usuario) values (?,?,?,?,?,?)");
            st.setString(1, liquidacioncc.getCliente().toLowerCase());
            st.setString(2, liquidacioncc.getPeriodo().toLowerCase());
            st.setString(3, liquidacioncc.getCobrado().toLowerCase());
            st.setString(4, liquidacioncc.getCodviajes().toLowerCase());
            st.setString(5, liquidacioncc.getDinero().toLowerCase());
            st.setString(6, liquidacioncc.getUsuario().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar liquidacion cc." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Compares the cliente column with the client code as quoted text, so a record is found only
     * when its stored cliente holds that code, for example "7" for cliente 7. A record saved with
     * a client name in cliente never matches.
     */
    public ArrayList<LiquidacionCC> getLiquidacionesCCPorCodCli(int cod) {
        //metodo que devuelve un arraylist con las liquidaciones cc de un cliente.
        ArrayList<LiquidacionCC> liquidacionescc = new ArrayList<LiquidacionCC>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionescc where cliente = '" + cod + "'");
            result = st.executeQuery();
            while (result.next()) {
                LiquidacionCC liquidacioncc = new LiquidacionCC();
                liquidacioncc.setCod(result.getInt("cod"));
                liquidacioncc.setCliente(result.getString("cliente"));
                liquidacioncc.setPeriodo(result.getString("periodo"));
                liquidacioncc.setCobrado(result.getString("cobrado"));
                liquidacioncc.setCodviajes(result.getString("codviajes"));
                liquidacioncc.setDinero(result.getString("dinero"));
                liquidacioncc.setUsuario(result.getString("usuario"));
                liquidacionescc.add(liquidacioncc);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar liquidaciones cc por cliente." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacionescc;
    }

    /**
     * Returns the first row whose periodo equals the text exactly, across all clients; never null,
     * filled only as far as the read succeeded.
     */
    public LiquidacionCC getLiquidacionCCPorPeriodo(String periodo) {
        //metodo que devuelve una cc cargada por su periodo.
        LiquidacionCC liquidacioncc = new LiquidacionCC();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionescc where periodo = ?");
            st.setString(1, periodo);
            result = st.executeQuery();
            result.next();
            liquidacioncc.setCod(result.getInt("cod"));
            liquidacioncc.setCliente(result.getString("cliente"));
            liquidacioncc.setPeriodo(result.getString("periodo"));
            liquidacioncc.setCobrado(result.getString("cobrado"));
            liquidacioncc.setCodviajes(result.getString("codviajes"));
            liquidacioncc.setDinero(result.getString("dinero"));
            liquidacioncc.setUsuario(result.getString("usuario"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar liquidaciones cc por periodo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return liquidacioncc;
    }

    /**
     * The overload chosen for a Liquidacion argument: thirteen text values, each lowercased, plus
     * km bound as an int. Amounts and percentages are kept as text in the order of the column
     * list.
     */
    public void guardarLiquidacion(Liquidacion liquidacion) {
        //metodo que almacena una liquidacion en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into liquidaciones(chofer, periodo, comagencia, porcduenio, combustible, descadicional, dinerototal, dineroagencia, dineroduenio, dinerochofer, codviajes, usuario, gastos, km)"
                    + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            st.setString(1, liquidacion.getChofer().toLowerCase());
            st.setString(2, liquidacion.getPeriodo().toLowerCase());
            st.setString(3, liquidacion.getComagencia().toLowerCase());
            st.setString(4, liquidacion.getPorcduenio().toLowerCase());
            st.setString(5, liquidacion.getCombustible().toLowerCase());
            st.setString(6, liquidacion.getDescadicional().toLowerCase());
            st.setString(7, liquidacion.getDinerototal().toLowerCase());
            st.setString(8, liquidacion.getDineroagencia().toLowerCase());
            st.setString(9, liquidacion.getDineroduenio().toLowerCase());
            st.setString(10, liquidacion.getDinerochofer().toLowerCase());
            st.setString(11, liquidacion.getCodviajes().toLowerCase());
            st.setString(12, liquidacion.getUsuario().toLowerCase());
            st.setString(13, liquidacion.getGastos().toLowerCase());
            st.setInt(14, liquidacion.getKm());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar liquidacion." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reads the whole table and keeps rows whose chofer equals nombre exactly, keeping only the
     * first row seen for each periodo. Example: rows juan/p1, ana/p1, juan/p1, juan/p2 give two
     * entries, the first juan/p1 and juan/p2. Other drivers' rows are discarded after only cod and
     * chofer are read.
     */
    public ArrayList<Liquidacion> getLiquidacionesPorChofer(String nombre) {
        //metodo que devuelve un arraylist con las liquidaciones de un chofer, una por periodo.
        Boolean estaEnLista = false;
        ArrayList<Liquidacion> liquidaciones = new ArrayList<Liquidacion>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidaciones");
            result = st.executeQuery();
            while (result.next()) {
                // The flag is reset for each row, so one duplicate does not hide the following
                // periods.
                estaEnLista = false;
                Liquidacion liquidacion = new Liquidacion();
                liquidacion.setCod(result.getInt("cod"));
                liquidacion.setChofer(result.getString("chofer"));
                // Case-sensitive comparison; the remaining columns are read only for the requested
                // driver.
                if (liquidacion.getChofer().equals(nombre)) {
                    liquidacion.setPeriodo(result.getString("periodo"));
                    liquidacion.setComagencia(result.getString("comagencia"));
                    liquidacion.setPorcduenio(result.getString("porcduenio"));
                    liquidacion.setCombustible(result.getString("combustible"));
                    liquidacion.setDescadicional(result.getString("descadicional"));
                    liquidacion.setDinerototal(result.getString("dinerototal"));
                    liquidacion.setDineroagencia(result.getString("dineroagencia"));
                    liquidacion.setDineroduenio(result.getString("dineroduenio"));
                    liquidacion.setDinerochofer(result.getString("dinerochofer"));
                    liquidacion.setCodviajes(result.getString("codviajes"));
                    liquidacion.setUsuario(result.getString("usuario"));
                    liquidacion.setGastos(result.getString("gastos"));
                    liquidacion.setKm(result.getInt("km"));
                    // Linear scan over the periods kept so far; once the flag is set it stays
                    // true, so leaving the loop early is not needed for a correct result.
                    for (Liquidacion liquidacionCiclo : liquidaciones) {
                        if (liquidacion.getPeriodo().equals(liquidacionCiclo.getPeriodo())) {
                            estaEnLista = true;
                        }
                    }
                    if (estaEnLista == false) {
                        liquidaciones.add(liquidacion);
                    }

                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar liquidaciones por chofer." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidaciones;
    }

    /**
     * Maps every row of liquidaciones, in query order, with no grouping or deduplication.
     */
    public ArrayList<Liquidacion> getLiquidaciones() {
        //metodo que devuelve un arraylist con todas las liquidaciones cargadas.
        ArrayList<Liquidacion> liquidaciones = new ArrayList<Liquidacion>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidaciones");
            result = st.executeQuery();
            while (result.next()) {
                Liquidacion liquidacion = new Liquidacion();
                liquidacion.setCod(result.getInt("cod"));
                liquidacion.setChofer(result.getString("chofer"));
                liquidacion.setPeriodo(result.getString("periodo"));
                liquidacion.setComagencia(result.getString("comagencia"));
                liquidacion.setPorcduenio(result.getString("porcduenio"));
                liquidacion.setCombustible(result.getString("combustible"));
                liquidacion.setDescadicional(result.getString("descadicional"));
                liquidacion.setDinerototal(result.getString("dinerototal"));
                liquidacion.setDineroagencia(result.getString("dineroagencia"));
                liquidacion.setDineroduenio(result.getString("dineroduenio"));
                liquidacion.setDinerochofer(result.getString("dinerochofer"));
                liquidacion.setCodviajes(result.getString("codviajes"));
                liquidacion.setUsuario(result.getString("usuario"));
                liquidacion.setGastos(result.getString("gastos"));
                liquidacion.setKm(result.getInt("km"));
                liquidaciones.add(liquidacion);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar liquidaciones." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return liquidaciones;
    }

    /**
     * Matches periodo only, not chofer, so when two drivers have a settlement with the same
     * periodo text, the first row returned is used. The result is never null.
     */
    public Liquidacion getLiquidacionPorPeriodo(String periodo) {
        //metodo que devuelve una liquidacion cargada por su periodo.
        Liquidacion liquidacion = new Liquidacion();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidaciones where periodo = ?");
            st.setString(1, periodo);
            result = st.executeQuery();
            result.next();
            liquidacion.setCod(result.getInt("cod"));
            liquidacion.setChofer(result.getString("chofer"));
            liquidacion.setPeriodo(result.getString("periodo"));
            liquidacion.setComagencia(result.getString("comagencia"));
            liquidacion.setPorcduenio(result.getString("porcduenio"));
            liquidacion.setCombustible(result.getString("combustible"));
            liquidacion.setDescadicional(result.getString("descadicional"));
            liquidacion.setDinerototal(result.getString("dinerototal"));
            liquidacion.setDineroagencia(result.getString("dineroagencia"));
            liquidacion.setDineroduenio(result.getString("dineroduenio"));
            liquidacion.setDinerochofer(result.getString("dinerochofer"));
            liquidacion.setCodviajes(result.getString("codviajes"));
            liquidacion.setUsuario(result.getString("usuario"));
            liquidacion.setGastos(result.getString("gastos"));
            liquidacion.setKm(result.getInt("km"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar liquidaciones por periodo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return liquidacion;
    }

    /**
     * cod is assigned by the table. Text fields are lowercased, deuda is bound as an int, and
     * fechaAlta is stored as Funciones.dateAString returns it, without lowercasing.
     */
    public void guardarCliente(Cliente cliente) {
        //metodo que almacena un cliente en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into clientes(nombre, direccion, telefono, cuenta, observacion, deuda, fechaAlta) values (?,?,?,?,?,?,?)");
            st.setString(1, cliente.getNombre().toLowerCase());
            st.setString(2, cliente.getDireccion().toLowerCase());
            st.setString(3, cliente.getTelefono().toLowerCase());
            st.setString(4, cliente.getCuenta().toLowerCase());
            st.setString(5, cliente.getObservacion().toLowerCase());
            st.setInt(6, cliente.getDeuda());
            st.setString(7, Funciones.dateAString(cliente.getFechaAlta()));
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar cliente." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    //metodo que almacena un cliente en la base de datos con codigo.
    public void guardarClienteConCodigo(Cliente cliente) {
        // Same values as guardarCliente, but the caller's cod is written instead of letting the
        // table choose one, so every parameter index after the first is shifted by one.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into clientes(cod, nombre, direccion, telefono, cuenta, observacion, deuda, fechaAlta) "
                    + "values (?,?,?,?,?,?,?,?)");
            st.setInt(1, cliente.getCod());
            st.setString(2, cliente.getNombre().toLowerCase());
            st.setString(3, cliente.getDireccion().toLowerCase());
            st.setString(4, cliente.getTelefono().toLowerCase());
            st.setString(5, cliente.getCuenta().toLowerCase());
            st.setString(6, cliente.getObservacion().toLowerCase());
            st.setInt(7, cliente.getDeuda());
            st.setString(8, Funciones.dateAString(cliente.getFechaAlta()));
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar cliente con codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Never returns null: the Cliente is returned even when no row matched or the read failed,
     * filled only up to the failing getter.
     */
    public Cliente getClientePorCod(int cod) {
        //metodo que devuelve un cliente por su codigo.
        Cliente cliente = new Cliente();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from clientes where cod = '" + cod + "'");
            result = st.executeQuery();
            result.next();
            cliente.setCod(result.getInt("cod"));
            cliente.setNombre(result.getString("nombre"));
            cliente.setDireccion(result.getString("direccion"));
            cliente.setTelefono(result.getString("telefono"));
            cliente.setCuenta(result.getString("cuenta"));
            cliente.setObservacion(result.getString("observacion"));
            cliente.setDeuda(result.getInt("deuda"));
            cliente.setFechaAlta(Funciones.stringADate(result.getString("fechaAlta")));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar cliente por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return cliente;
    }

    /**
     * Updates only nombre, direccion, telefono, observacion and cuenta; deuda and fechaAlta keep
     * their stored values. In the SQL text observacion comes before cuenta, and the bindings
     * follow that order.
     */
    public void actualizarCliente(Cliente cliente) {
        //metodo que actualiza los datos de un cliente previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update clientes set nombre = ?, direccion = ?, telefono = ?, observacion = ?, cuenta = ? where cod = '" + cliente.getCod() + "'");
            st.setString(1, cliente.getNombre().toLowerCase());
            st.setString(2, cliente.getDireccion().toLowerCase());
            st.setString(3, cliente.getTelefono().toLowerCase());
            st.setString(4, cliente.getObservacion().toLowerCase());
            st.setString(5, cliente.getCuenta().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al actualizar cliente." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Maps every client row, including fechaAlta through Funciones.stringADate, in query order.
     */
    public ArrayList<Cliente> getClientes() {
        //metodo que devuelve un arraylist con todos los clientes cargados.
        ArrayList<Cliente> clientes = new ArrayList<Cliente>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from clientes");
            result = st.executeQuery();
            while (result.next()) {
                Cliente cliente = new Cliente();
                cliente.setCod(result.getInt("cod"));
                cliente.setNombre(result.getString("nombre"));
                cliente.setDireccion(result.getString("direccion"));
                cliente.setTelefono(result.getString("telefono"));
                cliente.setCuenta(result.getString("cuenta"));
                cliente.setObservacion(result.getString("observacion"));
                cliente.setDeuda(result.getInt("deuda"));
                cliente.setFechaAlta(Funciones.stringADate(result.getString("fechaAlta")));
                clientes.add(cliente);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar clientes." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return clientes;
    }

    /**
     * Case-sensitive comparison on the full name, so the argument must be lowercase to match what
     * guardarCliente stored. A failed load counts as not saved.
     */
    public boolean clienteEstaGuardado(String nombre) {
        //metodo que verifica si un cliente ya fue cargado en la base de datos.
        ArrayList<Cliente> clientes = getClientes();
        for (int i = 0; i < clientes.size(); i++) {
            Cliente cliente = clientes.get(i);
            if (cliente.getNombre().equals(nombre)) {
                //si lo encuentra devuelve true y termina el metodo.
                return true;
            }
        }

        return false; //si logra terminar el metodo sin haberlo encontrado, quiere decir que no esta guardado aun.
    }

    /**
     * nombre is stored with its case unchanged, unlike most fields in this class, so user name
     * lookups depend on case. password is stored as the output of Funciones.hashPassword, and tipo
     * is lowercased.
     */
    public void guardarUsuario(Usuario usuario) {
        //metodo que guarda un usuario en la BD.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into usuarios(nombre, password, tipo)"
                    + " values (?,?,?)");
            st.setString(1, usuario.getNombre());
            st.setString(2, Funciones.hashPassword(usuario.getPassword()));
            st.setString(3, usuario.getTipo().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar usuario." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Hashes getPassword() again before storing it, so the Usuario must carry the plain password.
     * An object loaded by getUsuarios or getUsuarioPorCod holds the stored hash in its password
     * field, and saving it unchanged would store a hash of that hash.
     */
    public void actualizarUsuario(Usuario usuario) {
        //metodo que actualiza el nombre, la contraseña y el tipo de un usuario.
        try {
            PreparedStatement st = conexion.prepareStatement("update usuarios set nombre = ?, password = ?, tipo = ? where cod = '" + usuario.getCod() + "'");
            st.setString(1, usuario.getNombre());
            st.setString(2, Funciones.hashPassword(usuario.getPassword()));
            st.setString(3, usuario.getTipo().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al actualizar usuario." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The password field of each Usuario holds the stored hash, not the plain password.
     */
    public ArrayList<Usuario> getUsuarios() {
        //metodo que devuelve un arraylist con los usuarios de la BD.
        ArrayList<Usuario> usuarios = new ArrayList<Usuario>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from usuarios");
            result = st.executeQuery();
            while (result.next()) {
                Usuario usuario = new Usuario();
                usuario.setCod(result.getInt("cod"));
                usuario.setNombre(result.getString("nombre"));
                usuario.setPassword(result.getString("password"));
                usuario.setTipo(result.getString("tipo"));
                usuarios.add(usuario);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar usuarios." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return usuarios;
    }

    /**
     * Never returns null; the Usuario is returned even when no row matched or the read failed.
     */
    public Usuario getUsuarioPorCod(int cod) {
        //metodo que devuelve un usuario buscado por codigo.
        Usuario usuario = new Usuario();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from usuarios where cod = '" + cod + "'");
            result = st.executeQuery();
            result.next();
            usuario.setCod(result.getInt("cod"));
            usuario.setNombre(result.getString("nombre"));
            usuario.setPassword(result.getString("password"));
            usuario.setTipo(result.getString("tipo"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar usuarios por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return usuario;
    }

    /**
     * Deletes by code, whatever the user's tipo.
     */
    public void eliminarUsuarioPorCod(int cod) {
        //metodo que elimina un usuario por codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from usuarios where cod = '" + cod + "'");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar usuario por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Names fechaSeguro in the column list, so it works only after the fechaSeguro upgrade; on an
     * older file the insert fails with a dialog. Every field, including the date strings, is
     * lowercased, and cod is assigned by the table.
     */
    public void guardarAuto(Auto auto) {
        //metodo que almacena un auto en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into autos(codInterno, dominio, marca, modelo, color, anio, ciaSeguro, duenio, fechaVtv, fechaGnc, observaciones, fechaSeguro)"
                    + " values (?,?,?,?,?,?,?,?,?,?,?,?)");
            st.setString(1, auto.getCodInterno().toLowerCase());
            st.setString(2, auto.getDominio().toLowerCase());
            st.setString(3, auto.getMarca().toLowerCase());
            st.setString(4, auto.getModelo().toLowerCase());
            st.setString(5, auto.getColor().toLowerCase());
            st.setString(6, auto.getAnio().toLowerCase());
            st.setString(7, auto.getCiaSeguro().toLowerCase());
            st.setString(8, auto.getDuenio().toLowerCase());
            st.setString(9, Funciones.dateAString(auto.getFechaVtv()).toLowerCase());
            st.setString(10, Funciones.dateAString(auto.getFechaGnc()).toLowerCase());
            st.setString(11, auto.getObservaciones().toLowerCase());
            st.setString(12, Funciones.dateAString(auto.getFechaSeguro()).toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar vehiculo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Drivers refer to their vehicle by the text in their auto column, and this method does not
     * update them.
     */
    public void eliminarAutoPorCod(int cod) {
        //metodo que elimina un auto por codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from autos where cod = '" + cod + "'");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar vehiculo por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Finds the row by getCodAuto() and overwrites all twelve editable fields with the same
     * lowercasing as guardarAuto.
     */
    public void actualizarAuto(Auto auto) {
        //metodo que actualiza un auto previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update autos set codInterno = ?, dominio = ?, marca = ?,"
                    + " modelo = ?, color = ?, anio = ?, ciaSeguro = ?, duenio = ?, fechaVtv = ?, fechaGnc = ?, observaciones = ?, fechaSeguro = ? where cod = '" + auto.getCodAuto() + "'");
            st.setString(1, auto.getCodInterno().toLowerCase());
            st.setString(2, auto.getDominio().toLowerCase());
            st.setString(3, auto.getMarca().toLowerCase());
            st.setString(4, auto.getModelo().toLowerCase());
            st.setString(5, auto.getColor().toLowerCase());
            st.setString(6, auto.getAnio().toLowerCase());
            st.setString(7, auto.getCiaSeguro().toLowerCase());
            st.setString(8, auto.getDuenio().toLowerCase());
            st.setString(9, Funciones.dateAString(auto.getFechaVtv()).toLowerCase());
            st.setString(10, Funciones.dateAString(auto.getFechaGnc()).toLowerCase());
            st.setString(11, auto.getObservaciones().toLowerCase());
            st.setString(12, Funciones.dateAString(auto.getFechaSeguro()).toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al actualizar vehiculo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Case-sensitive comparison on dominio. Stored domains are lowercase, so the argument must be
     * lowercase as well; unlike getAutoPorDominio, this method does not lowercase it.
     */
    public boolean autoEstaGuardado(String dominio) {
        //metodo que verifica si un auto ya fue cargado en la base de datos.
        ArrayList<Auto> autos = getAutos();
        for (int i = 0; i < autos.size(); i++) {
            Auto auto = autos.get(i);
            if (auto.getDominio().equals(dominio)) {
                //si lo encuentra devuelve true y termina el metodo.
                return true;
            }
        }

        return false; //si logra terminar el metodo sin haberlo encontrado, quiere decir que no esta guardado aun.
    }

    /**
     * Maps every vehicle row in query order. fechaSeguro gets a NULL check because rows copied by
     * crearColumnaFechaSeguro have NULL there until cargarFechasSeguro or actualizarAuto writes a
     * date.
     */
    public ArrayList<Auto> getAutos() {
        //metodo que devuelve un arraylist con todos los vehiculos cargados.
        ArrayList<Auto> autos = new ArrayList<>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from autos");
            result = st.executeQuery();
            while (result.next()) {
                Auto auto = new Auto();
                auto.setCodAuto(result.getInt("cod"));
                auto.setCodInterno(result.getString("codInterno"));
                auto.setDominio(result.getString("dominio"));
                auto.setMarca(result.getString("marca"));
                auto.setModelo(result.getString("modelo"));
                auto.setColor(result.getString("color"));
                auto.setAnio(result.getString("anio"));
                auto.setCiaSeguro(result.getString("ciaSeguro"));
                auto.setDuenio(result.getString("duenio"));
                auto.setFechaVtv(Funciones.stringADate(result.getString("fechaVtv")));
                auto.setFechaGnc(Funciones.stringADate(result.getString("fechaGnc")));
                // A NULL date becomes the same placeholder that cargarFechasSeguro writes, so the
                // vehicle is shown as having a far-off expiry.
                if(result.getString("fechaSeguro") == null)
                {
                    auto.setFechaSeguro(Funciones.stringADate("01/01/2099"));
                } else {
                    auto.setFechaSeguro(Funciones.stringADate(result.getString("fechaSeguro")));   
                }
                auto.setObservaciones(result.getString("observaciones"));
                autos.add(auto);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar vehiculos." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return autos;
    }

    /**
     * Exact match on codInterno, which guardarAuto stores lowercased; the first matching row is
     * used. fechaSeguro goes straight to Funciones.stringADate, without the NULL substitution
     * getAutos applies.
     */
    public Auto getAutoPorCodInterno(String codInterno) {
        //metodo que devuelve un auto por su codigo interno.
        Auto auto = new Auto();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from autos where codInterno = ?");
            st.setString(1, codInterno);
            result = st.executeQuery();
            result.next();
            auto.setCodAuto(result.getInt("cod"));
            auto.setCodInterno(result.getString("codInterno"));
            auto.setDominio(result.getString("dominio"));
            auto.setMarca(result.getString("marca"));
            auto.setModelo(result.getString("modelo"));
            auto.setColor(result.getString("color"));
            auto.setAnio(result.getString("anio"));
            auto.setCiaSeguro(result.getString("ciaSeguro"));
            auto.setDuenio(result.getString("duenio"));
            auto.setFechaVtv(Funciones.stringADate(result.getString("fechaVtv")));
            auto.setFechaGnc(Funciones.stringADate(result.getString("fechaGnc")));
            auto.setObservaciones(result.getString("observaciones"));
            auto.setFechaSeguro(Funciones.stringADate(result.getString("fechaSeguro")));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar vehiculo por cod. interno." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return auto;
    }

    /**
     * Lowercases the argument before matching, so "AB123" finds a vehicle stored as "ab123".
     * fechaSeguro is handled as in getAutoPorCodInterno.
     */
    public Auto getAutoPorDominio(String dominio) {
        //metodo que devuelve un auto buscado por su dominio.
        Auto auto = new Auto();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from autos where dominio = ?");
            st.setString(1, dominio.toLowerCase());
            result = st.executeQuery();
            result.next();
            auto.setCodAuto(result.getInt("cod"));
            auto.setCodInterno(result.getString("codInterno"));
            auto.setDominio(result.getString("dominio"));
            auto.setMarca(result.getString("marca"));
            auto.setModelo(result.getString("modelo"));
            auto.setColor(result.getString("color"));
            auto.setAnio(result.getString("anio"));
            auto.setCiaSeguro(result.getString("ciaSeguro"));
            auto.setDuenio(result.getString("duenio"));
            auto.setFechaVtv(Funciones.stringADate(result.getString("fechaVtv")));
            auto.setFechaGnc(Funciones.stringADate(result.getString("fechaGnc")));
            auto.setObservaciones(result.getString("observaciones"));
            auto.setFechaSeguro(Funciones.stringADate(result.getString("fechaSeguro")));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar vehiculo por dominio." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return auto;
    }

    /**
     * Counts by iterating all rows; gives 0 for an empty table or a failed query.
     */
    public int getCantAutos() {
        //metodo que devuelve la cantidad de autos cargados.
        ResultSet result = null;
        int cont = 0;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from autos");
            result = st.executeQuery();
            while (result.next()) {
                cont++;
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al devolver cantidad de vehiculos." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return cont;
    }

    /**
     * All twelve values are strings and are lowercased, including the dates and times, which are
     * kept as text rather than converted. cod is assigned by the table.
     */
    public void guardarReserva(Reserva reserva) {
        //metodo que almacena una reserva en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into reservas(cliente, origen, destino, espera, chofer, fecha, fechareserva, hora, horareserva, auto, detalles, usuario)"
                    + " values (?,?,?,?,?,?,?,?,?,?,?,?)");
            st.setString(1, reserva.getCliente().toLowerCase());
            st.setString(2, reserva.getOrigen().toLowerCase());
            st.setString(3, reserva.getDestino().toLowerCase());
            st.setString(4, reserva.getEspera().toLowerCase());
            st.setString(5, reserva.getChofer().toLowerCase());
            st.setString(6, reserva.getFecha().toLowerCase());
            st.setString(7, reserva.getFechareserva().toLowerCase());
            st.setString(8, reserva.getHora().toLowerCase());
            st.setString(9, reserva.getHorareserva().toLowerCase());
            st.setString(10, reserva.getAuto().toLowerCase());
            st.setString(11, reserva.getDetalles().toLowerCase());
            st.setString(12, reserva.getUsuario().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar reserva." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Maps every reservation in query order; the dates and times stay as text.
     */
    public ArrayList<Reserva> getReservas() {
        //metodo que devuelve un arraylist con todas las reservas cargadas.
        ArrayList<Reserva> reservas = new ArrayList<Reserva>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from reservas");
            result = st.executeQuery();
            while (result.next()) {
                Reserva reserva = new Reserva();
                reserva.setCod(result.getInt("cod"));
                reserva.setCliente(result.getString("cliente"));
                reserva.setOrigen(result.getString("origen"));
                reserva.setDestino(result.getString("destino"));
                reserva.setEspera(result.getString("espera"));
                reserva.setChofer(result.getString("chofer"));
                reserva.setFecha(result.getString("fecha"));
                reserva.setFechareserva(result.getString("fechareserva"));
                reserva.setHora(result.getString("hora"));
                reserva.setHorareserva(result.getString("horareserva"));
                reserva.setAuto(result.getString("auto"));
                reserva.setDetalles(result.getString("detalles"));
                reserva.setUsuario(result.getString("usuario"));
                reservas.add(reserva);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar reservas." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return reservas;
    }

    /**
     * Never returns null; the Reserva is returned even when no row matched.
     */
    public Reserva getReservaPorCod(int cod) {
        //metodo que devuelve una reserva buscada por su codigo.
        Reserva reserva = new Reserva();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from reservas where cod = '" + cod + "'");
            result = st.executeQuery();
            result.next();
            reserva.setCod(result.getInt("cod"));
            reserva.setCliente(result.getString("cliente"));
            reserva.setOrigen(result.getString("origen"));
            reserva.setDestino(result.getString("destino"));
            reserva.setEspera(result.getString("espera"));
            reserva.setChofer(result.getString("chofer"));
            reserva.setFecha(result.getString("fecha"));
            reserva.setFechareserva(result.getString("fechareserva"));
            reserva.setHora(result.getString("hora"));
            reserva.setHorareserva(result.getString("horareserva"));
            reserva.setAuto(result.getString("auto"));
            reserva.setDetalles(result.getString("detalles"));
            reserva.setUsuario(result.getString("usuario"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar reserva por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return reserva;
    }

    /**
     * Removes at most the one row with that code.
     */
    public void eliminarReservaPorCod(int cod) {
        //metodo que elimina una reserva por codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from reservas where cod = '" + cod + "'");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar reserva por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Removes every reservation whose cliente equals the text exactly, not just one. The name must
     * be lowercase to match what guardarReserva stored.
     */
    public void eliminarReservaPorNombreCli(String nombre) {
        //metodo que elimina una reserva por nombre de cliente.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from reservas where cliente = ?");
            st.setString(1, nombre);
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar reserva por nombre de cliente." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes the rows but keeps the sqlite_sequence entry, so new reservations continue after the
     * previous highest code. reiniciarCodReservas is the variant that restarts codes at 1.
     */
    public void vaciarTablaReservas() {
        //metodo que vacia la tabla de reservas.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from reservas");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al vaciar tabla de reservas." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Binds all seventeen columns after cod, so it needs the fechacierre upgrade. Because
     * fechacierre is bound explicitly, the column default never applies here: a null
     * getFechaCierre() is stored as NULL. fechacierre is the only text value not lowercased.
     */
    public void guardarViaje(Viaje viaje) {
        //metodo que almacena un viaje en la base de datos.
        try {

            PreparedStatement st = conexion.prepareStatement("insert into viajes(cliente, origen, destino, espera, chofer, fecha, hora, precio, gastos, auto, detalles, pasadoacc, usuario, editado, liquidado, km, fechacierre)"
                    + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            st.setString(1, viaje.getCliente().toLowerCase());
            st.setString(2, viaje.getOrigen().toLowerCase());
            st.setString(3, viaje.getDestino().toLowerCase());
            st.setString(4, viaje.getEspera().toLowerCase());
            st.setString(5, viaje.getChofer().toLowerCase());
            st.setString(6, viaje.getFechaStr().toLowerCase());
            st.setString(7, viaje.getHoraStr().toLowerCase());
            st.setInt(8, viaje.getPrecio());
            st.setInt(9, viaje.getGastos());
            st.setString(10, viaje.getAuto().toLowerCase());
            st.setString(11, viaje.getDetalles().toLowerCase());
            st.setString(12, viaje.getPasadoacc().toLowerCase());
            st.setString(13, viaje.getUsuario().toLowerCase());
            st.setString(14, viaje.getEditado().toLowerCase());
            st.setString(15, viaje.getLiquidado().toLowerCase());
            st.setInt(16, viaje.getKm());
            st.setString(17, viaje.getFechaCierre());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar viaje." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Updates fourteen columns of the trip with that code. pasadoacc, usuario and liquidado are
     * left as stored; marcarViajePasadoACC and marcarViajeLiquidado change them separately.
     */
    public void actualizarViaje(Viaje viaje) {
        //metodo que actualiza un viaje previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set cliente = ?, origen = ?, destino = ?, espera = ?, chofer = ?, fecha = ?, hora = ?, precio = ?, gastos = ?, auto = ?, detalles = ?, editado = ?, km = ?, fechacierre = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getCliente().toLowerCase());
            st.setString(2, viaje.getOrigen().toLowerCase());
            st.setString(3, viaje.getDestino().toLowerCase());
            st.setString(4, viaje.getEspera().toLowerCase());
            st.setString(5, viaje.getChofer().toLowerCase());
            st.setString(6, viaje.getFechaStr().toLowerCase());
            st.setString(7, viaje.getHoraStr().toLowerCase());
            st.setInt(8, viaje.getPrecio());
            st.setInt(9, viaje.getGastos());
            st.setString(10, viaje.getAuto().toLowerCase());
            st.setString(11, viaje.getDetalles().toLowerCase());
            st.setString(12, viaje.getEditado().toLowerCase());
            st.setInt(13, viaje.getKm());
            st.setString(14, viaje.getFechaCierre());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al actualizar viaje." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Computes the new price and details from the Viaje passed in, not from the stored row, and
     * does not modify the object. Calling it twice with the same object writes the same values
     * again, but calling it with a trip reloaded after a first call compounds the surcharge, for
     * example 1000 becomes 1500 and then 2250, and appends the tag a second time.
     */
    public void actualizarViajeSumar50Porciento(Viaje viaje) {
        //metodo que aplica un recargo del 50% al precio del viaje y lo marca como [LLUVIA] en los detalles.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set detalles = ?, precio = ? where cod = '" + viaje.getCod() + "'");
            // The product is a double, and the cast to int drops the fraction: a price of 1255
            // gives 1882.5, which is stored as 1882.
            double total = viaje.getPrecio() * 1.5;
            int precioFinal = (int) total;
            // Details are lowercased first and the uppercase tag is added after that, so the tag
            // itself keeps its case.
            st.setString(1, viaje.getDetalles().toLowerCase() + " - [LLUVIA]");
            st.setInt(2, precioFinal);
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes only the chofer column, lowercased so it matches names stored by guardarChofer.
     */
    public void actualizarChoferViaje(Viaje viaje) {
        //metodo que actualiza el chofer de un viaje previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set chofer = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getChofer().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al actualizar chofer de viaje." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes the five values known when a trip ends: price, expenses, details, km and closing
     * date. Origin, destination, driver and the status flags stay as stored.
     */
    public void cerrarViaje(Viaje viaje) {
        //metodo que actualiza un viaje previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set precio = ?, gastos = ?, detalles = ?, km = ?, fechacierre = ? where cod = '" + viaje.getCod() + "'");
            st.setInt(1, viaje.getPrecio());
            st.setInt(2, viaje.getGastos());
            st.setString(3, viaje.getDetalles().toLowerCase());
            st.setInt(4, viaje.getKm());
            st.setString(5, viaje.getFechaCierre());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cerrar viaje." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Stores getLiquidado() exactly as given, without lowercasing. getViajesSinLiquidarPorChofer
     * treats only the exact text "no" as unsettled, so any other value, including "No", removes
     * the trip from that list.
     */
    public void marcarViajeLiquidado(Viaje viaje) {
        //metodo que actualiza un viaje previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set liquidado = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getLiquidado());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al marcar viaje como liquidado." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes the literal "no", the value getViajesSinLiquidarPorChofer looks for.
     */
    public void marcarViajeNoLiquidadoIndividual(int cod) {
        //metodo que actualiza un viaje previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set liquidado = ? where cod = '" + cod + "'");
            st.setString(1, "no");
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al marcar viaje no liquidado *individual." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Splits the codes on "-" and runs one update per piece; "12-15-20" marks trips 12, 15 and 20.
     * Integer.parseInt throws NumberFormatException for a piece that is not a number, such as the
     * single empty piece from an empty string; that exception is not an SQLException, so it
     * reaches the caller, and the pieces already handled stay updated.
     */
    public void marcarViajeNoLiquidado(String codViajes) {
        //metodo que marca como no liquidados los viajes cuyos codigos vienen separados por "-".
        try {
            String[] codigos = codViajes.split("-");
            PreparedStatement st = null;
            for (String codigoStr : codigos) {
                st = conexion.prepareStatement("update viajes set liquidado = ? where cod = '" + Integer.parseInt(codigoStr) + "'");
                st.setString(1, "no");
                st.execute();
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al marcar vajes no liquidados." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Deletes every row in liquidaciones with that periodo, whichever driver it belongs to. The
     * trips it covered keep their liquidado value; marcarViajeNoLiquidado is the method that
     * resets them.
     */
    public void eliminarLiquidacionPorPeriodo(String periodo) {
        //metodo que elimina una liquidacion por periodo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from liquidaciones where periodo = ?");
            st.setString(1, periodo);
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar liquidacion por periodo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Stores getPasadoacc() exactly as given, without lowercasing.
     */
    public void marcarViajePasadoACC(Viaje viaje) {
        //metodo que actualiza un viaje previamente guardado.
        try {
            PreparedStatement st = conexion.prepareStatement("update viajes set pasadoacc = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getPasadoacc());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al marcar viaje pasado a cc." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Collects the distinct origen and destino values of viajes, in first-seen order, taking each
     * row's origin before its destination. contains is a linear scan, so the work grows with the
     * square of the number of addresses. A NULL address is added once, since contains matches
     * null. Archived trips in viajeshist are not included.
     */
    public ArrayList<String> getDirecciones() {
        //metodo que devolver un arraylist con todas las direcciones actuales cargadas los viajes
        ArrayList<String> direcciones = new ArrayList<>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from viajes");
            result = st.executeQuery();
            while (result.next()) {

                String direccion = result.getString("origen");
                String direccion2 = result.getString("destino");
                if (!direcciones.contains(direccion)) {
                    direcciones.add(direccion);
                }
                if (!direcciones.contains(direccion2)) {
                    direcciones.add(direccion2);
                }
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar direcciones." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return direcciones;
    }

    /**
     * Maps every trip in query order. fecha and hora come back as text through setFechaStr and
     * setHoraStr, matching how guardarViaje stores them.
     */
    public ArrayList<Viaje> getViajes() {
        //metodo que devolver un arraylist con todos los viajes cargados.
        ArrayList<Viaje> viajes = new ArrayList<Viaje>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from viajes");
            result = st.executeQuery();
            while (result.next()) {
                Viaje viaje = new Viaje();
                viaje.setCod(result.getInt("cod"));
                viaje.setCliente(result.getString("cliente"));
                viaje.setOrigen(result.getString("origen"));
                viaje.setDestino(result.getString("destino"));
                viaje.setEspera(result.getString("espera"));
                viaje.setChofer(result.getString("chofer"));
                viaje.setFechaStr(result.getString("fecha"));
                viaje.setHoraStr(result.getString("hora"));
                viaje.setPrecio(result.getInt("precio"));
                viaje.setGastos(result.getInt("gastos"));
                viaje.setAuto(result.getString("auto"));
                viaje.setDetalles(result.getString("detalles"));
                viaje.setPasadoacc(result.getString("pasadoacc"));
                viaje.setUsuario(result.getString("usuario"));
                viaje.setEditado(result.getString("editado"));
                viaje.setLiquidado(result.getString("liquidado"));
                viaje.setKm(result.getInt("km"));
                viaje.setFechaCierre(result.getString("fechacierre"));
                viajes.add(viaje);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar viajes." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return viajes;
    }
    
    /**
     * Same mapping as getViajes, read from viajeshist, so both tables must keep the same column
     * names.
     */
    public ArrayList<Viaje> getViajesHist() {
        //metodo que devuelve un arraylist con todos los viajes historicos.
        ArrayList<Viaje> viajes = new ArrayList<Viaje>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from viajeshist");
            result = st.executeQuery();
            while (result.next()) {
                Viaje viaje = new Viaje();
                viaje.setCod(result.getInt("cod"));
                viaje.setCliente(result.getString("cliente"));
                viaje.setOrigen(result.getString("origen"));
                viaje.setDestino(result.getString("destino"));
                viaje.setEspera(result.getString("espera"));
                viaje.setChofer(result.getString("chofer"));
                viaje.setFechaStr(result.getString("fecha"));
                viaje.setHoraStr(result.getString("hora"));
                viaje.setPrecio(result.getInt("precio"));
                viaje.setGastos(result.getInt("gastos"));
                viaje.setAuto(result.getString("auto"));
                viaje.setDetalles(result.getString("detalles"));
                viaje.setPasadoacc(result.getString("pasadoacc"));
                viaje.setUsuario(result.getString("usuario"));
                viaje.setEditado(result.getString("editado"));
                viaje.setLiquidado(result.getString("liquidado"));
                viaje.setKm(result.getInt("km"));
                viaje.setFechaCierre(result.getString("fechacierre"));
                viajes.add(viaje);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar viajes." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return viajes;
    }

    /**
     * Parses the "-" separated codes and runs one query per code, keeping the order and any
     * duplicates of the string. A code with no trip still adds a Viaje, the one getViajePorCod
     * returns, together with its dialog. A piece that is not a number throws NumberFormatException
     * out of this method, and no list is returned.
     */
    public ArrayList<Viaje> getViajesPorCod(String codViajes) {
        //metodo que devuelve un arraylist con los viajes cuyos codigos vienen separados por "-".

        String[] codigos = codViajes.split("-");
        ArrayList<Viaje> viajes = new ArrayList<Viaje>();
        for (int i = 0; i < codigos.length; i++) {
            viajes.add(getViajePorCod(Integer.parseInt(codigos[i])));
        }
        return viajes;
    }

    /**
     * Reads only viajes. A trip moved to viajeshist is not found here, which is why the error text
     * below names that case. The Viaje is returned in every case, so a missing code gives a partly
     * filled object rather than null.
     */
    public Viaje getViajePorCod(int cod) {
        //metodo que devuelve un viaje buscado por su codigo.
        Viaje viaje = new Viaje();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from viajes where cod = '" + cod + "'");
            result = st.executeQuery();
            result.next();
            viaje.setCod(result.getInt("cod"));
            viaje.setCliente(result.getString("cliente"));
            viaje.setOrigen(result.getString("origen"));
            viaje.setDestino(result.getString("destino"));
            viaje.setEspera(result.getString("espera"));
            viaje.setChofer(result.getString("chofer"));
            viaje.setFechaStr(result.getString("fecha"));
            viaje.setHoraStr(result.getString("hora"));
            viaje.setPrecio(result.getInt("precio"));
            viaje.setGastos(result.getInt("gastos"));
            viaje.setAuto(result.getString("auto"));
            viaje.setDetalles(result.getString("detalles"));
            viaje.setPasadoacc(result.getString("pasadoacc"));
            viaje.setUsuario(result.getString("usuario"));
            viaje.setEditado(result.getString("editado"));
            viaje.setLiquidado(result.getString("liquidado"));
            viaje.setKm(result.getInt("km"));
            viaje.setFechaCierre(result.getString("fechacierre"));
        } catch (SQLException ex) {
            // Unlike the other handlers, this dialog leaves out ex.getMessage(), so the user sees
            // only the fixed explanation.
            JOptionPane.showMessageDialog(null,"Error al cargar viaje por código.\nLos viajes pasados a histórico, no pueden modificarse.","Error",JOptionPane.ERROR_MESSAGE);            
        }
        return viaje;
    }

    /**
     * The SQL matches both the driver name exactly and the literal liquidado value "no"; a trip
     * with any other liquidado value, including NULL, is left out. The name must be lowercase to
     * match stored trips.
     */
    public ArrayList<Viaje> getViajesSinLiquidarPorChofer(String nombre) {
        //metodo que devuelve un arraylist con los viajes de un chofer que no fueron liquidados aun.
        ArrayList<Viaje> viajesSinLiquidar = new ArrayList<Viaje>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from viajes where chofer = ? and liquidado = 'no'");
            st.setString(1, nombre);
            result = st.executeQuery();
            while (result.next()) {
                Viaje viaje = new Viaje();
                viaje.setCod(result.getInt("cod"));
                viaje.setCliente(result.getString("cliente"));
                viaje.setOrigen(result.getString("origen"));
                viaje.setDestino(result.getString("destino"));
                viaje.setEspera(result.getString("espera"));
                viaje.setChofer(result.getString("chofer"));
                viaje.setFechaStr(result.getString("fecha"));
                viaje.setHoraStr(result.getString("hora"));
                viaje.setPrecio(result.getInt("precio"));
                viaje.setGastos(result.getInt("gastos"));
                viaje.setAuto(result.getString("auto"));
                viaje.setDetalles(result.getString("detalles"));
                viaje.setPasadoacc(result.getString("pasadoacc"));
                viaje.setUsuario(result.getString("usuario"));
                viaje.setEditado(result.getString("editado"));
                viaje.setLiquidado(result.getString("liquidado"));
                viaje.setKm(result.getInt("km"));
                viaje.setFechaCierre(result.getString("fechacierre"));
                viajesSinLiquidar.add(viaje);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar viajes sin liquidar por chofer." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return viajesSinLiquidar;
    }

    /**
     * Discards every trip without copying it to viajeshist and keeps the sqlite_sequence entry, so
     * codes continue after the previous highest.
     */
    public void vaciarTablaViajes() {
        //metodo que vacia la tabla de viajes.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from viajes");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al vaciar tabla viajes." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The information dialog appears whenever the statement runs, even if no trip had that code,
     * because the row count from executeUpdate is not read.
     */
    public void eliminarViajePorCod(int cod) {
        //metodo que elimina un viaje por su codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from viajes where cod = '" + cod + "'");
            st.executeUpdate();
            JOptionPane.showMessageDialog(null, "El viaje ha sido eliminado.", "Viaje eliminado", JOptionPane.INFORMATION_MESSAGE);
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar viaje por codigo." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The amount, date, discount and surcharge strings are stored exactly as given; only the three
     * extra fields are lowercased. codcliente and codliq are bound as ints, and cod is assigned by
     * the table.
     */
    public void guardarRecibo(Recibo recibo) {
        //metodo que almacena un recibo en la base de datos.

        try {
            PreparedStatement st = conexion.prepareStatement("insert into recibos(codcliente, codliq, fechaliquidado, total, totalcondesc, desc, rec, extra1, extra2, extra3)"
                    + " values (?,?,?,?,?,?,?,?,?,?)");
            st.setInt(1, recibo.getCodCliente());
            st.setInt(2, recibo.getCodLiq());
            st.setString(3, recibo.getFechaLiq());
            st.setString(4, recibo.getTotal());
            st.setString(5, recibo.getTotalConDesc());
            st.setString(6, recibo.getDesc());
            st.setString(7, recibo.getRec());
            st.setString(8, recibo.getExtra1().toLowerCase());
            st.setString(9, recibo.getExtra2().toLowerCase());
            st.setString(10, recibo.getExtra3().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar recibo en la BD." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Maps every receipt in query order, with amounts left as text.
     */
    public ArrayList<Recibo> getRecibos() {
        //metodo que devuelve un arraylist con todos los recibos cargados.
        ArrayList<Recibo> recibos = new ArrayList<Recibo>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from recibos");
            result = st.executeQuery();
            while (result.next()) {
                Recibo recibo = new Recibo();
                recibo.setCod(result.getInt("cod"));
                recibo.setCodCliente(result.getInt("codcliente"));
                recibo.setCodLiq(result.getInt("codliq"));
                recibo.setFechaLiq(result.getString("fechaliquidado"));
                recibo.setTotal(result.getString("total"));
                recibo.setTotalConDesc(result.getString("totalcondesc"));
                recibo.setDesc(result.getString("desc"));
                recibo.setRec(result.getString("rec"));
                recibo.setExtra1(result.getString("extra1"));
                recibo.setExtra2(result.getString("extra2"));
                recibo.setExtra3(result.getString("extra3"));
                recibos.add(recibo);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar recibos de la BD." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return recibos;
    }

    /**
     * Never returns null; the Recibo is returned even when no row matched.
     */
    public Recibo getReciboPorCod(int cod) {
        //metodo que devuelve un recibo buscado por codigo
        Recibo recibo = new Recibo();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from recibos where cod = '" + cod + "'");
            result = st.executeQuery();
            result.next();
            recibo.setCod(result.getInt("cod"));
            recibo.setCodCliente(result.getInt("codcliente"));
            recibo.setCodLiq(result.getInt("codliq"));
            recibo.setFechaLiq(result.getString("fechaliquidado"));
            recibo.setTotal(result.getString("total"));
            recibo.setTotalConDesc(result.getString("totalcondesc"));
            recibo.setDesc(result.getString("desc"));
            recibo.setRec(result.getString("rec"));
            recibo.setExtra1(result.getString("extra1"));
            recibo.setExtra2(result.getString("extra2"));
            recibo.setExtra3(result.getString("extra3"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer recibo por código de la BD." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return recibo;
    }

    /**
     * Removes at most the one receipt with that code.
     */
    public void eliminarReciboPorCod(int cod) {
        //metodo que elimina un recibo por su codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from recibos where cod = '" + cod + "'");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al eliminar recibo por código de la BD." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Overwrites every column except cod, with the same lowercasing as guardarRecibo.
     */
    public void actualizarRecibo(Recibo recibo) {
        //metodo que actualiza un recibo por su codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("update recibos set codcliente = ?, codliq = ?, fechaliquidado = ?, total = ?, totalcondesc = ?, desc = ?, rec = ?, extra1 = ?, extra2 = ?, extra3 = ?"
                    + " where cod = '" + recibo.getCod() + "'");
            st.setInt(1, recibo.getCodCliente());
            st.setInt(2, recibo.getCodLiq());
            st.setString(3, recibo.getFechaLiq());
            st.setString(4, recibo.getTotal());
            st.setString(5, recibo.getTotalConDesc());
            st.setString(6, recibo.getDesc());
            st.setString(7, recibo.getRec());
            st.setString(8, recibo.getExtra1().toLowerCase());
            st.setString(9, recibo.getExtra2().toLowerCase());
            st.setString(10, recibo.getExtra3().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * sqlite_sequence keeps the highest cod that AUTOINCREMENT has ever assigned in
     * liquidacionescc, so deleting the newest row does not lower it: after codes 1 to 5 and
     * deleting 5, it still returns 5. vaciarBD with liquidacionescc removes this row, and the read
     * then fails.
     */
    public int getCodUltimaLiqCC() {
        //metodo que devuelve el ultimo valor de secuencia registrado en sqlite_sequence
        ResultSet result = null;
        // Starts at 0, and 0 is what is returned when the read throws.
        int ultimoCod = 0;
        try {
            PreparedStatement st = conexion.prepareStatement("select seq from sqlite_sequence where name='liquidacionescc'");
            result = st.executeQuery();
            result.next();
            ultimoCod = result.getInt("seq");          
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer última liquidación CC." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return ultimoCod;
    }

    /**
     * All thirteen values, including fecha, hora and lluvia, are lowercased text; cod is assigned
     * by the table.
     */
    public void guardarVoucher(Voucher voucher) {
        //metodo que almacena un voucher en la base de datos.
        try {
            PreparedStatement st = conexion.prepareStatement("insert into vouchers(cliente, chofer, fecha, hora, usuario, direccion, contacto, destinos, observaciones, lluvia, extra1, extra2, extra3)"
                    + " values (?,?,?,?,?,?,?,?,?,?,?,?,?)");
            st.setString(1, voucher.getCliente().toLowerCase());
            st.setString(2, voucher.getChofer().toLowerCase());
            st.setString(3, voucher.getFecha().toLowerCase());
            st.setString(4, voucher.getHora().toLowerCase());
            st.setString(5, voucher.getUsuario().toLowerCase());
            st.setString(6, voucher.getDireccion().toLowerCase());
            st.setString(7, voucher.getContacto().toLowerCase());
            st.setString(8, voucher.getDestinos().toLowerCase());
            st.setString(9, voucher.getObservaciones().toLowerCase());
            st.setString(10, voucher.getLluvia().toLowerCase());
            st.setString(11, voucher.getExtra1().toLowerCase());
            st.setString(12, voucher.getExtra2().toLowerCase());
            st.setString(13, voucher.getExtra3().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Maps every voucher row in query order.
     */
    public ArrayList<Voucher> getVouchers() {
        //metodo que devuelve un arraylist con todos los vouchers cargados.
        ArrayList<Voucher> vouchers = new ArrayList<Voucher>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from vouchers");
            result = st.executeQuery();
            while (result.next()) {
                Voucher voucher = new Voucher();
                voucher.setCod(result.getInt("cod"));
                voucher.setCliente(result.getString("cliente"));
                voucher.setChofer(result.getString("chofer"));
                voucher.setFecha(result.getString("fecha"));
                voucher.setHora(result.getString("hora"));
                voucher.setUsuario(result.getString("usuario"));
                voucher.setDireccion(result.getString("direccion"));
                voucher.setContacto(result.getString("contacto"));
                voucher.setDestinos(result.getString("destinos"));
                voucher.setObservaciones(result.getString("observaciones"));
                voucher.setLluvia(result.getString("lluvia"));
                voucher.setExtra1(result.getString("extra1"));
                voucher.setExtra2(result.getString("extra2"));
                voucher.setExtra3(result.getString("extra3"));
                vouchers.add(voucher);
            }
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return vouchers;
    }

    /**
     * Never returns null; the Voucher is returned even when no row matched.
     */
    public Voucher getVoucherPorCod(int cod) {
        //metodo que devuelve un voucher buscado por codigo
        Voucher voucher = new Voucher();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from vouchers where cod = '" + cod + "'");
            result = st.executeQuery();
            result.next();
            voucher.setCod(result.getInt("cod"));
            voucher.setCliente(result.getString("cliente"));
            voucher.setChofer(result.getString("chofer"));
            voucher.setFecha(result.getString("fecha"));
            voucher.setHora(result.getString("hora"));
            voucher.setUsuario(result.getString("usuario"));
            voucher.setDireccion(result.getString("direccion"));
            voucher.setContacto(result.getString("contacto"));
            voucher.setDestinos(result.getString("destinos"));
            voucher.setObservaciones(result.getString("observaciones"));
            voucher.setLluvia(result.getString("lluvia"));
            voucher.setExtra1(result.getString("extra1"));
            voucher.setExtra2(result.getString("extra2"));
            voucher.setExtra3(result.getString("extra3"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return voucher;
    }

    /**
     * Removes at most the one voucher with that code.
     */
    public void eliminarVoucherPorCod(int cod) {
        //metodo que elimina un voucher por su codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("delete from vouchers where cod = '" + cod + "'");
            st.executeUpdate();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Overwrites every column except cod, with the same lowercasing as guardarVoucher.
     */
    public void actualizarVoucher(Voucher voucher) {
        //metodo que actualiza un voucher por su codigo.
        try {
            PreparedStatement st = conexion.prepareStatement("update vouchers set cliente = ?, chofer = ?, fecha = ?, hora = ?, usuario = ?, direccion = ?, contacto = ?, destinos = ?, observaciones = ?, lluvia = ?, extra1 = ?, extra2 = ?, extra3 = ?"
                    + " where cod = '" + voucher.getCod() + "'");
            st.setString(1, voucher.getCliente().toLowerCase());
            st.setString(2, voucher.getChofer().toLowerCase());
            st.setString(3, voucher.getFecha().toLowerCase());
            st.setString(4, voucher.getHora().toLowerCase());
            st.setString(5, voucher.getUsuario().toLowerCase());
            st.setString(6, voucher.getDireccion().toLowerCase());
            st.setString(7, voucher.getContacto().toLowerCase());
            st.setString(8, voucher.getDestinos().toLowerCase());
            st.setString(9, voucher.getObservaciones().toLowerCase());
            st.setString(10, voucher.getLluvia().toLowerCase());
            st.setString(11, voucher.getExtra1().toLowerCase());
            st.setString(12, voucher.getExtra2().toLowerCase());
            st.setString(13, voucher.getExtra3().toLowerCase());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The update has no WHERE clause, so it writes these nine settings into every row of opciones;
     * the table is treated as a single settings row. Numbers become text through Double.toString
     * and Integer.toString, so 15.0 is stored as "15.0" and a tiempo of 30 as "30".
     * getDescuentoAdicional is saved in the gastosadicionales column, and direccion and telefono
     * are not written.
     */
    public void guardarOpciones(Opciones opciones) {
        //metodo que guarda las opciones de configuracion del programa.
        try {
            PreparedStatement st = conexion.prepareStatement("update opciones set nombre = ?, porcentajeduenio = ?, comisionagencia = ?, gastosadicionales = ?, descuentocc = ?, recargocc = ?, serial = ?, tiemporeserva = ?, mostrarhist = ?");
            st.setString(1, opciones.getNombreAgencia().toLowerCase());
            st.setString(2, Double.toString(opciones.getPorcentajeDuenio()));
            st.setString(3, Double.toString(opciones.getComisionAgencia()));
            st.setString(4, Double.toString(opciones.getDescuentoAdicional()));
            st.setString(5, Double.toString(opciones.getDescuentocc()));
            st.setString(6, Double.toString(opciones.getRecargocc()));
            st.setString(7, opciones.getSerial());
            st.setString(8, Integer.toString(opciones.getTiempoReserva()));
            st.setString(9, opciones.getMostrarHist());
            st.execute();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar opciones." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reads the first row returned and parses the numeric settings from text, the reverse of
     * guardarOpciones. Double.parseDouble and Integer.parseInt throw NumberFormatException, or
     * NullPointerException for a NULL value, and those are not caught here, so they reach the
     * caller. Reading mostrarhist needs the mostrarhist upgrade.
     */
    public Opciones getOpciones() {
        //metodo que devuelve las opciones de configuracion del programa.
        Opciones opciones = new Opciones();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from opciones");
            result = st.executeQuery();
            result.next();
            opciones.setNombreAgencia(result.getString("nombre"));
            // gastosadicionales feeds setDescuentoAdicional, the same pairing guardarOpciones uses
            // when writing.
            opciones.setPorcentajeDuenio(Double.parseDouble(result.getString("porcentajeduenio")));
            opciones.setComisionAgencia(Double.parseDouble(result.getString("comisionagencia")));
            opciones.setDescuentoAdicional(Double.parseDouble(result.getString("gastosadicionales")));
            opciones.setDescuentocc(Double.parseDouble(result.getString("descuentocc")));
            opciones.setRecargocc(Double.parseDouble(result.getString("recargocc")));
            opciones.setSerial(result.getString("serial"));
            opciones.setTiempoReserva(Integer.parseInt(result.getString("tiemporeserva")));
            opciones.setMostrarHist(result.getString("mostrarhist"));
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Error al cargar opciones." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

        return opciones;
    }
}
