/*
 * Start of the program and its main window. main connects to the database (creating the schema
 * on a new one and running Conector's migrations), asks for the user, loads the options, the
 * drivers and the extra options, warns of expired documents, opens the menus and starts the
 * licence check.
 */
package agencia;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

import workers.WorkerEnviarData;
import workers.WorkerLicencia;

/**
 * Everything the rest of the program shares is static here: the one Conector, the logged-in user,
 * the options, the extra options and the drivers. A Principal instance is only the main window
 * built over that state.
 */
public class Principal extends JFrame {

    /**
     * This value is handed to WorkerLicencia when main starts the licence check.
     */
    public static final String VERSION = "1.0";
    /**
     * This single Conector serves the whole program. iniciar leaves it open for login and the
     * first loads, main closes it, and after that conDatos opens and closes it around each menu or
     * button action.
     */
    public static Conector con = new Conector();
    /**
     * Only login writes this, and it stores the name as saved in usuarios, not as typed. The
     * window title shows it.
     */
    public static String usuario = "";
    public static Opciones opciones = new Opciones();
    /**
     * This is replaced whole by cargarDatos from Funciones.leerOpcionesExtra. The test expects
     * "si" at index 5 on a new database.
     */
    public static ArrayList<String> optExtra = new ArrayList<String>();
    public static ArrayList<Chofer> choferes = new ArrayList<Chofer>();
    /**
     * The item is built once for the class. The constructor wires it to enviarBase and puts it in
     * the Base de datos menu, which is not created through menu(), so serialValido leaves it
     * enabled.
     */
    public static JMenuItem menuEnviarBase = new JMenuItem("Enviar base para revisión");
    /**
     * The list is filled by menu() as the constructor builds the bar. serialValido switches all of
     * these menus on or off together.
     */
    private static final ArrayList<JMenu> menusTrabajo = new ArrayList<JMenu>();

    /**
     * The order matters. iniciar opens con, which login and cargarDatos need. A cancelled login
     * ends the program before any data is loaded. con is closed before the window appears because
     * every later action reopens it through conDatos.
     */
    public static void main(String[] args) {
        iniciar();
        if (!pedirUsuario()) {
            System.exit(0);
        }
        cargarDatos();
        mostrarVencimientos();
        con.cerrar();
        new Principal().setVisible(true);
        // The licence check starts only once the window is visible, so serialValido always has
        // menus to switch.
        WorkerLicencia worker = new WorkerLicencia();
        worker.setVersion(VERSION);
        worker.execute();
    }

    /** The database file Conector opens: the saved path, or agencia.db. */
    private static String rutaBD() {
        // When no path has been saved, the file name agencia.db is used, which is resolved against
        // the working directory.
        String ruta = Funciones.leerRutaBD();
        return ruta == null ? "agencia.db" : ruta;
    }

    /**
     * Creates the schema on a new database, runs the migrations that are missing and hashes the
     * passwords still kept as plain text.
     */
    public static void iniciar() {
        String ruta = rutaBD();
        // This plain JDBC connection is only used to build the schema. Try-with-resources closes
        // it before con.conectar opens the one the migrations use.
        try (Connection conexion = DriverManager.getConnection("jdbc:sqlite:" + ruta);
                Statement st = conexion.createStatement()) {
            // The presence of the opciones table decides whether the database is new. If it is
            // missing, the whole schema.sql script runs; if it exists, the script is skipped.
            ResultSet tabla = conexion.getMetaData().getTables(null, null, "opciones", null);
            if (!tabla.next()) {
                // getResourceAsStream returns null when the resource is absent. readAllBytes then
                // throws, and that error ends up wrapped in the IllegalStateException below.
                InputStream in = Principal.class.getResourceAsStream("/schema.sql");
                // The script is cut at every semicolon, so it must use semicolons only to end
                // statements. Empty pieces, such as the text after the last semicolon, are skipped
                // by the next check.
                for (String sentencia : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                    if (!sentencia.trim().isEmpty()) {
                        st.execute(sentencia);
                    }
                }
            }
        } catch (Exception ex) {
            // Any SQL or I/O failure is rethrown unchecked with the path attached, so main stops
            // before asking for a user.
            throw new IllegalStateException("No se pudo crear la base de datos " + ruta, ex);
        }
        con.conectar();
        // When the insurance column is missing it is added, and then each car's dates are loaded.
        // The test for an old database expects a migrated car to read 01/01/2099.
        if (!con.existeColumnaSeguro()) {
            con.crearColumnaFechaSeguro();
            for (Auto auto : con.getAutos()) {
                con.cargarFechasSeguro(auto);
            }
        }
        con.checkColumnaChoferesActivos();
        if (!con.existeColumnaMostrarHist()) {
            con.crearColumnaMostrarHist();
        }
        if (!con.existeColumnaFechaCierre()) {
            con.crearColumnaFechaCierre();
        }
        // These create calls are meant to be repeatable. The test
        // conectorVoucherNoFallaSiLaTablaDeVouchersYaExiste runs the voucher one again on an
        // existing table and expects no failure.
        con.crearTablaVouchersSiNoExiste();
        con.crearTablaViajesHistoricosSiNoExiste();
        con.crearTablaRecibosSiNoExiste();
        // Passwords that lack PREFIJO_HASH are treated as plain text and saved again through
        // actualizarUsuario. The tests then find no plain password in the stored value. Passwords
        // already prefixed are left alone, so running iniciar twice does not hash twice.
        for (Usuario u : con.getUsuarios()) {
            if (!u.getPassword().startsWith(Funciones.PREFIJO_HASH)) {
                con.actualizarUsuario(u);
            }
        }
    }

    /**
     * The same two fields are reused on every retry, so after a rejected attempt the typed name is
     * still there. Cancel or closing the dialog returns false, and main then exits.
     */
    private static boolean pedirUsuario() {
        JTextField nombre = new JTextField();
        JPasswordField password = new JPasswordField();
        while (true) {
            int opcion = JOptionPane.showConfirmDialog(null, new Object[]{"Usuario:", nombre, "Contraseña:", password},
                    "Ingreso", JOptionPane.OK_CANCEL_OPTION);
            if (opcion != JOptionPane.OK_OPTION) {
                return false;
            }
            if (login(nombre.getText(), new String(password.getPassword()))) {
                return true;
            }
            JOptionPane.showMessageDialog(null, "Usuario o contraseña incorrectos", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /** Checks the name and the password's hash against usuarios and sets Principal.usuario. */
    public static boolean login(String nombre, String password) {
        // An empty name or password is rejected before usuarios is read. For example, login("",
        // "") returns false.
        if (nombre.isEmpty() || password.isEmpty()) {
            return false;
        }
        for (Usuario u : con.getUsuarios()) {
            // The name comparison ignores case, and the first matching user wins. For example,
            // "ADMIN" with the right password logs in, and usuario becomes the stored "admin".
            if (u.getNombre().equalsIgnoreCase(nombre) && Funciones.passwordCorrecto(password, u.getPassword())) {
                usuario = u.getNombre();
                return true;
            }
        }
        return false;
    }

    public static void cargarDatos() {
        // These three loads replace the static fields that the window and the menus read. They
        // must run while con is open.
        opciones = con.getOpciones();
        choferes = con.getChoferes();
        optExtra = Funciones.leerOpcionesExtra();
    }

    /**
     * All expired documents are gathered into one warning, so the user sees a single dialog. When
     * nothing has expired, no dialog appears.
     */
    private static void mostrarVencimientos() {
        StringBuilder texto = new StringBuilder();
        for (Chofer chofer : choferes) {
            VencimientoChofer v = new VencimientoChofer(chofer);
            // A true state means expired. The test sets registro to 2000 and libreta to 2099, and
            // gets true for registro and false for libreta.
            if (v.getEstadoRegistro() || v.getEstadoLibreta()) {
                texto.append("Chofer ").append(Funciones.capitalize(chofer.getNombre())).append(": registro o libreta vencidos\n");
            }
        }
        for (Auto auto : con.getAutos()) {
            VencimientoVehiculo v = new VencimientoVehiculo(auto);
            // A car is listed once even when several of its documents have expired.
            if (v.getEstadoVTV() || v.getEstadoGNC() || v.getEstadoSeguro()) {
                texto.append("Vehículo ").append(auto.getDominio().toUpperCase()).append(": VTV, GNC o seguro vencidos\n");
            }
        }
        if (texto.length() > 0) {
            JOptionPane.showMessageDialog(null, texto.toString(), "Vencimientos", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * The title reads the loaded agency name and the logged-in user, so the window must be built
     * after login and cargarDatos.
     */
    public Principal() {
        setTitle(getNombreAgencia() + " - " + usuario);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JMenuBar barra = new JMenuBar();
        // Each menu built through menu() is registered for serialValido. Each item built through
        // item() runs its action inside conDatos.
        JMenu vehiculos = menu(barra, "Vehículos");
        item(vehiculos, "Lista de vehículos", () -> listaVehiculos());
        item(vehiculos, "Exportar a XLS", () -> ExportarXLS.listadoVehiculos());
        item(vehiculos, "Reporte de vehículos", () -> Reportes.vehiculos());
        item(vehiculos, "Liquidaciones de dueños", () -> Reportes.liquidacionesDuenio());
        JMenu choferesMenu = menu(barra, "Choferes");
        // The list reads the drivers fresh from con, not from the choferes loaded at start.
        item(choferesMenu, "Lista de choferes", () -> ventana("Choferes", new TMChofer(con.getChoferes())).setVisible(true));
        item(choferesMenu, "Liquidar choferes", () -> new LiquidarChoferes().setVisible(true));
        JMenu clientes = menu(barra, "Clientes");
        item(clientes, "Lista de clientes", () -> new ListaClientes().setVisible(true));
        item(clientes, "Liquidar cuentas corrientes", () -> new LiquidarCC().setVisible(true));
        JMenu viajes = menu(barra, "Viajes");
        item(viajes, "Lista de viajes", () -> new ListaViajes().setVisible(true));
        item(viajes, "Reservas", () -> listaReservas());
        item(viajes, "Vouchers", () -> listaVouchers());
        item(viajes, "Exportar a XLS", () -> ExportarXLS.listadoViajes());
        // This menu is built directly rather than through menu(). Its item calls enviarBase
        // without conDatos, so the database is not opened while it is being zipped.
        JMenu base = new JMenu("Base de datos");
        menuEnviarBase.addActionListener(e -> enviarBase());
        base.add(menuEnviarBase);
        barra.add(base);
        setJMenuBar(barra);
        setSize(800, 500);
        setLocationRelativeTo(null);
    }

    private static JMenu menu(JMenuBar barra, String nombre) {
        JMenu menu = new JMenu(nombre);
        barra.add(menu);
        menusTrabajo.add(menu);
        return menu;
    }

    /**
     * Accion is like Runnable but may throw checked exceptions. conDatos catches them and shows
     * them in a dialog.
     */
    interface Accion {
        void run() throws Exception;
    }

    private static void item(JMenu menu, String nombre, Accion accion) {
        JMenuItem item = new JMenuItem(nombre);
        // The connection is opened when the item is clicked, not when the menu is built.
        item.addActionListener(e -> conDatos(accion));
        menu.add(item);
    }

    /** Runs an action of a menu or button with the database open, as Conector's users do. */
    static void conDatos(Accion accion) {
        // The connection is opened before the action. The finally block closes it even when the
        // action fails, so no connection stays open after an error dialog.
        con.conectar();
        try {
            accion.run();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        } finally {
            con.cerrar();
        }
    }

    /** A window with a table of the model and the given buttons below it. */
    static JFrame ventana(String titulo, TableModel modelo, JButton... botones) {
        // The table's scroll pane is the first component added to the content pane. tabla()
        // depends on it staying at index 0.
        JFrame ventana = new JFrame(titulo);
        JTable tabla = new JTable(modelo);
        tabla.setName("tabla");
        ventana.getContentPane().add(new JScrollPane(tabla), BorderLayout.CENTER);
        JPanel panel = new JPanel();
        for (JButton boton : botones) {
            panel.add(boton);
        }
        ventana.getContentPane().add(panel, BorderLayout.SOUTH);
        ventana.setSize(900, 400);
        ventana.setLocationRelativeTo(null);
        return ventana;
    }

    static JButton boton(String nombre, Accion accion) {
        JButton boton = new JButton(nombre);
        boton.addActionListener(e -> conDatos(accion));
        return boton;
    }

    static JTable tabla(JFrame ventana) {
        // This only works on windows built by ventana. Any other layout makes one of the casts
        // fail.
        return (JTable) ((JScrollPane) ventana.getContentPane().getComponent(0)).getViewport().getView();
    }

    private static void listaVehiculos() {
        ArrayList<Auto> autos = con.getAutos();
        JFrame ventana = ventana("Vehículos", new TMAuto(autos));
        JTable tabla = tabla(ventana);
        // The selected row indexes straight into autos, so the table rows must keep the list's
        // order. No sorter is set on this table.
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent e) {
                int fila = tabla.getSelectedRow();
                // A double click on any cell, or a single click on a cell whose value is "Editar",
                // opens the car. For example, a click on the Editar cell of row 2 opens VerAuto
                // for the domain of autos.get(2).
                if (fila >= 0 && (e.getClickCount() == 2 || "Editar".equals(tabla.getValueAt(fila, tabla.columnAtPoint(e.getPoint()))))) {
                    new VerAuto(autos.get(fila).getDominio()).setVisible(true);
                }
            }
        });
        ventana.setVisible(true);
    }

    private static void listaReservas() {
        ArrayList<Reserva> reservas = con.getReservas();
        // The one-element array lets the button's lambda reach the window, which is assigned only
        // after the button has been built.
        JFrame[] ventana = new JFrame[1];
        ventana[0] = ventana("Reservas", new TMReserva(reservas), boton("Eliminar", () -> {
            int fila = tabla(ventana[0]).getSelectedRow();
            // With nothing selected, getSelectedRow gives -1 and the click does nothing.
            if (fila >= 0) {
                con.eliminarReservaPorCod(reservas.get(fila).getCod());
                ventana[0].dispose();
                // This call runs inside the button's conDatos, so con is still open. It reads the
                // reservations again and opens a fresh window in place of the one just closed.
                listaReservas();
            }
        }));
        ventana[0].setVisible(true);
    }

    private static void listaVouchers() {
        ArrayList<Voucher> vouchers = con.getVouchers();
        // Each choice is shown as "code - Client". Cancelling returns null, and the method then
        // ends without opening anything.
        Object elegido = JOptionPane.showInputDialog(null, "Voucher:", "Vouchers", JOptionPane.QUESTION_MESSAGE,
                null, vouchers.stream().map(v -> v.getCod() + " - " + Funciones.capitalize(v.getCliente())).toArray(), null);
        if (elegido == null) {
            return;
        }
        // The code is parsed back from the text before the first " - ". For example, "12 - Banco"
        // gives 12, and the voucher is then read again from the database.
        Voucher voucher = con.getVoucherPorCod(Integer.parseInt(elegido.toString().split(" - ")[0]));
        ArrayList<Viaje> viajes = con.getViajesPorCod(voucher.getDestinos());
        // The Imprimir button keeps the voucher and trips read when the window opened. It passes
        // the trip count and the voucher's lluvia value along with them.
        ventana("Voucher " + voucher.getCod(), new TMViajeVoucher(viajes), boton("Imprimir",
                () -> ImpresionVoucher.imprimir(voucher, viajes.size(), viajes, voucher.getLluvia()))).setVisible(true);
    }

    /** Zips the database to agencia.zip and sends it with WorkerEnviarData. */
    public static void enviarBase() {
        String ruta = rutaBD();
        // agencia.zip is written in the working directory and replaced on each send. Its single
        // entry is named after the database file only, without its folders.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream("agencia.zip"));
                FileInputStream in = new FileInputStream(ruta)) {
            zip.putNextEntry(new ZipEntry(new File(ruta).getName()));
            in.transferTo(zip);
            zip.closeEntry();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "No se pudo comprimir la base de datos", "Error", JOptionPane.ERROR_MESSAGE);
            // On any failure the send is abandoned, so WorkerEnviarData never starts after a
            // failed compression.
            return;
        }
        // The worker starts only after try-with-resources has closed the zip stream, so the
        // archive is complete by then.
        new WorkerEnviarData().execute();
    }

    public static void serialValido(boolean valido) {
        // Only the menus registered by menu() are switched: Vehículos, Choferes, Clientes and
        // Viajes. Base de datos stays as it is.
        for (JMenu menu : menusTrabajo) {
            menu.setEnabled(valido);
        }
    }

    public static String getNombreAgencia() {
        // The stored name is capitalized here. A new database gives "Agencia" in the tests.
        return Funciones.capitalize(opciones.getNombreAgencia());
    }
}
