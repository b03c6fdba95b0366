/*
 * Stand-in for the Extenso class of the br.com.adilson.util printing library, which no registry
 * serves. The program only hands it a number; it keeps that number.
 */
package br.com.adilson.util;

public class Extenso {

	private double number;

	public void setNumber(double number) {
		this.number = number;
	}
}
