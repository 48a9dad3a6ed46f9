/*
 * Reads standard input line by line through one buffered reader created in the constructor.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Entrada {
	private BufferedReader br = null; 
	
	
	public Entrada () {
	    InputStreamReader entrada = new InputStreamReader(System.in);
	    br = new BufferedReader(entrada);
	}
	
	
	public String leeLinea() {
		String linea = null;
		
		try {
			linea = br.readLine();
		} catch (IOException e) {
			// An IOException prints a message and returns null, just like end of input.
			System.err.println("Error en la lectura del fichero de salida de la ejecución.");
		} // catch
		return linea;
	}
}
