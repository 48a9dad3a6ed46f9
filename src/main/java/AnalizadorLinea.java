import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnalizadorLinea {
	private String consulta = null;
	private int frecuencia = -1; 
	
	
	/**
	 * Lines containing "tiempo:" in any letter case keep consulta null and frecuencia -1, so any
	 * two such lines compare equal.
	 */
	public AnalizadorLinea(String linea) {
		// No se analiza la línea si es una línea de tiempos
		if (linea.toLowerCase().indexOf("tiempo:") == -1) {
			// Busca la primera comilla
			int primeraComilla = linea.indexOf('"');
			if (primeraComilla != -1) {
				// Busca la segunda comilla
				int segundaComilla = linea.indexOf('"', primeraComilla+1);
				if (segundaComilla != -1) {
					// Guarda la frase buscada
					consulta = linea.substring(primeraComilla+1, segundaComilla);
				}
			}
			
			// Busca un número
			Pattern pat = Pattern.compile("[0-9]+");
			// Takes the first run of digits anywhere, even inside the quotes; a run beyond int
			// range makes parseInt throw.
			Matcher mat = pat.matcher(linea);
			if (mat.find()) {
				// Calcula la posición inicial y final
				int numeroComienzo = mat.start();
				int numeroFinal = mat.end();
				// Almacena el número
				String numero = linea.substring(numeroComienzo, numeroFinal);
				frecuencia = Integer.parseInt(numero);
			}
		}
		// Las líneas correspondientes a tiempos 
		// se considerarán todas iguales ...
	}
	
	
	/**
	 * Overloads rather than overrides Object.equals; a null argument throws.
	 */
	public Boolean equals(AnalizadorLinea analizador) {
		Boolean salida;
		
		// Comparar las frecuencias
		salida = frecuencia == analizador.frecuencia;
		
		// Comparar las consultas
		if ((consulta != null) && (analizador.consulta != null))
		    // Las dos tienen una consulta
			salida = salida && consulta.equals(analizador.consulta);
		else if ((consulta == null) && (analizador.consulta == null))
			; // Ninguna de las dos tiene consulta - son válidas
		else
			salida = false; // Consultas inválidas, líneas diferentes
		
		return salida;
	}
}
