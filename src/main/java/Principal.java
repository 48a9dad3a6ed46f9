import java.io.FileNotFoundException;

public class Principal {

	/**
	 * @param args - cadena con el nombre del fichero correcto
	 *          .ES: fichero con la salida correcta que se supone 
	 *              debe generar la ejecución
	 */
	public static void main(String[] args) {		
		String linea1 = null;
		String linea2 = null;
		int numeroDeLinea = 0;
		int diferencias = 0;
		Boolean error = false;
		
		// Leer la salida de la ejecución desde la entrada estándar
		Entrada ejecucion = new Entrada();
		
		try {
			// Leer las dos salidas línea a línea y compararlas
			Fichero correcto = new Fichero(args[0]);
			linea1 = correcto.leeLinea();
			linea2 = ejecucion.leeLinea();
			while ((linea1 != null) || (linea2 != null)) {
				if (linea1 == null) {
					System.out.println("Error: se ha llegado al final del fichero correcto, pero la ejecución sigue generando líneas.");
					linea2 = null;
					error = true;
				}
				else if (linea2 == null) {
					System.out.println("Error: se esperan más líneas y la ejecución ha dejado de generar líneas");
					linea1 = null;
					error = true;
				}
				else  {
					// Hay líneas en los dos ficheros; analizarlas
					numeroDeLinea++;
					AnalizadorLinea analizador1 = new AnalizadorLinea(linea1);
					AnalizadorLinea analizador2 = new AnalizadorLinea(linea2);
					if (!analizador1.equals(analizador2))
					{
						System.out.println("Diferencia localizada en la línea: " + numeroDeLinea);
						System.out.println("-Esperada: " + linea1);
						System.out.println("-Ejecución: " + linea2);
						diferencias++;
					} // if
					linea1 = correcto.leeLinea();
					linea2 = ejecucion.leeLinea();
				}
			}
			
			// Mostrar el resultado
			correcto.cierra();
			if (error)
				System.out.println("Error: hay diferente número de líneas entre la salida generada y la esperada. Juego de pruebas no superado.");
			else if (diferencias == 0)
				System.out.println("No se han encontrado diferencias, juego de pruebas superado.");
			else {
				String plural1 = (diferencias == 1) ? "" : "n";
				String plural2 = (diferencias == 1) ? "" : "s";
				System.out.println("Se ha" + plural1 + " encontrado " + diferencias + " diferencia" + plural2 + ". Juego de pruebas no superado.");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			System.err.println("Error: no se ha especificado el fichero esperado.");
		}
		catch (FileNotFoundException e) {
			System.err.println("Error: no se ha podido abrir el fichero indicado " + args[0]); 
		} // catch		
	}
}
