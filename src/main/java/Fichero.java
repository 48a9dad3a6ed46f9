/*
 * Reads a named file line by line: the constructor opens it or throws FileNotFoundException,
 * leeLinea returns each next line until null, and cierra closes it afterwards.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class Fichero {
	private FileReader fr = null;
	private BufferedReader br = null;
	
	
	public Fichero(String filename) throws FileNotFoundException {
		File archivo = new File(filename);
		fr = new FileReader(archivo);
		br = new BufferedReader(fr);
	}
	
	
	public String leeLinea() {
		String linea = null;
		
		try {
			linea = br.readLine();
		} catch (IOException e) {
			System.err.println("Error en la lectura del fichero de salida correcto.");
		} // catch
		return linea;
	}
	
	
	public void cierra() {
		try {                    
			if (fr != null) {   
				// Closing fr also ends reads through br, which wraps it.
				fr.close();     
			} // if
		} catch (Exception e) {
			e.printStackTrace();
		} // catch	
	}
}
