/*
 * Reads client rows from every sheet of an .xls file with the JExcelApi reader, saves each one
 * through the shared Principal.con connector, then refreshes the client list in the UI. Row 0 of
 * each sheet is treated as a header. Columns 0 to 4 map to code, name, address, phone and notes,
 * and a row whose code does not parse as an integer is not saved.
 */
package agencia;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import jxl.Sheet;
import jxl.Workbook;

public class ImportarXLSClientes {

	public ImportarXLSClientes() {
		
	}
	
	public void importarXLS() {
		
	}
	
	//Convertir Strings a Date:
	public static Date stringADate(String fecha) {
		// Parses text in the form day/month/two-digit year. Input that fails to parse prints the
		// stack trace and returns null.
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yy");
		Date fechaTemp = null;
		try {
			fechaTemp = f.parse(fecha);
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
		return fechaTemp;
	}
	
	//Leer XLS:
	public static void leerArchivoExcel(String archivoDestino) {
		//Datos que necesito:
		String codCliente = "";
		String nombreCliente = "";
		String direccion = "";
		String telefono = "";
		String obser = "";

		//Creo el cliente
		Cliente clienteNuevo = new Cliente();

		// One Cliente instance is filled for every row and handed to guardarClienteConCodigo each
		// time, so each row's values overwrite the previous row's in place.
		try {
			Workbook archivoExcel = Workbook.getWorkbook(new File(archivoDestino));
			//Imprimo por consola la cantidad de hojas
			System.out.println("Número de Hojas\t" + archivoExcel.getNumberOfSheets());
			//Por cada hoja
			for (int sheetNo = 0; sheetNo < archivoExcel.getNumberOfSheets(); sheetNo++) {
				//En cada hoja
				Sheet hoja = archivoExcel.getSheet(sheetNo);
				//Obtengo la cantidad de columnas
				int numColumnas = hoja.getColumns();
				//Obtengo la cantidad de filas
				int numFilas = hoja.getRows();
				//Por cada fila, de menor a mayor, empezando por la fila 1 para saltear la cabecera
				for (int fila = 1; fila < numFilas; fila++) {
					//Por cada columma en cada fila (0 ; columnas de 0 a N)
					for (int columna = 0; columna < numColumnas; columna++) {
						//Guardo el valor de la columna en una fila
						codCliente = "";
						if (columna == 0) {
							codCliente = hoja.getCell(columna, fila).getContents();
							System.out.print(codCliente); //TESTEO
							// A blank or non-numeric code cell makes parseInt throw, and the
							// sentinel 99999999 stored here later stops the row from being saved.
							// A client whose code really is 99999999 is skipped the same way.
							try {
								clienteNuevo.setCod(Integer.parseInt(codCliente));
							} catch(Exception e) {
								clienteNuevo.setCod(99999999);
							}
						}
						nombreCliente = "";
						if (columna == 1) {
							nombreCliente = hoja.getCell(columna, fila).getContents();
							System.out.print(nombreCliente); //TESTEO
							clienteNuevo.setNombre(nombreCliente);
						}
						direccion = "";
						if (columna == 2) {
							direccion = hoja.getCell(columna, fila).getContents() + "";
							System.out.print(direccion); //TESTEO
							clienteNuevo.setDireccion(direccion);							
						}
						telefono = "";
						if (columna == 3) {
							telefono = hoja.getCell(columna, fila).getContents() + "";
							System.out.print(telefono); //TESTEO
							clienteNuevo.setTelefono(telefono);							
						}
						obser = "";
						if (columna == 4) {
							obser = hoja.getCell(columna, fila).getContents() + "";
							System.out.print(obser); //TESTEO
							clienteNuevo.setObservacion(obser);							
						}
					}
					//Condición necesaria para evitar aquellas filas vacías (sin código)
					if(clienteNuevo.getCod() != 99999999) {
						System.out.println("\n"); //TESTEO
						//Agrego el cliente a la base de datos
						Principal.con.conectar();
						// The connection is opened and closed around every saved row rather than
						// once per file.
						Principal.con.guardarClienteConCodigo(clienteNuevo);
						Principal.con.cerrar();
					}
				}
			}
			archivoExcel.close();
			// The success dialog is shown whenever reading finishes, even if every row was
			// skipped. Any exception, such as a missing or non-.xls file, goes to the catch
			// instead, and its message appears in an error dialog.
			JOptionPane.showMessageDialog(null, "Se agregaron los clientes",
					"INFO", JOptionPane.INFORMATION_MESSAGE);
			//Refrescar lista de clientes
			ListaClientes.actualizarLista();
		} catch (Exception ioe) {
			ioe.printStackTrace();
			JOptionPane.showMessageDialog(null, ioe.getMessage(),
					"ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
}
