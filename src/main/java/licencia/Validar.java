/*
 * Checks an agency key against a fixed 12-character pattern.
 */
package licencia;

public class Validar {

	public static boolean keyAgencia(String key){
		System.out.println("VALIDA KEY: "+key);
		StringBuilder keyValidate = new StringBuilder(key);
		boolean valid = true;
		// Index 0 must be A, 1 G, 11 X, even indexes 2-10 digits and odd 3-9 letters, so
		// AG1A2B3C4D5X passes; later characters are ignored and a shorter key throws.
		for(int i=0;i<12;i++){
			if(i==0){
				if(keyValidate.charAt(i)!='A') valid=false;
			}else{
				if(i==1){
					if(keyValidate.charAt(i)!='G') valid=false;
				}else{
					if(i==11){
						if(keyValidate.charAt(i)!='X') valid=false;
					}else{
						if(i%2==0){
							//valido numero
							if(!Character.isDigit(keyValidate.charAt(i))) valid=false;
						}else{
							//valido letras
							if(!Character.isAlphabetic(keyValidate.charAt(i))) valid=false;
						}
					}
				}
			}
		}
		return valid;
	}
	
}
