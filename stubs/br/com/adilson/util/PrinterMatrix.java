/*
 * Stand-in for the PrinterMatrix class of the br.com.adilson.util printing library, which no
 * registry serves. It is a small text grid: setOutSize makes the rows and columns, printTextWrap
 * and printCharAtCol fill them (rows and columns counted from 1), toFile writes the grid as text.
 */
package br.com.adilson.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PrinterMatrix {

	private char[][] grid = new char[0][0];

	public void setOutSize(int rows, int cols) {
		grid = new char[rows][cols];
		for (char[] row : grid) {
			Arrays.fill(row, ' ');
		}
	}

	/** Writes text from column colI of row linI, going on to the next row at colF, up to row linF. */
	public void printTextWrap(int linI, int linF, int colI, int colF, String text) {
		if (text == null) {
			return;
		}
		int lin = linI;
		int col = colI;
		for (char c : text.toCharArray()) {
			if (col > colF) {
				lin++;
				col = colI;
			}
			if (lin > linF) {
				return;
			}
			put(lin, col++, c);
		}
	}

	/** Repeats the first character of c from column colI to colF of row lin. */
	public void printCharAtCol(int lin, int colI, int colF, String c) {
		for (int col = colI; col <= colF && !c.isEmpty(); col++) {
			put(lin, col, c.charAt(0));
		}
	}

	public void toFile(String fileName) {
		try (Writer out = new OutputStreamWriter(new FileOutputStream(fileName), StandardCharsets.UTF_8)) {
			for (char[] row : grid) {
				out.write(new String(row).replaceAll("\\s+$", ""));
				out.write(System.lineSeparator());
			}
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
	}

	private void put(int lin, int col, char c) {
		if (lin >= 1 && lin <= grid.length && col >= 1 && col <= grid[lin - 1].length) {
			grid[lin - 1][col - 1] = c;
		}
	}
}
