/*
 * Runs Principal.main end to end: it writes the expected text to a temporary file, passes that
 * path as the only argument, feeds the execution's output through standard input, and compares
 * everything printed against the exact verdict messages.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PrincipalTest {
	@TempDir
	Path carpeta;

	// Ejecuta Principal.main con la salida de la ejecución en la entrada estándar
	// y devuelve lo escrito en la salida estándar y en la de error
	private String ejecuta(String salida, String... args) {
		// Keeps the real streams so the finally block can restore them; otherwise later tests
		// would read from and write to this run's buffers.
		InputStream in = System.in;
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream capturado = new ByteArrayOutputStream();
		// Out and err share this one buffer, so the returned text keeps both kinds of message in
		// the order they were printed.
		PrintStream captura = new PrintStream(capturado, true, StandardCharsets.UTF_8);
		System.setIn(new ByteArrayInputStream(salida.getBytes()));
		System.setOut(captura);
		System.setErr(captura);
		try {
			Principal.main(args);
		} finally {
			System.setIn(in);
			System.setOut(out);
			System.setErr(err);
		}
		// Converts the platform line separator to \n so the expected strings match on any
		// operating system.
		return capturado.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
	}

	private String compara(String esperado, String salida) throws Exception {
		// Lives in the JUnit temporary folder, which is removed after each test.
		Path fichero = carpeta.resolve("esperado.txt");
		Files.write(fichero, esperado.getBytes());
		return ejecuta(salida, fichero.toString());
	}

	@Test
	void superaOCuentaLasDiferencias() throws Exception {
		String esperado = "Consulta \"casa\": 3\nConsulta \"perro\": 5\nTiempo: 120 ms\n";
		// The time line differs in capitalisation ("TIEMPO") and in value (98 against 120 ms), yet
		// the run still passes.
		assertEquals("No se han encontrado diferencias, juego de pruebas superado.\n",
				compara(esperado, "Consulta \"casa\": 3\nConsulta \"perro\": 5\nTIEMPO: 98 ms\n"));
		assertEquals("Diferencia localizada en la línea: 1\n"
				+ "-Esperada: Consulta \"casa\": 3\n-Ejecución: Consulta \"casa\": 4\n"
				+ "Diferencia localizada en la línea: 2\n"
				+ "-Esperada: Consulta \"perro\": 5\n-Ejecución: Consulta \"gato\": 5\n"
				+ "Se han encontrado 2 diferencias. Juego de pruebas no superado.\n",
				compara(esperado, "Consulta \"casa\": 4\nConsulta \"gato\": 5\nTiempo: 98 ms\n"));
	}

	@Test
	void unaDiferenciaYDistintoNumeroDeLineas() throws Exception {
		assertEquals("Diferencia localizada en la línea: 1\n-Esperada: 1\n-Ejecución: 2\n"
				+ "Se ha encontrado 1 diferencia. Juego de pruebas no superado.\n", compara("1\n", "2\n"));
		// Both line-count mismatches end with this shared message after their own specific error.
		String distinto = "Error: hay diferente número de líneas entre la salida generada y la esperada."
				+ " Juego de pruebas no superado.\n";
		assertEquals("Error: se ha llegado al final del fichero correcto, pero la ejecución sigue generando líneas.\n"
				+ distinto, compara("1\n", "1\n2\n"));
		assertEquals("Error: se esperan más líneas y la ejecución ha dejado de generar líneas\n"
				+ distinto, compara("1\n2\n", "1\n"));
	}

	@Test
	void sinArgumentoOFicheroQueNoSeAbre() {
		assertEquals("Error: no se ha especificado el fichero esperado.\n", ejecuta(""));
		String noExiste = carpeta.resolve("no-existe.txt").toString();
		// The unopenable path is printed right after the message.
		assertEquals("Error: no se ha podido abrir el fichero indicado " + noExiste + "\n", ejecuta("", noExiste));
	}
}
