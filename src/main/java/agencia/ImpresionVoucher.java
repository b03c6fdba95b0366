/*
 * Lays out a trip voucher as fixed-width text for a 40-column matrix printer and sends it to the
 * default print service. imprimir fills a PrinterMatrix row by row. It writes five header lines
 * from Funciones.leerCabeceraVoucher, then voucher and client data, seven rows per destination,
 * and finally the observations, total and signature lines. The text is saved to impresion.txt in
 * the working directory, reopened as a stream and submitted as an auto-sensed document.
 * getPosCentrado gives the starting column for each centred header line.
 */
package agencia;

import br.com.adilson.util.Extenso;
import br.com.adilson.util.PrinterMatrix;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

public class ImpresionVoucher {

	public ImpresionVoucher() {

	}

	/**
	 * Calculo la posición de un String en base a una hoja de 40 columnas
	 * Esto sirve para el centrado del texto en la impresora matricial
	 * @param linea
	 * @return 
	 */
	public static int getPosCentrado(String linea) {
		// Integer division halves the length, so "AGENCIA" (7 characters) gives mitad 3 and start
		// column 17. A line of 40 or more characters gives column 0 or less.
		int mitad = linea.length()/2;
		int pos = 20-mitad;
		return pos;
	}

	public static void imprimir(Voucher voucher, int cantDestinos, ArrayList<Viaje> destinos, String lluvia) {
		//Traigo la cabecera desde un archivo
		ArrayList<String> cabecera = Funciones.leerCabeceraVoucher();
		//Preparo el objeto de impresión
		PrinterMatrix printer = new PrinterMatrix();
		//Total
		int total = 0;
		//Trae el extenso
		Extenso e = new Extenso();
		e.setNumber(101.85);
		//Cantidad de lineas: cabecera y datos (17) + 7 por destino + pie (24)
		int tam = 17+(cantDestinos*7)+24;
		// The height is 17, plus 7 per destination, plus 24, so 2 destinations give 55 rows. The
		// last row written is 31 plus 7 per destination (45 for 2), which leaves blank rows at the
		// bottom.
		printer.setOutSize(tam, 40);
		//Cabecera
		printer.printTextWrap(1, 1, getPosCentrado(cabecera.get(0)), 40, cabecera.get(0));
		printer.printTextWrap(2, 2, getPosCentrado(cabecera.get(1)), 40, cabecera.get(1));
		//Espacio
		printer.printTextWrap(3, 3, 14, 40, "");
		//Cabecera (resto)
		printer.printTextWrap(4, 4, getPosCentrado(cabecera.get(2)), 40, cabecera.get(2));
		printer.printTextWrap(5, 5, getPosCentrado(cabecera.get(3)), 40, cabecera.get(3));
		printer.printTextWrap(6, 6, getPosCentrado(cabecera.get(4)), 40, cabecera.get(4));
		//Espacio
		printer.printTextWrap(7, 7, 10, 40, "");
		//8 Separador
		printer.printCharAtCol(8, 1, 40, "=");
		// Fecha, Numero
		printer.printTextWrap(8, 8, 1, 40, "Fecha: " + voucher.getFecha());
		// The date and the voucher number share row 8, and the number starts at column 26.
		printer.printTextWrap(8, 8, 26, 40, "N: " + Funciones.normalizarCodVoucher(Integer.toString(voucher.getCod())));
		//Espacio
		//9
		printer.printTextWrap(9, 9, 1, 40, "");
		//Datos del Cliente
		printer.printTextWrap(10, 10, 1, 40, "Empresa: " + Funciones.capitalize(voucher.getCliente()));
		printer.printTextWrap(11, 11, 1, 40, "Direccion: " + Funciones.capitalize(voucher.getDireccion()));
		printer.printTextWrap(12, 12, 1, 40, "Contacto: " + Funciones.capitalize(voucher.getContacto()));
		//Campo tipo
		printer.printTextWrap(14, 14, 1, 40, "Tipo: = "+Funciones.capitalize(voucher.getExtra1())+" =");
		//Campor chofer o moto según corresponda
		if(voucher.getExtra1().equals("moto") || voucher.getExtra1().equals("")){
			// Only "moto" and the empty string print the "Moto:" label, while "remis" and any
			// other type print "Chofer:". getExtra1 is called on directly, so it must not be null.
			printer.printTextWrap(15, 15, 1, 40, "Moto: "+Funciones.capitalize(voucher.getChofer()));
			printer.printTextWrap(16, 16, 1, 40, "");
		}else if(voucher.getExtra1().equals("remis")){
			printer.printTextWrap(15, 15, 1, 40, "Chofer: "+Funciones.capitalize(voucher.getChofer()));
			printer.printTextWrap(16, 16, 1, 40, "");
		}else{
			printer.printTextWrap(15, 15, 1, 40, "Chofer: "+Funciones.capitalize(voucher.getChofer()));
			printer.printTextWrap(16, 16, 1, 40, "");
		}

		//Detalles (encabezado y bucle)
		printer.printTextWrap(17, 17, 1, 40, "DESTINOS:");
		//Espacio (antes de destinos)
		printer.printTextWrap(18, 18, 1, 40, "");
		//Lista de destinos (7 x cantidad destinos)
		int posI = 19;
		//i <= (cantidad destinos - 1)
		for(int i=0; i<=cantDestinos-1; i++) {
			// destinos must hold at least cantDestinos trips, and any trips beyond that are
			// ignored. Each iteration writes exactly seven rows, which matches the 7 per
			// destination counted in tam.
			Viaje destino = destinos.get(i);
			//Destino
			printer.printTextWrap(posI, posI, 1, 40, "* "+Funciones.capitalize(destino.getDestino()));
			posI++;
			//Lluvia
			printer.printTextWrap(posI, posI, 1, 40, "* Lluvia: "+lluvia);
			posI++;
			//Vuelta (sin valor)
			printer.printTextWrap(posI, posI, 1, 40, "* Vuelta: ");
			posI++;
			//Demora
			printer.printTextWrap(posI, posI, 1, 40, "* Demora: "+destino.getEspera().toUpperCase());
			posI++;
			//Importe
			printer.printTextWrap(posI, posI, 1, 40, "* Importe: $"+(destino.getPrecio()+destino.getGastos()));
			posI++;
			//Espacio (por destino)
			printer.printTextWrap(posI, posI, 1, 40, "");
			posI++;
			//Espacio (por destino)
			printer.printTextWrap(posI, posI, 1, 40, "");
			posI++;
			// The running total adds the same price plus expenses shown on each Importe row. A
			// trip at 500 with 100 in expenses prints $600 and adds 600.
			total += destino.getPrecio();
			total += destino.getGastos();
		}

		//Observaciones (entre destinos y total)
		printer.printTextWrap(posI, posI, 1, 40, "Observaciones:");
		posI++;
		printer.printTextWrap(posI, posI, 1, 40, voucher.getObservaciones());
		//Espacio
		posI++;
		printer.printTextWrap(posI, posI, 1, 40, "");
		//Espacio
		posI++;
		printer.printTextWrap(posI, posI, 1, 40, "");
		//Separador
		posI++;
		printer.printCharAtCol(posI, 1, 40, "=");
		posI++;
		//Total
		printer.printTextWrap(posI, posI, 1, 40, "Total: $"+total);
		// After the total, four increments with no print leave three empty rows before the
		// signature underlines.
		posI++;
		//Espacio
		posI++;
		//Espacio
		posI++;
		//Firmas con espacio para subrayado
		posI++;
		//Linea, aclaracion
		printer.printTextWrap(posI, posI, 1, 40, "_______________");
		// Both underlines share one row, with the second starting at column 23 so that the Firma
		// and Aclaracion labels below line up under them.
		printer.printTextWrap(posI, posI, 23, 40, "________________________");
		posI++;
		//Etiqueta Firma y Aclaracion para poder Firmar con lapiz
		printer.printTextWrap(posI, posI, 1, 40, "Firma");
		printer.printTextWrap(posI, posI, 23, 40, "Aclaracion");
		//Espacio
		posI++;
		printer.printTextWrap(posI, posI, 1, 40, "");
		//Espacio
		posI++;
		printer.printTextWrap(posI, posI, 1, 40, "");

		//Agrego los datos al archivo
		printer.toFile("impresion.txt");

		//Abro el archivo
		FileInputStream inputStream = null;
		try {
			// The file is read back from the same relative path that toFile wrote. If it cannot be
			// opened, the method returns without printing.
			inputStream = new FileInputStream("impresion.txt");
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		}
		//Si no se pudo abrir el archivo, no imprimo
		if (inputStream == null) {
			return;
		}
		//Preparo el Doc
		DocFlavor docFormat = DocFlavor.INPUT_STREAM.AUTOSENSE;
		// AUTOSENSE lets the print service detect the data format, and the request carries an
		// empty attribute set.
		Doc document = new SimpleDoc(inputStream, docFormat, null);
		//Atributos adicionales de impresión
		PrintRequestAttributeSet attributeSet = new HashPrintRequestAttributeSet();
		//Busco una impresora
		PrintService defaultPrintService = PrintServiceLookup.lookupDefaultPrintService();
		//Si encuentro la impresora, imprimo
		if (defaultPrintService != null) {
			DocPrintJob printJob = defaultPrintService.createPrintJob();
			try {
				printJob.print(document, attributeSet);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			// With no default printer, the voucher stays only in impresion.txt and the message
			// goes to standard error. Print failures are likewise only logged.
			System.err.println("No existen impresoras instaladas");
		}
		try {
			inputStream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}
