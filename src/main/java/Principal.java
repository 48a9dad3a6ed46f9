import java.io.FileNotFoundException;

public class Principal {

	/**
	 * @param args - cadena con el nombre del fichero correcto
	 *          .ES: fichero con la salida correcta que se supone 
	 *              debe generar la ejecución
	 */
	public static void main(String[] args) {		
		String lineaCorrecta = null;
		String lineaEjecucion = null;
		int numeroDeLinea = 0;
		int diferencias = 0;
		Boolean error = false;
		
		// Leer la salida de la ejecución desde la entrada estándar
		Entrada ejecucion = new Entrada();
		
		// A missing argument raises ArrayIndexOutOfBoundsException at args[0], caught below.
		try {
			// Leer las dos salidas línea a línea y compararlas
			Fichero correcto = new Fichero(args[0]);
			lineaCorrecta = correcto.leeLinea();
			lineaEjecucion = ejecucion.leeLinea();
			// Runs while either source has lines; if one ends first, the other is nulled so the
			// loop stops after one message, leaving the rest unread.
			while ((lineaCorrecta != null) || (lineaEjecucion != null)) {
				if (lineaCorrecta == null) {
					System.out.println("Error: se ha llegado al final del fichero correcto, pero la ejecución sigue generando líneas.");
					lineaEjecucion = null;
					error = true;
				}
				else if (lineaEjecucion == null) {
					System.out.println("Error: se esperan más líneas y la ejecución ha dejado de generar líneas");
					lineaCorrecta = null;
					error = true;
				}
				else  {
					// Hay líneas en los dos ficheros; analizarlas
					numeroDeLinea++;
					AnalizadorLinea analizadorCorrecto = new AnalizadorLinea(lineaCorrecta);
					AnalizadorLinea analizadorEjecucion = new AnalizadorLinea(lineaEjecucion);
					if (!analizadorCorrecto.equals(analizadorEjecucion))
					{
						System.out.println("Diferencia localizada en la línea: " + numeroDeLinea);
						System.out.println("-Esperada: " + lineaCorrecta);
						System.out.println("-Ejecución: " + lineaEjecucion);
						diferencias++;
					} // if
					lineaCorrecta = correcto.leeLinea();
					lineaEjecucion = ejecucion.leeLinea();
				}
			}
			
			// Mostrar el resultado
			correcto.cierra();
			// A line-count mismatch overrides the difference count in the final verdict.
			if (error)
				System.out.println("Error: hay diferente número de líneas entre la salida generada y la esperada. Juego de pruebas no superado.");
			else if (diferencias == 0)
				System.out.println("No se han encontrado diferencias, juego de pruebas superado.");
			else {
				// One difference prints "Se ha encontrado 1 diferencia"; three print "Se han
				// encontrado 3 diferencias".
				String pluralVerbo = (diferencias == 1) ? "" : "n";
				String pluralSustantivo = (diferencias == 1) ? "" : "s";
				System.out.println("Se ha" + pluralVerbo + " encontrado " + diferencias + " diferencia" + pluralSustantivo + ". Juego de pruebas no superado.");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			System.err.println("Error: no se ha especificado el fichero esperado.");
		}
		catch (FileNotFoundException e) {
			System.err.println("Error: no se ha podido abrir el fichero indicado " + args[0]); 
		} // catch		
	}
}
