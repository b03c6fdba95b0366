/*
 * Shows a read-only sheet for one vehicle, with a large plate heading, a column of captions, a
 * matching column of values and a close button. The dominio constructor builds the components
 * first, then looks up the vehicle through Conector and overwrites the value labels, which until
 * then hold placeholder captions. The no-argument constructor, which main uses, skips the lookup,
 * so that window shows only the placeholders. Closing the window or pressing the button disposes
 * just this frame.
 */
package agencia;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

public class VerAuto extends JFrame {

    private JButton jButton1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator2;
    /**
     * Labels without the 1 suffix hold the vehicle's values, and those ending in 1 are the fixed
     * captions shown beside them.
     */
    private JLabel labelAnio;
    private JLabel labelAnio1;
    private JLabel labelColor;
    private JLabel labelColor1;
    private JLabel labelDominio;
    private JLabel labelDuenio;
    private JLabel labelDuenio1;
    private JLabel labelGnc;
    private JLabel labelGnc1;
    private JLabel labelMarca;
    private JLabel labelMarca1;
    private JLabel labelModelo;
    private JLabel labelModelo1;
    private JLabel labelSeguro;
    private JLabel labelSeguro1;
    private JLabel labelVtv;
    private JLabel labelVtv1;
    
    /**
     * Opens the sheet with placeholder texts only, centred on screen because
     * setLocationRelativeTo(null) has no reference component.
     */
    public VerAuto() {
        initComponents();
        setLocationRelativeTo(null);
    }
    /**
     * Loads the vehicle for the given plate. initComponents has to run before the lookup, because
     * the label fields stay null until it creates them.
     */
    public VerAuto(String dominio) {
        initComponents();
        setLocationRelativeTo(null);
        Conector con=new Conector();
        con.conectar();
        // The plate is lowercased for the lookup, and the heading shows the stored plate
        // uppercased, so an input of Ab12 is queried as ab12. A null result from getAutoPorDominio
        // would throw NullPointerException on the next line.
        Auto auto=con.getAutoPorDominio(dominio.toLowerCase());
        this.labelDominio.setText(auto.getDominio().toUpperCase());
        this.labelMarca.setText(Funciones.capitalize(auto.getMarca()));
        this.labelModelo.setText(Funciones.capitalize(auto.getModelo()));
        this.labelAnio.setText(Funciones.capitalize(auto.getAnio()));
        this.labelColor.setText(Funciones.capitalize(auto.getColor()));
        // The Seguro row shows the insurer name from getCiaSeguro rather than a date.
        this.labelSeguro.setText(Funciones.capitalize(auto.getCiaSeguro()));
        this.labelDuenio.setText(Funciones.capitalize(auto.getDuenio()));
        // Only the VTV and GNC rows go through Funciones.dateAString, while the other rows go
        // through Funciones.capitalize.
        this.labelVtv.setText(Funciones.dateAString(auto.getFechaVtv()));
        this.labelGnc.setText(Funciones.dateAString(auto.getFechaGnc()));
        
    }

    /**
     * Creates every component, sets the placeholder texts and wires the button, then lays
     * everything out with GroupLayout and sizes the frame with pack. Both constructors rely on
     * this running first.
     */
    private void initComponents() {

        labelMarca = new JLabel();
        labelModelo = new JLabel();
        labelDominio = new JLabel();
        labelAnio = new JLabel();
        labelColor = new JLabel();
        labelSeguro = new JLabel();
        labelDuenio = new JLabel();
        labelVtv = new JLabel();
        labelGnc = new JLabel();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jButton1 = new JButton();
        labelDuenio1 = new JLabel();
        labelVtv1 = new JLabel();
        labelGnc1 = new JLabel();
        labelMarca1 = new JLabel();
        labelModelo1 = new JLabel();
        labelAnio1 = new JLabel();
        labelColor1 = new JLabel();
        labelSeguro1 = new JLabel();

        // DISPOSE_ON_CLOSE releases only this frame and does not end the program.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new Color(255, 255, 255));

        labelMarca.setText("Marca");

        labelModelo.setText("Modelo");

        // The plate label gets a 36-point bold font so it reads as the heading.
        labelDominio.setFont(new Font("Tahoma", Font.BOLD, 36)); // NOI18N
        labelDominio.setText("Dominio");

        labelAnio.setText("Año");

        labelColor.setText("Color");

        labelSeguro.setText("Seguro");

        labelDuenio.setText("Dueño");

        labelVtv.setText("Fecha Vtv");

        labelGnc.setText("Fecha Gnc");

        jButton1.setText("Cerrar");
        // The anonymous listener forwards to jButton1ActionPerformed, which disposes the frame.
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        labelDuenio1.setText("Dueño:");

        labelVtv1.setText("Fecha Vtv:");

        labelGnc1.setText("Fecha Gnc:");

        labelMarca1.setText("Marca:");

        labelModelo1.setText("Modelo:");

        labelAnio1.setText("Año:");

        labelColor1.setText("Color:");

        labelSeguro1.setText("Seguro:");

        // GroupLayout needs both a horizontal and a vertical group, and every component must
        // appear in each of them. A component placed on only one axis makes layout throw
        // IllegalStateException.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Horizontally, the captions form one left-aligned column after a 44-pixel margin and the
        // values form another after a 31-pixel gap. The heading, the two separators and the button
        // share a second sequence, where a 219-pixel gap pushes the button to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(44, 44, 44)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelDuenio1)
                        .addComponent(labelVtv1)
                        .addComponent(labelGnc1)
                        .addComponent(labelMarca1)
                        .addComponent(labelModelo1)
                        .addComponent(labelAnio1)
                        .addComponent(labelColor1)
                        .addComponent(labelSeguro1))
                    .addGap(31, 31, 31)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(labelMarca)
                        .addComponent(labelModelo)
                        .addComponent(labelSeguro)
                        .addComponent(labelColor)
                        .addComponent(labelDuenio)
                        .addComponent(labelVtv)
                        .addComponent(labelAnio)
                        .addComponent(labelGnc))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGap(26, 26, 26)
                            .addComponent(labelDominio)
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jSeparator1))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addContainerGap()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jSeparator2)
                                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                                    .addGap(219, 219, 219)
                                    .addComponent(jButton1)
                                    .addGap(9, 9, 9)))))
                    .addContainerGap())
        );
        // Vertically, the values and the captions are two parallel stacks with the same UNRELATED
        // gaps, so row n of one lines up with row n of the other only while both stacks keep the
        // same order and count. The first separator is fixed at 21 pixels tall and the second at
        // 10.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(20, 20, 20)
                    .addComponent(labelDominio)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(labelMarca)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelModelo)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelAnio)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelColor)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelSeguro)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelDuenio)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelVtv)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelGnc))
                        .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(labelMarca1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelModelo1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelAnio1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelColor1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelSeguro1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelDuenio1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelVtv1)
                            .addPreferredGap(ComponentPlacement.UNRELATED)
                            .addComponent(labelGnc1)))
                    .addGap(18, 18, 18)
                    .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jButton1)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // pack sizes the frame from the preferred sizes of the placeholder texts, before any
        // vehicle values are set.
        pack();
    }

    /**
     * Disposes only this frame, the same as closing the window.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
        dispose();
    }

    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* Si Nimbus no está disponible, usa el look and feel predeterminado.
         */
        try {
            // Switches to Nimbus if it is installed. If no installed look and feel matches, the
            // default one stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is only logged, and startup continues with whatever look and feel is
            // current.
            Logger.getLogger(VerAuto.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(VerAuto.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(VerAuto.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(VerAuto.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Runs on the event dispatch thread through invokeLater and uses the no-argument
                // constructor, so no vehicle is loaded.
                new VerAuto().setVisible(true);
            }
        });
    }

}
