/*
 * Keeps one JDBC connection to a SQLite database in the conexion field and offers create, read,
 * update and delete operations on the agency's tables: choferes, colachoferes, three kinds of
 * liquidaciones, clientes, usuarios, autos, reservas, viajes and opciones, plus a vouchers table
 * it can create. conectar must run before any other method and cerrar after the last one, because
 * every method works on conexion. Writes copy getter values from the domain objects into prepared
 * statement parameters, most of them lowercased; reads copy result columns back through setters,
 * with dates passing through Funciones.stringADate. Each SQLException is caught in the method that
 * works on the connection and shown as a Swing error dialog, after which that method returns
 * whatever it had built so far, so callers receive no exception for database errors.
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

public class ConectorVoucher {
    
    /**
     * Relative SQLite file name used by conectar when Funciones.leerRutaBD returns null; a
     * relative name is resolved against the process working directory, so the same call can open
     * different files depending on where the program was started.
     */
    String url = "agencia.db";
    /**
     * The single connection shared by every method. It stays null until conectar succeeds, and
     * auto-commit is never turned off, so under the JDBC default each executed statement is
     * committed on its own.
     */
    Connection conexion;

    /**
     * Opens nothing: a new instance has no connection until conectar is called, and any query
     * method used before that dereferences a null conexion and throws NullPointerException, which
     * the SQLException handlers do not catch.
     */
    public ConectorVoucher() {
    }
    
    
   
    /**
     * Se conecta con la base de datos, usando la ruta guardada si existe
     */
    public void conectar(){
        try {            
            // leerRutaBD is called twice, once to test for null and once to build the URL; a
            // non-null result is appended to "jdbc:sqlite:" as it is, so it may be an absolute or
            // a relative path.
            if (Funciones.leerRutaBD() == null) {
                conexion = DriverManager.getConnection("jdbc:sqlite:" + url);
            }else{
                conexion = DriverManager.getConnection("jdbc:sqlite:" + Funciones.leerRutaBD());
            }

        } catch (SQLException ex) {           
            // On failure conexion keeps its previous value, null on a first call, and the method
            // returns normally after the dialog, so the caller cannot tell that no connection was
            // opened.
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Cierra la conexion con la base de datos
     */
    public void cerrar() {
        try {
            // Requires a prior conectar: with conexion still null this throws
            // NullPointerException, which is not caught here. After closing, the field still
            // refers to the closed connection, so later calls raise SQLException and show the
            // dialog until conectar runs again.
            conexion.close();
        } catch (SQLException ex) {          
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Empties every table whose flag is true, in the fixed order of the parameters, and for each
     * one also deletes its row in sqlite_sequence, which makes SQLite's AUTOINCREMENT counter
     * start over so the next inserted cod is 1. Each flag is unboxed, so passing a null Boolean
     * throws NullPointerException before any delete runs for it.
     */
    public void vaciarBD(Boolean autos, Boolean choferes, Boolean clientes, Boolean cola, Boolean liquidaciones, Boolean liquidacionescc, Boolean liquidacionvehiculo, Boolean reservas, Boolean viajes) {
        PreparedStatement st;
        // Statements run one after another under auto-commit, so a failure stops the rest while
        // earlier work stays done. Example: with autos, clientes and viajes true and the clientes
        // delete failing, autos is empty with its counter reset, while clientes and viajes keep
        // their rows.
        try {
            if (autos) {
                st = conexion.prepareStatement("delete from autos");
                st.execute();
                // The same two-step pattern repeats for each flagged table below; usuarios,
                // opciones and vouchers have no flag and are never emptied here.
                st = conexion.prepareStatement("delete from sqlite_sequence where name='autos'");
                st.execute();
            }
            if (choferes) {
                st = conexion.prepareStatement("delete from choferes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='choferes'");
                st.execute();
            }
            if (clientes) {
                st = conexion.prepareStatement("delete from clientes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='clientes'");
                st.execute();
            }
            // The cola flag maps to the colachoferes table, the one filled by guardarChoferEnCola
            // and read by getChoferesEnCola.
            if (cola) {
                st = conexion.prepareStatement("delete from colachoferes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='colachoferes'");
                st.execute();
            }
            if (liquidaciones) {
                st = conexion.prepareStatement("delete from liquidaciones");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='liquidaciones'");
                st.execute();
            }
            // liquidacionescc holds the rows written by guardarLiquidacion with a LiquidacionCC,
            // liquidacionvehiculo those of guardarLiquidacionDuenio, and liquidaciones those of
            // guardarLiquidacion with a Liquidacion.
            if (liquidacionescc) {
                st = conexion.prepareStatement("delete from liquidacionescc");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='liquidacionescc'");
                st.execute();
            }
            if (liquidacionvehiculo) {
                st = conexion.prepareStatement("delete from liquidacionvehiculo");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='liquidacionvehiculo'");
                st.execute();
            }
            if (reservas) {
                st = conexion.prepareStatement("delete from reservas");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='reservas'");
                st.execute();
            }
            if (viajes) {
                st = conexion.prepareStatement("delete from viajes");
                st.execute();
                st = conexion.prepareStatement("delete from sqlite_sequence where name='viajes'");
                st.execute();
            }

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }
 
    /**
     * Has the same effect as vaciarBD with only the reservas flag set: all reservations are
     * removed and their counter restarts, so the next reservation gets cod 1. vaciarTablaReservas,
     * by contrast, leaves the counter, and codes continue after the last one used.
     */
    public void reiniciarCodReservas(){
        PreparedStatement st;
        try {
            st = conexion.prepareStatement("delete from reservas");
            st.execute();
            st = conexion.prepareStatement("delete from sqlite_sequence where name='reservas'");
            st.execute();
        } catch (SQLException ex) {          
            JOptionPane.showMessageDialog(null, "Error al reiniciar códigos de reservas, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

   /**
    * Reports whether the choferes table has a column named activo, using JDBC metadata instead of
    * a query, so the answer does not depend on the table having rows. It returns false both when
    * the column is absent and when the lookup fails, after the dialog.
    */
   public boolean checkColumnaChoferesActivos() {
       boolean existe = false;
       DatabaseMetaData md;
       ResultSet rs;
       try {
            md = conexion.getMetaData();
            // Null catalog and schema arguments mean those levels do not narrow the search;
            // getColumns treats underscore and percent as wildcards, and neither name contains
            // them, so one returned row is enough to answer true.
            rs = md.getColumns(null, null, "choferes", "activo");
             if (rs.next()){
                existe = true;
            }
        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
       return existe;
   }

   /**
    * Creates the vouchers table only when it is absent, so calling this on every start changes
    * nothing for an existing table; an existing table keeps its columns even if they differ from
    * the ones listed here. cod is an AUTOINCREMENT primary key and every other column is declared
    * VARCHAR, which SQLite stores as text without enforcing the given lengths.
    */
   public void crearTablaVouchersSiNoExiste(){
       PreparedStatement st;
       try {
            st = conexion.prepareStatement("CREATE TABLE IF NOT EXISTS vouchers (\n"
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
        } catch (SQLException ex) {;
            JOptionPane.showMessageDialog(null, "Error al crear tabla vouchers, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
   }
     // ************************    CHOFERES    ****************************//
    /**
     * Guarda un chofer en la base de datos
     */
    public void guardarChofer(Chofer chofer) {
        PreparedStatement st;

        try {
            // cod is left out of the column list, so the database assigns it, and the generated
            // value is not read back into the Chofer. Every getter below except getDni is followed
            // by toLowerCase, so those getters must not return null, or a NullPointerException
            // leaves the method.
            st = conexion.prepareStatement("insert into choferes(nombre, dni, direccion, telefono, fechaRegistro, fechaLibreta, esDuenio, auto) values (?,?,?,?,?,?,?,?)");
            st.setString(1, chofer.getNombre().toLowerCase());
            // dni is the one text value stored without lowercasing on insert; actualizarChofer
            // lowercases it, so a dni containing letters can change case after its first update.
            st.setString(2, chofer.getDni());
            st.setString(3, chofer.getDireccion().toLowerCase());
            st.setString(4, chofer.getTelefono().toLowerCase());
            // Dates are turned into text by Funciones.dateAString and lowercased, and getChoferes
            // turns them back with Funciones.stringADate, so the two conversions must stay
            // compatible with each other and with the lowercasing.
            st.setString(5, Funciones.dateAString(chofer.getFechaRegistro()).toLowerCase());
            st.setString(6, Funciones.dateAString(chofer.getFechaLibreta()).toLowerCase());
            st.setString(7, chofer.getDuenio().toLowerCase());
            st.setString(8, chofer.getAuto().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Devuelve una lista de choferes de la BD
     */
    public ArrayList<Chofer> getChoferes() {
        // The list is created before the query, so the result is never null: an empty table gives
        // an empty list and a failure part way through gives the choferes read before it. Rows
        // arrive in SQLite's order, since no ORDER BY is given.
        ArrayList<Chofer> choferes = new ArrayList<Chofer>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes");
            result = st.executeQuery();

            while (result.next()) {
                Chofer chofer = new Chofer();
                // Column names must match the table exactly; the text returned for rows written by
                // this class is lowercase, as the insert and update methods lowercase most fields.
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
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return choferes;
    }

    /**
     * Loads every chofer through getChoferes and compares names with equals, which is
     * case-sensitive; because guardarChofer stores names lowercased, estaGuardado("NOMBRE") is
     * false for a saved "nombre" while estaGuardado("nombre") is true. It returns at the first
     * match, and after a read error it sees an empty or partial list and may answer false.
     */
    public boolean estaGuardado(String nombre) {
        ArrayList<Chofer> choferes = getChoferes();

        for (int i = 0; i < choferes.size(); i++) {
            Chofer chofer = choferes.get(i);
            if (chofer.getNombre().equals(nombre)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Devuelve una lista de choferes de la BD según un nombre introducido
     */
    public ArrayList<Chofer> getChoferesPorNombre(String nombre) {
        ArrayList<Chofer> choferes = new ArrayList<Chofer>();
        ResultSet result = null;
        try {
            // Fetches the whole table and filters in Java instead of in SQL; a row is kept when
            // Funciones.contiene returns true for the stored name as first argument and the given
            // name as second.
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
                
                // The filter runs after the full Chofer has been built, so every row pays for both
                // date conversions even when it is discarded.
                if (Funciones.contiene(chofer.getNombre(), nombre)) {
                    choferes.add(chofer);
                }
            }
        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return choferes;
    }

    /**
     * Elimina un chofer buscándolo por su código
     */
    public void eliminarPorCod(int cod) {
        PreparedStatement st;

        try {
            // The code is written into the SQL text inside quotes; a code that matches no row
            // deletes nothing and shows no message. Only choferes changes, so queue rows or trips
            // that name this chofer keep their values.
            st = conexion.prepareStatement("delete from choferes where cod = '" + cod + "'");
            st.executeUpdate();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Always returns a new Chofer, never null. The columns are read from the result without a call
     * to next(), so at most one row's values are copied; on SQLException the object comes back
     * with only the setters that ran before the failure.
     */
    public Chofer getChoferPorCod(int cod) {
        Chofer chofer = new Chofer();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes where cod = '" + cod + "'");
            result = st.executeQuery();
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
     * Counts by stepping through every row of the select in Java: for a table with three choferes
     * the loop runs three times and returns 3. On a read error it returns the count reached so
     * far, 0 if the query itself failed.
     */
    public int getCantChoferes(){
         ResultSet result = null;
         int cont = 0;
         try{
         PreparedStatement st = conexion.prepareStatement("select * from choferes");
         result = st.executeQuery();
         while(result.next()){          
             cont++;
         }
         } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
         
         return cont;
         
     }
     
     /**
      * Unlike getChoferPorCod, the name is bound as a parameter, so quotes in it need no escaping.
      * The match is exact and case-sensitive against the lowercased stored names, and when several
      * choferes share a name only one row's values are copied.
      */
     public Chofer getChoferPorNombre(String nombre) {
        Chofer chofer = new Chofer();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from choferes where nombre = ?");
            st.setString(1, nombre);
            result = st.executeQuery();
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
     * Actualiza los datos de un chofer
     */
    public void actualizarChofer(Chofer chofer) {
        PreparedStatement st;

        try {
            // The row is chosen by chofer.getCod(), written into the SQL text, and all eight data
            // columns are overwritten with the object's values; a cod that matches no row updates
            // nothing and shows no message.
            st = conexion.prepareStatement("update choferes set nombre = ?, dni = ?, direccion = ?, telefono = ?, fechaRegistro = ?, fechaLibreta = ?, esDuenio = ?, auto = ? where cod = '" + chofer.getCod() + "'");
            st.setString(1, chofer.getNombre().toLowerCase());
            st.setString(2, chofer.getDni().toLowerCase());
            st.setString(3, chofer.getDireccion().toLowerCase());
            st.setString(4, chofer.getTelefono().toLowerCase());
            // Unlike guardarChofer, the two dates and esDuenio are stored here as given without
            // lowercasing, while dni is lowercased.
            st.setString(5, Funciones.dateAString(chofer.getFechaRegistro()));
            st.setString(6, Funciones.dateAString(chofer.getFechaLibreta()));
            st.setString(7, chofer.getDuenio());
            st.setString(8, chofer.getAuto().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Changes only the auto column of the chofer selected by getCod(); the value is lowercased, so
     * getAuto() must not be null. A colachoferes row for this chofer keeps the vehiculo it was
     * queued with, since that table is not touched.
     */
    public void asignarAutoAChofer(Chofer chofer) {
        PreparedStatement st;

        try {
            st = conexion.prepareStatement("update choferes set auto = ? where cod = '" + chofer.getCod() + "'");
            st.setString(1, chofer.getAuto().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ************************    COLA DE CHOFERES    ************************ //
    /**
     * Guarda un chofer en la cola de choferes
     */
    public void guardarChoferEnCola(Chofer chofer) {
        PreparedStatement st;

        try {
            // Each call appends a new row with the chofer's lowercased name and auto as they are
            // at that moment, even if the chofer is already queued; the database assigns cod, and
            // nothing here checks that the chofer exists in choferes.
            st = conexion.prepareStatement("insert into colachoferes(chofer, vehiculo) values (?,?)");
            st.setString(1, chofer.getNombre().toLowerCase());
            st.setString(2, chofer.getAuto().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Devuelve una lista de choferEnCola de la BD
     */
    public ArrayList<ChoferEnCola> getChoferesEnCola() {
        ArrayList<ChoferEnCola> choferesEnCola = new ArrayList<ChoferEnCola>();
        ResultSet result = null;
        try {
            // No ORDER BY is given, so the list order is whatever SQLite returns; only cod, chofer
            // and vehiculo are read from each row.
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
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return choferesEnCola;
    }

    /**
     * Elimina un chofer de la cola buscándolo por su nombre
     */
    public void eliminarChoferEnColaPorNombre(String chofer) {
        PreparedStatement st;

        try {
            // Deletes every queue row whose chofer equals the argument exactly, so a chofer queued
            // twice loses both entries in one call. Names are stored lowercased by
            // guardarChoferEnCola, so a mixed-case argument removes nothing.
            st = conexion.prepareStatement("delete from colachoferes where chofer = ?");
            st.setString(1, chofer);
            st.executeUpdate();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ************************    LIQUIDACIONDUENIO    ************************ //
    /**
     * Guarda una liquidación de vehículo en la base de datos
     */
    public void guardarLiquidacionDuenio(LiquidacionDuenio liquidacionduenio) {
        PreparedStatement st;

        try {
            // Writes to the liquidacionvehiculo table; periodo and dinero are stored as lowercased
            // text, so amounts are kept as strings and callers do their own formatting and
            // parsing. None of the four getters may return null.
            st = conexion.prepareStatement("insert into liquidacionvehiculo(dominio, periodo, dinero, usuario) values (?,?,?,?)");
            st.setString(1, liquidacionduenio.getDominio().toLowerCase());
            st.setString(2, liquidacionduenio.getPeriodo().toLowerCase());
            st.setString(3, liquidacionduenio.getDinero().toLowerCase());
            st.setString(4, liquidacionduenio.getUsuario().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Devuelve una lista de liquidaciones de vehículo de la BD según su dominio
     */
    public ArrayList<LiquidacionDuenio> getLiquidacionesDuenioPorDominio(String dominio) {
        ArrayList<LiquidacionDuenio> liquidacionesDuenio = new ArrayList<LiquidacionDuenio>();
        ResultSet result = null;
        try {
            // The dominio is bound and matched exactly; because guardarLiquidacionDuenio
            // lowercases it, a query for "ABC123" finds nothing while "abc123" finds the saved
            // records. An unmatched dominio gives an empty list, never null.
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionvehiculo where dominio = ?");
            st.setString(1, dominio);
            result = st.executeQuery();

            while (result.next()) {
                LiquidacionDuenio liquidacionDuenio = new LiquidacionDuenio();
                liquidacionDuenio.setCod(result.getInt("cod"));
                liquidacionDuenio.setDominio(result.getString("dominio"));
                liquidacionDuenio.setPeriodo(result.getString("periodo"));
                liquidacionDuenio.setDinero(result.getString("dinero"));
                liquidacionDuenio.setUsuario (result.getString("usuario"));

                liquidacionesDuenio.add(liquidacionDuenio);
            }
        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacionesDuenio;
    }

    public ArrayList<LiquidacionDuenio> getLiquidacionesDuenio() {
        ArrayList<LiquidacionDuenio> liquidacionesDuenio = new ArrayList<LiquidacionDuenio>();
        ResultSet result = null;
        try {
            // Same mapping as the lookup by dominio without the filter: every liquidacionvehiculo
            // row, in SQLite's order.
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionvehiculo");
            result = st.executeQuery();

            while (result.next()) {
                LiquidacionDuenio liquidacionDuenio = new LiquidacionDuenio();
                liquidacionDuenio.setCod(result.getInt("cod"));
                liquidacionDuenio.setDominio(result.getString("dominio"));
                liquidacionDuenio.setPeriodo(result.getString("periodo"));
                liquidacionDuenio.setDinero(result.getString("dinero"));
                liquidacionDuenio.setUsuario (result.getString("usuario"));

                liquidacionesDuenio.add(liquidacionDuenio);
            }
        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacionesDuenio;
    }

    // ************************    LIQUIDACIONESCC   ************************ //
    /**
     * Guarda una liquidación de cuenta corriente en la base de datos
     */
    public void guardarLiquidacion(LiquidacionCC liquidacioncc) {
        PreparedStatement st;

        try {
            // This overload is chosen by the compile-time type of the argument, LiquidacionCC, and
            // writes to liquidacionescc, while the Liquidacion overload writes to liquidaciones.
            // All six values are lowercased text, so none of their getters may return null.
            st = conexion.prepareStatement("insert into liquidacionescc(cliente, periodo, cobrado, codviajes, dinero, usuario) values (?,?,?,?,?,?)");
            st.setString(1, liquidacioncc.getCliente().toLowerCase());
            st.setString(2, liquidacioncc.getPeriodo().toLowerCase());
            st.setString(3, liquidacioncc.getCobrado().toLowerCase());
            st.setString(4, liquidacioncc.getCodviajes().toLowerCase());
            st.setString(5, liquidacioncc.getDinero().toLowerCase());
            st.setString(6, liquidacioncc.getUsuario().toLowerCase());
            st.execute();

        } catch (SQLException ex) {
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    public ArrayList<LiquidacionCC> getLiquidacionesCCPorCodCli(int cod) {
        ArrayList<LiquidacionCC> liquidacionescc = new ArrayList<LiquidacionCC>();
        ResultSet result = null;
        try {
            // The cliente column is compared with the integer code written into the SQL text as a
            // quoted literal, so only rows whose cliente holds exactly those digits match: code 7
            // matches a cliente of '7' but not a row that stores a client's name.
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
                liquidacioncc.setUsuario (result.getString("usuario"));

                liquidacionescc.add(liquidacioncc);
            }
        } catch (SQLException ex) {
            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacionescc;
    }

    public LiquidacionCC getLiquidacionCCPorPeriodo(String periodo) {
        LiquidacionCC liquidacioncc = new LiquidacionCC();
        ResultSet result = null;
        try {
            // Selects by periodo alone, across all clients, and copies one row's values without
            // calling next(); when several clients share a period only one of their records comes
            // back. On error the object carries only the fields set before the failure.
            PreparedStatement st = conexion.prepareStatement("select * from liquidacionescc where periodo = ?");
            st.setString(1, periodo);
            result = st.executeQuery();
            liquidacioncc.setCod(result.getInt("cod"));
            liquidacioncc.setCliente(result.getString("cliente"));
            liquidacioncc.setPeriodo(result.getString("periodo"));
            liquidacioncc.setCobrado(result.getString("cobrado"));
            liquidacioncc.setCodviajes(result.getString("codviajes"));
            liquidacioncc.setDinero(result.getString("dinero"));
            liquidacioncc.setUsuario (result.getString("usuario"));

        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacioncc;
    }

    // ************************    LIQUIDACION    ************************ //
    /**
     * Guarda una liquidación de chofer en la base de datos
     */
    public void guardarLiquidacion(Liquidacion liquidacion) {
        PreparedStatement st;
        try {
            // Fourteen columns bound in placeholder order; the thirteen text values are
            // lowercased, so none of those getters may return null, and km is bound as an integer.
            // The amounts are stored as text.
            st = conexion.prepareStatement("insert into liquidaciones(chofer, periodo, comagencia, porcduenio, combustible, descadicional, dinerototal, dineroagencia, dineroduenio, dinerochofer, codviajes, usuario, gastos, km) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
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
            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Devuelve una lista de liquidaciones de un chofer, una por periodo
     */
    public ArrayList<Liquidacion> getLiquidacionesPorChofer(String nombre) {
        // Reads the whole liquidaciones table and keeps rows whose chofer equals the name exactly;
        // among those only the first row met for each periodo is kept. Example: rows for the
        // chofer with periods p1, p1 and p2 give two entries, the first p1 row and the p2 row, and
        // the second p1 is dropped even if its amounts differ.
        Boolean estaEnLista = false;
        ArrayList<Liquidacion> liquidaciones = new ArrayList<Liquidacion>();
        ResultSet result = null;
        try {
            PreparedStatement st = conexion.prepareStatement("select * from liquidaciones");
            result = st.executeQuery();
            while (result.next()) {
                // The flag has to be reset for every row; otherwise one duplicate period would
                // make every later row look like a duplicate as well.
                estaEnLista = false;
                Liquidacion liquidacion = new Liquidacion();
                liquidacion.setCod(result.getInt("cod"));
                liquidacion.setChofer(result.getString("chofer"));
                // For rows of other choferes only cod and chofer are read; the remaining columns
                // are read only after the name matches.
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
                    liquidacion.setUsuario (result.getString("usuario"));
                    liquidacion.setGastos(result.getString("gastos"));
                    liquidacion.setKm(result.getInt("km"));
                    // Linear scan over the entries already kept with no early exit, so with n kept
                    // periods each matching row costs n comparisons.
                    for (Liquidacion liquidacionCiclo : liquidaciones) {
                        if (liquidacion.getPeriodo().equals(liquidacionCiclo.getPeriodo())) {
                            estaEnLista = true;
                        }
                    }
                    if (!estaEnLista) {
                        liquidaciones.add(liquidacion);
                    }
                }
            }
        } catch (SQLException ex) {            
            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidaciones;
    }

    /**
     * Returns all rows without the per-period filter, so a period saved twice for one chofer
     * appears twice here but once in getLiquidacionesPorChofer.
     */
    public ArrayList<Liquidacion> getLiquidaciones() {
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
                liquidacion.setUsuario (result.getString("usuario"));
                liquidacion.setGastos(result.getString("gastos"));
                liquidacion.setKm(result.getInt("km"));

                liquidaciones.add(liquidacion);
            }
        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidaciones;
    }

    public Liquidacion getLiquidacionPorPeriodo(String periodo) {
        Liquidacion liquidacion = new Liquidacion();
        ResultSet result = null;
        try {
            // Matches periodo alone, not the chofer, so when several choferes share a period only
            // one row's values are copied, read without next().
            PreparedStatement st = conexion.prepareStatement("select * from liquidaciones where periodo = ?");
            st.setString(1, periodo);
            result = st.executeQuery();         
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
            liquidacion.setUsuario (result.getString("usuario"));
            liquidacion.setGastos(result.getString("gastos"));
            liquidacion.setKm(result.getInt("km"));

        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return liquidacion;
    }

    // ************************    CLIENTES    ************************ //
    /**
     * Guarda un cliente en la base de datos
     */
    public void guardarCliente(Cliente cliente) {
        PreparedStatement st;

        try {
            // cod is assigned by the database. Text fields are lowercased, deuda is bound as an
            // integer, and fechaAlta goes through Funciones.dateAString without lowercasing.
            st = conexion.prepareStatement("insert into clientes(nombre, direccion, telefono, cuenta, observacion, deuda, fechaAlta) values (?,?,?,?,?,?,?)");
            st.setString(1, cliente.getNombre().toLowerCase());
            st.setString(2, cliente.getDireccion().toLowerCase());
            st.setString(3, cliente.getTelefono().toLowerCase());
            st.setString(4, cliente.getCuenta().toLowerCase());
            st.setString(5, cliente.getObservacion().toLowerCase());
            st.setInt(6, cliente.getDeuda());
            st.setString(7, Funciones.dateAString(cliente.getFechaAlta()));
            st.execute();

        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    public Cliente getClientePorCod(int cod) {
        Cliente cliente = new Cliente();
        ResultSet result = null;
        try {
            // Returns a new Cliente even on error, never null; the code is written into the SQL
            // text inside quotes and the fields are read from the result without next().
            PreparedStatement st = conexion.prepareStatement("select * from clientes where cod = '" + cod + "'");
            result = st.executeQuery();
            cliente.setCod(result.getInt("cod"));
            cliente.setNombre(result.getString("nombre"));
            cliente.setDireccion(result.getString("direccion"));
            cliente.setTelefono(result.getString("telefono"));
            cliente.setCuenta(result.getString("cuenta"));
            cliente.setObservacion(result.getString("observacion"));
            cliente.setDeuda(result.getInt("deuda"));
            cliente.setFechaAlta(Funciones.stringADate(result.getString("fechaAlta")));
        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return cliente;
    }

    /**
     * Actualiza los datos de un cliente
     */
    public void actualizarCliente(Cliente cliente) {
        PreparedStatement st;

        try {
            // Updates only nombre, direccion, telefono, observacion and cuenta; deuda and
            // fechaAlta keep their stored values whatever the object holds. The placeholder order
            // puts observacion before cuenta, and the setString indices below follow that order.
            st = conexion.prepareStatement("update clientes set nombre = ?, direccion = ?, telefono = ?, observacion = ?, cuenta = ? where cod = '" + cliente.getCod() + "'");
            st.setString(1, cliente.getNombre().toLowerCase());
            st.setString(2, cliente.getDireccion().toLowerCase());
            st.setString(3, cliente.getTelefono().toLowerCase());
            st.setString(4, cliente.getObservacion().toLowerCase());
            st.setString(5, cliente.getCuenta().toLowerCase());
            st.execute();

        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Devuelve una lista de clientes de la BD
     */
    public ArrayList<Cliente> getClientes() {
        ArrayList<Cliente> clientes = new ArrayList<Cliente>();
        ResultSet result = null;
        try {
            // deuda is read with getInt, which returns 0 for an SQL NULL; fechaAlta is converted
            // back with Funciones.stringADate.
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
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return clientes;
    }

    /**
     * Same scheme as estaGuardado: loads every client and compares names with case-sensitive
     * equals, so the argument must be lowercase to match names saved by guardarCliente. It returns
     * at the first match.
     */
    public boolean clienteEstaGuardado(String nombre) {
        ArrayList<Cliente> clientes = getClientes();

        for (int i = 0; i < clientes.size(); i++) {
            Cliente cliente = clientes.get(i);
            if (cliente.getNombre().equals(nombre)) {
                return true;
            }
        }
        return false;
    }



    // ************************    USUARIO    ************************ //
    /**
     * Guarda un usuario en la base de datos
     */
    public void guardarUsuario(Usuario usuario) {
        PreparedStatement st;

        try {
            // The name keeps its case, while tipo is lowercased; the password column receives the
            // result of Funciones.hashPassword applied to getPassword().
            st = conexion.prepareStatement("insert into usuarios(nombre, password, tipo) values (?,?,?)");
            st.setString(1, usuario.getNombre());
            st.setString(2, Funciones.hashPassword(usuario.getPassword()));
            st.setString(3, usuario.getTipo().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void actualizarUsuario(Usuario usuario) {
        PreparedStatement st;

        try {
            // Overwrites nombre, password and tipo of the row chosen by getCod(). getPassword()
            // goes through Funciones.hashPassword again, so the object must carry the value to be
            // hashed; getUsuarios and getUsuarioPorCod fill password with the stored column, and
            // sending such an object back unchanged stores the hash of that stored value.
            st = conexion.prepareStatement("update usuarios set nombre = ?, password = ?, tipo = ? where cod = '" + usuario.getCod() + "'");
            st.setString(1, usuario.getNombre());
            st.setString(2, Funciones.hashPassword(usuario.getPassword()));
            st.setString(3, usuario.getTipo().toLowerCase());
            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Devuelve una lista de usuarios de la BD
     */
    public ArrayList<Usuario> getUsuarios() {
        ArrayList<Usuario> usuarios = new ArrayList<Usuario>();
        ResultSet result = null;
        try {
            // password is filled with the stored column, which for users saved here is the output
            // of Funciones.hashPassword rather than the typed password.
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
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return usuarios;
    }

    /**
     * Busca un usuario en la base de datos por código
     *
     */
    public Usuario getUsuarioPorCod(int cod) {
        Usuario usuario = new Usuario();
        ResultSet result = null;
        try {
            // Same single-row pattern as the other lookups by code: a new Usuario is always
            // returned, filled from the result without next().
            PreparedStatement st = conexion.prepareStatement("select * from usuarios where cod = '" + cod + "'");
            result = st.executeQuery();
            usuario.setCod(result.getInt("cod"));
            usuario.setNombre(result.getString("nombre"));
            usuario.setPassword(result.getString("password"));
            usuario.setTipo(result.getString("tipo"));
        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return usuario;
    }

    /**
     * Elimina un usuario buscándolo por su código
     */
    public void eliminarUsuarioPorCod(int cod) {
        PreparedStatement st;

        try {
            // The code is written into the SQL text; a code with no matching row deletes nothing
            // and shows no message.
            st = conexion.prepareStatement("delete from usuarios where cod = '" + cod + "'");
            st.executeUpdate();

        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }
    
      // ************************    AUTOS    ************************ //

    /**
     * Guarda un auto en la base de datos
     */
    public void guardarAuto(Auto auto) {
        PreparedStatement st;

        try {
            // Eleven columns bound in the listed order, every value lowercased, including the two
            // dates after Funciones.dateAString, so none of the getters may return null. cod comes
            // from the database and getAutos reads it back into codAuto.
            st = conexion.prepareStatement("insert into autos(codInterno, dominio, marca, modelo, color, anio, ciaSeguro, duenio, fechaVtv, fechaGnc, observaciones) values (?,?,?,?,?,?,?,?,?,?,?)");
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

            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);

        }
    }

    /**
     * Elimina un auto buscándolo por su código
     */
    public void eliminarAutoPorCod(int cod) {
        PreparedStatement st;

        try {
            // Matches the cod column, the one that getAutos and the lookups copy into codAuto.
            st = conexion.prepareStatement("delete from autos where cod = '" + cod + "'");
            st.executeUpdate();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Actualiza los datos de un auto
     */
    public void actualizarAuto(Auto auto) {
        PreparedStatement st;

        try {
            // The row is chosen by getCodAuto(), which corresponds to the cod column, so the Auto
            // must carry the code read from the database; every other column is overwritten with
            // lowercased values.
            st = conexion.prepareStatement("update autos set codInterno = ?, dominio = ?, marca = ?, modelo = ?, color = ?, anio = ?, ciaSeguro = ?, duenio = ?, fechaVtv = ?, fechaGnc = ?, observaciones = ? where cod = '" + auto.getCodAuto() + "'");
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

            st.execute();
        } catch (SQLException ex) {          
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Loads every car and compares dominio with case-sensitive equals; saved dominios are
     * lowercased, so autoEstaGuardado("ABC123") is false for a saved "abc123". It returns at the
     * first match.
     */
    public boolean autoEstaGuardado(String dominio) {
        ArrayList<Auto> autos = this.getAutos();

        for (int i = 0; i < autos.size(); i++) {
            Auto auto = autos.get(i);
            if (auto.getDominio().equals(dominio)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Devuelve una lista de autos de la BD
     */
    public ArrayList<Auto> getAutos() {
        ArrayList<Auto> autos = new ArrayList<Auto>();
        ResultSet result = null;
        try {
            // The cod column is mapped to codAuto, not to a field named cod; dates come back
            // through Funciones.stringADate.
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
                auto.setObservaciones(result.getString("observaciones"));

                autos.add(auto);
            }
        } catch (SQLException ex) {
           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return autos;
    }

    public Auto getAutoPorCodInterno(String codInterno) {
        Auto auto = new Auto();
        ResultSet result = null;
        try {
            // codInterno is bound and compared exactly with the lowercased stored value; one row's
            // values are copied, read without next().
            PreparedStatement st = conexion.prepareStatement("select * from autos where codInterno = ?");
            st.setString(1, codInterno);
            result = st.executeQuery();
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
        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return auto;
    }

    public Auto getAutoPorDominio(String dominio) {
        Auto auto = new Auto();
        ResultSet result = null;
        try {
            // Same as the lookup by codInterno but on dominio; a new Auto is returned even when
            // the query fails.
            PreparedStatement st = conexion.prepareStatement("select * from autos where dominio = ?");
            st.setString(1, dominio);
            result = st.executeQuery();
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

        } catch (SQLException ex) {
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return auto;
    }

    /**
     * Counts rows by iterating in Java, as getCantChoferes does; 0 if the query fails outright.
     */
    public int getCantAutos(){
         ResultSet result = null;
         int cont = 0;
         try{
             PreparedStatement st = conexion.prepareStatement("select * from autos");
             result = st.executeQuery();
             while(result.next()){
                 cont++;
             }
         } catch (SQLException ex) {            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
         return cont;
         
     }
  

  

// ************************    RESERVAS    ************************ //
    /**
     * Guarda una reserva en la base de datos
     */
    public void guardarReserva(Reserva reserva) {
        PreparedStatement st;

        try {
            // Twelve columns; fecha, fechareserva, hora and horareserva are strings taken from the
            // Reserva and lowercased, not converted by Funciones, so their format is whatever the
            // caller built. cod comes from the counter that reiniciarCodReservas and vaciarBD
            // reset.
            st = conexion.prepareStatement("insert into reservas(cliente, origen, destino, espera, chofer, fecha, fechareserva, hora, horareserva, auto, detalles, usuario) values (?,?,?,?,?,?,?,?,?,?,?,?)");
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
            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    public ArrayList<Reserva> getReservas() {
        ArrayList<Reserva> reservas = new ArrayList<Reserva>();
        ResultSet result = null;
        try {
            // Every reservation in SQLite's order; all fields except cod are copied as stored
            // strings.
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
                reserva.setUsuario (result.getString("usuario"));

                reservas.add(reserva);
            }
        } catch (SQLException ex) {
           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return reservas;
    }

    /**
     * Busca una reserva en la base de datos desde su código
     *
     */
    public Reserva getReservaPorCod(int cod) {
        Reserva reserva = new Reserva();
        ResultSet result = null;
        try {
            // A new Reserva is always returned; the code is written into the SQL text and fields
            // are copied from the result without next().
            PreparedStatement st = conexion.prepareStatement("select * from reservas where cod = '" + cod + "'");
            result = st.executeQuery();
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
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return reserva;
    }

    /**
     * Elimina una reserva
     */
    public void eliminarReservaPorCod(int cod) {
        PreparedStatement st;

        try {
            // Deleting a row does not lower the AUTOINCREMENT counter, so the code of a deleted
            // reservation is not handed out again.
            st = conexion.prepareStatement("delete from reservas where cod = '" + cod + "'");
            st.executeUpdate();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Elimina las reservas de un cliente
     */
    public void eliminarReservaPorNombreCli(String nombre) {
        PreparedStatement st;

        try {
            // Deletes every reservation whose cliente equals the argument exactly; clients are
            // stored lowercased by guardarReserva, so the name should be passed in lowercase.
            st = conexion.prepareStatement("delete from reservas where cliente = ?");
            st.setString(1, nombre);
            st.executeUpdate();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Elimina todas las reservas de la BD
     */
    public void vaciarTablaReservas() {
        PreparedStatement st;

        try {
            // Leaves the sqlite_sequence row in place, so the next reservation continues numbering
            // after the highest code ever used; reiniciarCodReservas is the variant that also
            // resets it.
            st = conexion.prepareStatement("delete from reservas");
            st.executeUpdate();
        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

// ************************    VIAJES    ************************ //
    /**
     * Guarda un viaje en la base de datos
     */
    public void guardarViaje(Viaje viaje) {
        PreparedStatement st;

        try {
            // Sixteen columns; the text values are lowercased, while precio, gastos and km are
            // bound as integers. liquidado is lowercased here, which keeps it comparable with the
            // literal 'no' that getViajesSinLiquidarPorChofer filters on.
            st = conexion.prepareStatement("insert into viajes(cliente, origen, destino, espera, chofer, fecha, hora, precio, gastos, auto, detalles, pasadoacc, usuario, editado, liquidado, km) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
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

            st.execute();

        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Actualiza los datos de un viaje
     */
    public void actualizarViaje(Viaje viaje) {
        PreparedStatement st;

        try {
            // Rewrites the editable columns of the trip chosen by getCod(); fecha, hora,
            // pasadoacc, usuario and liquidado are not in the update and keep their stored values.
            st = conexion.prepareStatement("update viajes set cliente = ?, origen = ?, destino = ?, espera = ?, chofer = ?, precio = ?, gastos = ?, auto = ?, detalles = ?, editado = ?, km = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getCliente().toLowerCase());
            st.setString(2, viaje.getOrigen().toLowerCase());
            st.setString(3, viaje.getDestino().toLowerCase());
            st.setString(4, viaje.getEspera().toLowerCase());
            st.setString(5, viaje.getChofer().toLowerCase());

            st.setInt(6, viaje.getPrecio());
            st.setInt(7, viaje.getGastos());
            st.setString(8, viaje.getAuto().toLowerCase());
            st.setString(9, viaje.getDetalles().toLowerCase());
            st.setString(10, viaje.getEditado().toLowerCase());
            st.setInt(11, viaje.getKm());

            st.execute();
        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Cambia solo algunos datos del viaje
     *
     */
    public void cerrarViaje(Viaje viaje) {
        PreparedStatement st;

        try {
            // Touches only precio, gastos, detalles and km, leaving client, route, driver, dates
            // and the flag columns as stored.
            st = conexion.prepareStatement("update viajes set precio = ?, gastos = ?, detalles = ?, km = ? where cod = '" + viaje.getCod() + "'");
            st.setInt(1, viaje.getPrecio());
            st.setInt(2, viaje.getGastos());
            st.setString(3, viaje.getDetalles().toLowerCase());
            st.setInt(4, viaje.getKm());

            st.execute();
        } catch (SQLException ex) {          
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    public void marcarViajeLiquidado(Viaje viaje) {
        PreparedStatement st;

        try {
            // The value is stored as given, without lowercasing; getViajesSinLiquidarPorChofer
            // treats a trip as pending only when liquidado is exactly 'no', so a value of "No"
            // also drops the trip from that list.
            st = conexion.prepareStatement("update viajes set liquidado = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getLiquidado());
            st.execute();
        } catch (SQLException ex) {           
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    public void marcarViajePasadoACC(Viaje viaje) {
        PreparedStatement st;

        try {
            // Same single-column update for pasadoacc, likewise stored without lowercasing.
            st = conexion.prepareStatement("update viajes set pasadoacc = ? where cod = '" + viaje.getCod() + "'");
            st.setString(1, viaje.getPasadoacc());
            st.execute();
        } catch (SQLException ex) {          
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    public ArrayList<String> getDirecciones() {
        ArrayList<String> direcciones = new ArrayList<String>();
        ResultSet result = null;
        try {
            // Collects origins and destinations of all trips into one list without repeats, in
            // first-seen order, origin before destination within a row: trips a to b and b to c
            // give [a, b, c]. contains is a linear search, so the work grows with the square of
            // the number of distinct addresses, and a null column is added once like any other
            // value.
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
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return direcciones;
    }

    /**
     * Devuelve una lista de viajes de la BD
     */
    public ArrayList<Viaje> getViajes() {
        ArrayList<Viaje> viajes = new ArrayList<Viaje>();
        ResultSet result = null;
        try {
            // Every trip with all seventeen fields; fecha and hora stay strings through
            // setFechaStr and setHoraStr.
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
                viaje.setUsuario (result.getString("usuario"));
                viaje.setEditado(result.getString("editado"));
                viaje.setLiquidado(result.getString("liquidado"));
                viaje.setKm(result.getInt("km"));
                viajes.add(viaje);
            }
        } catch (SQLException ex) {            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return viajes;
    }

    public ArrayList<Viaje> getViajesPorCod(String codViajes) {

        // Splits a hyphen-joined list and fetches each trip with its own query, keeping input
        // order: "3-7-12" gives the trips with cod 3, 7 and 12, and a repeated code gives a
        // repeated entry. Integer.parseInt throws NumberFormatException, uncaught here, for any
        // piece that is not an integer, so an empty argument or a leading hyphen fails, while
        // trailing hyphens are dropped by split and "3-7-" gives two trips.
        String[] codigos = codViajes.split("-");
        ArrayList<Viaje> viajes = new ArrayList<Viaje>();
        for (int i = 0; i < codigos.length; i++) {
            viajes.add(getViajePorCod(Integer.parseInt(codigos[i])));
        }

        return viajes;
    }

    public Viaje getViajePorCod(int cod) {
        Viaje viaje = new Viaje();
        ResultSet result = null;
        try {
            // Always returns a new Viaje; the code is written into the SQL text and the fields are
            // copied from the result without next(), so the caller never receives null.
            PreparedStatement st = conexion.prepareStatement("select * from viajes where cod = '" + cod + "'");
            result = st.executeQuery();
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
            viaje.setUsuario (result.getString("usuario"));
            viaje.setEditado(result.getString("editado"));
            viaje.setLiquidado(result.getString("liquidado"));
            viaje.setKm(result.getInt("km"));

        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return viaje;
    }


    public ArrayList<Viaje> getViajesSinLiquidarPorChofer(String nombre) {
        ArrayList<Viaje> viajesSinLiquidar = new ArrayList<Viaje>();
        ResultSet result = null;
        try {
            // Both filters run in SQL: chofer must equal the bound name exactly and liquidado must
            // be the lowercase text 'no'; a trip whose liquidado is null or any other text is left
            // out.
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
                viaje.setUsuario (result.getString("usuario"));
                viaje.setEditado(result.getString("editado"));
                viaje.setLiquidado(result.getString("liquidado"));
                viaje.setKm(result.getInt("km"));

                viajesSinLiquidar.add(viaje);
            }
        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return viajesSinLiquidar;
    }

    /**
     * Elimina todos los viajes de la BD
     */
    public void vaciarTablaViajes() {
        PreparedStatement st;

        try {
            // Deletes all trips but keeps the sqlite_sequence row, so new trips continue numbering
            // after the old codes; vaciarBD with the viajes flag also resets the counter.
            st = conexion.prepareStatement("delete from viajes");
            st.executeUpdate();
        } catch (SQLException ex) {           
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
    }

// ************************    OPCIONES    ************************ //
      
    
    /**
     * Guarda las opciones en la base de datos
     */
    public void guardarOpciones(Opciones opciones) {
        PreparedStatement st;

        try {
            // The update has no WHERE clause, so it rewrites every row of opciones, and when the
            // table has no row nothing is stored and no message is shown. Numbers are saved as
            // text: Double.toString writes 0.15 as "0.15" and 10 as "10.0", which getOpciones
            // parses back.
            st = conexion.prepareStatement("update opciones set nombre = ?, porcentajeduenio = ?, comisionagencia = ?, gastosadicionales = ?, descuentocc = ?, recargocc = ?, serial = ?, tiemporeserva = ?");
            st.setString(1, opciones.getNombreAgencia().toLowerCase());
            st.setString(2, Double.toString(opciones.getPorcentajeDuenio()));
            st.setString(3, Double.toString(opciones.getComisionAgencia()));
            // getDescuentoAdicional is written to the gastosadicionales column, and getOpciones
            // reads that column back into setDescuentoAdicional, so the pair stays consistent
            // across the two methods.
            st.setString(4, Double.toString(opciones.getDescuentoAdicional()));
            st.setString(5, Double.toString(opciones.getDescuentocc()));
            st.setString(6, Double.toString(opciones.getRecargocc()));
            // serial is the one text value stored without lowercasing.
            st.setString(7, opciones.getSerial());
            st.setString(8, Integer.toString(opciones.getTiempoReserva()));
            st.execute();
        } catch (SQLException ex) {            
           JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }

    }

    public Opciones getOpciones() {
        Opciones opciones = new Opciones();
        ResultSet result = null;
        try {
            // Copies one row's values from the result without next(). Double.parseDouble and
            // Integer.parseInt throw NullPointerException or NumberFormatException on a null or
            // malformed column; those are not SQLExceptions, so they leave this method uncaught.
            // tiemporeserva must hold an integer such as "30", which guardarOpciones writes with
            // Integer.toString.
            PreparedStatement st = conexion.prepareStatement("select * from opciones");
            result = st.executeQuery();
            opciones.setNombreAgencia(result.getString("nombre"));
            opciones.setPorcentajeDuenio(Double.parseDouble(result.getString("porcentajeduenio")));
            opciones.setComisionAgencia(Double.parseDouble(result.getString("comisionagencia")));
            opciones.setDescuentoAdicional(Double.parseDouble(result.getString("gastosadicionales")));
            opciones.setDescuentocc(Double.parseDouble(result.getString("descuentocc")));
            opciones.setRecargocc(Double.parseDouble(result.getString("recargocc")));
            opciones.setSerial(result.getString("serial"));
            opciones.setTiempoReserva(Integer.parseInt(result.getString("tiemporeserva")));
        } catch (SQLException ex) {            
            JOptionPane.showMessageDialog(null, "Error al leer la base de datos, por favor reinicie el programa." + ex.getMessage(), "Error, reinicie el programa", JOptionPane.ERROR_MESSAGE);
        }
        return opciones;
    }
    

}
