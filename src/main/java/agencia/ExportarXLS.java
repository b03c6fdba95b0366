/*
 * Builds two spreadsheet reports from database rows, one of vehicles and one of trips, and opens
 * each in the desktop's default application. Each method connects through the shared Principal.con
 * connector, copies the whole list into memory and closes the connection before touching the file
 * system. It then replaces an .xls file in the user's home folder and fills an HSSF workbook with
 * one header row plus one row per record across 11 fixed columns. Finally it writes the workbook,
 * closes the stream and opens the file. Both methods declare throws Exception, so database, file,
 * POI and desktop failures all reach the caller.
 */
package agencia;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFPrintSetup;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ExportarXLS {

	/**
	 * Row f of the sheet holds vehicle f-1, so with 3 vehicles the loop writes rows 0 to 3, and
	 * row 0 is the header. With an empty list only the header row is written and no column is
	 * auto-sized, because autoSizeColumn runs only in the data branch.
	 */
	public static void listadoVehiculos() throws Exception {
		Principal.con.conectar();
		ArrayList<Auto> vehiculos = Principal.con.getAutos();
		Principal.con.cerrar();
		int cantVehiculos = vehiculos.size();
		String rutaArchivo = System.getProperty("user.home") + "/listaVehiculos.xls";
		File archivoXLS = new File(rutaArchivo);
		// Deleting the file and then calling createNewFile leaves an empty file at the same path,
		// so each export replaces the previous listing under the same name.
		if (archivoXLS.exists()) {
			archivoXLS.delete();
		}
		archivoXLS.createNewFile();
		// HSSFWorkbook produces the binary .xls format, which matches the extension in the path.
		Workbook libro = new HSSFWorkbook();
		Sheet hoja = libro.createSheet("Listado de vehículos");
		// Landscape A4 is stored with the sheet and applies only when it is printed from the
		// spreadsheet application. The cell data does not change.
		hoja.getPrintSetup().setLandscape(true);
		hoja.getPrintSetup().setPaperSize(HSSFPrintSetup.A4_PAPERSIZE);
		// The header font and style are created once and shared by every header cell. A new style
		// per cell would add one workbook style per cell, and the .xls format has a limited number
		// of cell styles.
		Font font = hoja.getWorkbook().createFont();
		font.setFontName("Arial");
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		font.setColor(IndexedColors.WHITE.getIndex());
		CellStyle style = hoja.getWorkbook().createCellStyle();
		style.setFont(font);
		style.setFillForegroundColor(IndexedColors.BLACK.getIndex());
		style.setFillPattern(CellStyle.SOLID_FOREGROUND);
		style.setAlignment(CellStyle.ALIGN_CENTER);
		// stylePar sets only a solid fill, so banded rows keep the default font.
		CellStyle stylePar = hoja.getWorkbook().createCellStyle();
		stylePar.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
		stylePar.setFillPattern(CellStyle.SOLID_FOREGROUND);
		// The bound is cantVehiculos+1 because row 0 is taken by the header.
		for(int f=0;f<cantVehiculos+1;f++) {
			Row fila = hoja.createRow(f);
			for(int c=0;c<11;c++) {
				Cell celda = fila.createCell(c);
				//Cuando es la primera fila, va el encabezado
				if(f==0) {
					//Le pongo estilo a la celda
					celda.setCellStyle(style);
					if(c==0) {
						celda.setCellValue("Cód. Interno");
					}
					if(c==1) {
						celda.setCellValue("Dominio");
					}
					if(c==2) {
						celda.setCellValue("Marca");
					}
					if(c==3) {
						celda.setCellValue("Modelo");
					}
					if(c==4) {
						celda.setCellValue("Color");
					}
					if(c==5) {
						celda.setCellValue("Año");
					}
					if(c==6) {
						celda.setCellValue("Seguro");
					}
					if(c==7) {
						celda.setCellValue("Dueño");
					}
					if(c==8) {
						celda.setCellValue("Vto. VTV");
					}
					if(c==9) {
						celda.setCellValue("Vto. GNC");
					}
					if(c==10) {
						celda.setCellValue("Observaciones");
					}
				} else {
					//Color de fondo en filas pares intercaladas
					if(f%2==0 && f!=0) {
						// Only even data rows get the fill. With 4 vehicles, rows 2 and 4 (the
						// second and fourth vehicle) are shaded, and rows 1 and 3 keep no style.
						celda.setCellStyle(stylePar);
					}
					// The vehicle is looked up again for each of the 11 cells of a row. The header
					// branch never reaches this line, so f-1 is never -1.
					Auto vehiculo = vehiculos.get(f-1);
					if(c==0) {
						celda.setCellValue(vehiculo.getCodInterno());
					}
					if(c==1) {
						// getDominio is dereferenced directly, so a null plate throws
						// NullPointerException and stops the export before anything is written.
						celda.setCellValue(vehiculo.getDominio().toUpperCase());
					}
					if(c==2) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getMarca()));
					}
					if(c==3) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getModelo()));
					}
					if(c==4) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getColor()));
					}
					if(c==5) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getAnio()));
					}
					if(c==6) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getCiaSeguro()));
					}
					if(c==7) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getDuenio()));
					}
					if(c==8) {
						// Dates become text through Funciones.dateAString before capitalizing, so
						// the VTV and GNC cells hold strings rather than spreadsheet dates.
						celda.setCellValue(Funciones.capitalize(Funciones.dateAString(vehiculo.getFechaVtv())));
					}
					if(c==9) {
						celda.setCellValue(Funciones.capitalize(Funciones.dateAString(vehiculo.getFechaGnc())));
					}
					if(c==10) {
						celda.setCellValue(Funciones.capitalize(vehiculo.getObservaciones()));
					}
					//Autoajustar ancho columna
					hoja.autoSizeColumn(c);
				}
			}
		}
		//Aplicar cambios
		// The stream is opened only to write and is closed before Desktop.open so the viewer reads
		// the complete file. Desktop.open passes the file to the application associated with .xls
		// and throws if the desktop does not support that action.
		try (FileOutputStream archivo = new FileOutputStream(archivoXLS)) {
			libro.write(archivo);
		}
		//Abrir excel para ver manualmente
		Desktop.getDesktop().open(archivoXLS);
	}
	
	/**
	 * Follows the same layout as the vehicle listing but has no header or banding styles. The
	 * client list is loaded on the same connection so that each trip's client code can be turned
	 * into a name without further queries.
	 */
	public static void listadoViajes() throws Exception {
		Principal.con.conectar();
		ArrayList<Viaje> viajes = Principal.con.getViajes();
		ArrayList<Cliente> clientes = Principal.con.getClientes();
		Principal.con.cerrar();
		//Obtengo la cantidad de viajes
		int cantViajes = viajes.size();
		//Indico la ruta y nombre del archivo
		String rutaArchivo = System.getProperty("user.home") + "/listaViajes.xls";
		//Creo archivo con la ruta
		File archivoXLS = new File(rutaArchivo);
		//Si el archivo existe, lo borra
		if (archivoXLS.exists()) {
			archivoXLS.delete();
		}
		//Creo el archivo
		archivoXLS.createNewFile();
		//Instancio el libro (Workbook)
		Workbook libro = new HSSFWorkbook();
		//Instancio un hoja (Sheet) con su nombre
		Sheet hoja = libro.createSheet("Listado de viajes");
		//Configurar hoja
		hoja.getPrintSetup().setLandscape(true);
		hoja.getPrintSetup().setPaperSize(HSSFPrintSetup.A4_PAPERSIZE);
		//Por cada fila (+1 por el encabezado)
		for(int f=0;f<cantViajes+1;f++) {
			//Instancio una fila (Row) a la hoja que ya cree
			Row fila = hoja.createRow(f);
			//Por cada columna (son 11 celdas, desde 0 a 10)
			for(int c=0;c<11;c++) {
				//Instancio una celda (Cell) en la fila y columna en la que estoy
				Cell celda = fila.createCell(c);
				//Cuando es la primera fila, va el encabezado
				if(f==0) {
					if(c==0) {
						celda.setCellValue("Cód.");
					}
					if(c==1) {
						celda.setCellValue("Cliente");
					}
					if(c==2) {
						celda.setCellValue("Origen");
					}
					if(c==3) {
						celda.setCellValue("Destino");
					}
					if(c==4) {
						celda.setCellValue("Espera");
					}
					if(c==5) {
						celda.setCellValue("Chofer");
					}
					if(c==6) {
						celda.setCellValue("Fecha");
					}
					if(c==7) {
						celda.setCellValue("Hora");
					}
					if(c==8) {
						celda.setCellValue("Precio");
					}
					if(c==9) {
						celda.setCellValue("Gastos");
					}
					if(c==10) {
						celda.setCellValue("Auto");
					}
				} else { //Si es una fila diferente a la primera
					// Each trip is fetched per cell, as in the vehicle sheet. Columns 2 and 3 are
					// left out of the auto-sizing below, so origin and destination keep the
					// default width however long they are.
					Viaje viaje = viajes.get(f-1);
					if(c==0) {
						celda.setCellValue(viaje.getCod());
					}
					if(c==1) {
						// viaje.getCliente() holds the client code as text. Integer.parseInt
						// throws NumberFormatException on a non-numeric code, which ends the
						// export before the workbook is written.
						celda.setCellValue(Funciones.capitalize(Funciones.getNombreClientePorCod(clientes, Integer.parseInt(viaje.getCliente()))));
					}
					if(c==2) {
						celda.setCellValue(Funciones.capitalize(viaje.getOrigen()));
					}
					if(c==3) {
						celda.setCellValue(Funciones.capitalize(viaje.getDestino()));
					}
					if(c==4) {
						celda.setCellValue(Funciones.capitalize(viaje.getEspera()));
					}
					if(c==5) {
						celda.setCellValue(Funciones.capitalize(viaje.getChofer()));
					}
					if(c==6) {
						celda.setCellValue(Funciones.capitalize(viaje.getFechaStr()));
					}
					if(c==7) {
						celda.setCellValue(Funciones.capitalize(viaje.getHoraStr()));
					}
					if(c==8) {
						// Price and expenses are stored as text with a "$ " prefix, so a price of
						// 1500 becomes "$ 1500" and the cell is not numeric.
						celda.setCellValue(Funciones.capitalize("$ " + Integer.toString(viaje.getPrecio())));
					}
					if(c==9) {
						celda.setCellValue(Funciones.capitalize("$ " + Integer.toString(viaje.getGastos())));
					}
					if(c==10) {
						celda.setCellValue(Funciones.capitalize(viaje.getAuto().toUpperCase()));
					}
					//Orígenes y destinos tan largos que no se ajustan a la columna
					if(c!=2 && c!=3) {
						//Autoajustar ancho columna
						hoja.autoSizeColumn(c);
					}
				}
			}
		}
		//Aplicar cambios
		try (FileOutputStream archivo = new FileOutputStream(archivoXLS)) {
			libro.write(archivo);
		}
		//Abrir excel para ver manualmente
		Desktop.getDesktop().open(archivoXLS);
	}

}
