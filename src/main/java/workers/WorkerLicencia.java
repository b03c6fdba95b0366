/*
 * Checks the stored licence key on a background thread in two steps: a local format check with
 * Validar.keyAgencia, then a lookup on a licence server. The serial saved in Opciones is the
 * shared state; an active reply replaces it with the server's key, any other state with INACTIVA-
 * and the server's message. Principal.serialValido gets the local result first and the combined
 * one at the end, and an inactive serial opens a window that exits the program when closed.
 * setVersion must be called first, since a null version stops the request from being sent.
 */
package workers;

import agencia.Conector;
import agencia.Funciones;
import agencia.Opciones;
import agencia.Principal;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

import licencia.InactivoMensaje;
import licencia.Licencia;

public class WorkerLicencia extends SwingWorker<Double, Integer> {
    
    private String version;
    
    public void setVersion(String version) {
        this.version=version;
    }
    private JProgressBar progreso;
    
    @Override
    protected Double doInBackground() throws Exception {
        
        
        
        /**
         * Validar LICENCIA
         */
        Conector con = new Conector();
        con.conectar();
        Opciones opt = con.getOpciones();
        con.cerrar();
        
        boolean keyValida = true;
        boolean keyActiva = true;
        
        try {
            keyValida = licencia.Validar.keyAgencia(opt.getSerial());
        } catch (Exception e) {
            // A null or too-short serial makes keyAgencia throw, and that counts as invalid.
            keyValida = false;
        }
        Principal.serialValido(keyValida);
        
        String hostname = "";
        try {
            try {
                hostname = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                
            }
            // The base address comes from the agencia.licencia.url system property when set; a
            // version of 1.2.3 is sent as v=123.
            URL url = new URL(System.getProperty("agencia.licencia.url", "http://licenses.example") + "/licencias/validate_key.php?key=" + URLEncoder.encode(String.valueOf(opt.getSerial()), "UTF-8") + "&t=" + URLEncoder.encode(String.valueOf(Funciones.leerRutaBD()), "UTF-8") + "&soft=AGENCIA&hn=" + URLEncoder.encode(hostname, "UTF-8") + "&v=" + version.replace(".", ""));
            
            InputStreamReader reader = new InputStreamReader(url.openStream());
            Licencia lic[] = new Gson().fromJson(reader, Licencia[].class);
            
            // An empty or null reply leaves the saved serial as it was.
            if (lic != null && lic.length > 0) {
                if (lic[0].getEstado().equals("ACTIVA")) {
                    con.conectar();
                    opt.setSerial(lic[0].getClave());
                    con.guardarOpciones(opt);
                    con.cerrar();
                    
                } else {
                    keyActiva = false;
                    con.conectar();
                    opt.setSerial("INACTIVA-" + lic[0].getMensaje());
                    con.guardarOpciones(opt);
                    con.cerrar();
                }
            } else {
                System.out.println("NO SE HA ENCONTRADO LICENCIA");
            }
        } catch (MalformedURLException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NullPointerException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        String arr[] = opt.getSerial().split("-");
        // A serial saved as INACTIVA on an earlier run still triggers this even when the server
        // could not be reached.
        if (arr[0].equalsIgnoreCase("INACTIVA") || !keyActiva) {
            keyActiva = false;
            // Only the text between the first and second dash is shown, so INACTIVA-Pago-vencido
            // shows Pago.
            InactivoMensaje window = new InactivoMensaje(arr.length > 1 ? arr[1] : "");
            window.setTitle("LICENCIA INACTIVA");
            window.setVisible(true);
            window.setAlwaysOnTop(true);
            window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        }
        
        Principal.serialValido(keyValida && keyActiva);
        
        return 100.0;
    }
    
    @Override
    protected void process(List<Integer> chunks) {
        progreso.setValue(chunks.get(0).intValue());
    }
    
    public void setProgreso(JProgressBar prog) {
        progreso = prog;
    }
    
}
