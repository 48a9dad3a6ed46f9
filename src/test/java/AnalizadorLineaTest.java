/*
 * Checks when two AnalizadorLinea objects built from lines compare equal: quoted lines must match
 * in both query and number.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class AnalizadorLineaTest {
	private static boolean iguales(String linea1, String linea2) {
		return new AnalizadorLinea(linea1).equals(new AnalizadorLinea(linea2));
	}

	@Test
	void comparaConsultaYNumero() {
		assertFalse(iguales("\"casa\" 3", "\"cosa\" 3"), "consulta distinta");
		assertFalse(iguales("\"casa\" 3", "\"casa\" 4"), "número distinto");
		assertFalse(iguales("\"casa\" 3", "casa 3"), "una con consulta y otra sin ella");
		// Unquoted lines with the same number are equal even though their words differ.
		assertTrue(iguales("casa 3", "perro 3"), "sin comillas, mismo número");
		assertFalse(iguales("casa 3", "casa 4"), "sin comillas, número distinto");
	}
}
