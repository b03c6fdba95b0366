/*
 * Window that tells the user the licence is not active, with the server's message.
 */
package licencia;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class InactivoMensaje extends JFrame {

    public InactivoMensaje(String mensaje) {
        JLabel titulo = new JLabel("La licencia del programa no está activa", SwingConstants.CENTER);
        titulo.setFont(new Font("Tahoma", Font.BOLD, 14));
        getContentPane().add(titulo, BorderLayout.NORTH);
        getContentPane().add(new JLabel(mensaje, SwingConstants.CENTER), BorderLayout.CENTER);
        setSize(420, 140);
        setLocationRelativeTo(null);
    }
}
