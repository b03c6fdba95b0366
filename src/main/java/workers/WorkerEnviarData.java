/*
 * Uploads agencia.zip on a background thread while Principal.menuEnviarBase is disabled, then
 * tells the user whether it worked and re-enables the item either way.
 */
package workers;

import agencia.Principal;

import controlador.FuncionesPSI;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

public class WorkerEnviarData extends SwingWorker<Double, Integer> {
    
    private JProgressBar progreso;
    
    @Override
    protected Double doInBackground() throws Exception {
        try {
            Principal.menuEnviarBase.setEnabled(false);
            FuncionesPSI.uploadFile("agencia.zip");
            JOptionPane.showMessageDialog(null, "Se ha enviado la información para la revisión", "OK", JOptionPane.INFORMATION_MESSAGE);
            Principal.menuEnviarBase.setEnabled(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Se ha producido un error al enviar la información para la revisión", "ERROR", JOptionPane.ERROR_MESSAGE);
            Principal.menuEnviarBase.setEnabled(true);
        }
        
        // The result is 100.0 whether or not the upload worked; the outcome reaches the user only
        // through the dialogs.
        return 100.0;
    }
    
    @Override
    protected void process(List<Integer> chunks) {
        // Only the first value of each batch is shown, and setProgreso must come before any
        // published progress.
        progreso.setValue(chunks.get(0).intValue());
    }
    
    public void setProgreso(JProgressBar prog){
        progreso=prog;
    }
    
}
