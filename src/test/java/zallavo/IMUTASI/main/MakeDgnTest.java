package zallavo.IMUTASI.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MakeDgnTest {
	@TempDir
	Path cartella;

	/**
	 * Fornitura.controlla writes fornitura.dgn into cartella, so it has to run before converti,
	 * which reads that file.
	 */
	private String[] leggibile(Fornitura fornitura) throws Exception {
		fornitura.controlla(cartella);
		return converti();
	}

	private String[] converti() throws Exception {
		MakeDgn.main(new String[] { cartella.resolve("fornitura.dgn").toString() });
		return new String(Files.readAllBytes(cartella.resolve("fornitura.wri")), Fornitura.CP1252).split("\r\n");
	}

	@Test
	void scriveIlFileLeggibile() throws Exception {
		String testo = String.join("\n", leggibile(new Fornitura()));
		assertTrue(testo.contains("*            OGGETTO: FILE 'fornitura.txt'                   *"), testo);
		assertTrue(testo.contains("*=========>  ESITO DEI CONTROLLI : VALIDAZIONE OK! <=========*"));

		// Una riga vuota nel file dei diagnostici non interrompe la conversione
		Path dgn = cartella.resolve("fornitura.dgn");
		// The pattern matches the first CRLF, the second line and its CRLF, and appends one more
		// CRLF, so an empty line is inserted after the second line.
		Files.write(dgn, new String(Files.readAllBytes(dgn), Fornitura.CP1252).replaceFirst("(\r\n[^\r]*\r\n)", "$1\r\n").getBytes(Fornitura.CP1252));
		assertEquals(testo, String.join("\n", converti()));
	}

	@Test
	void esitoNegativoSuRigheDi62Colonne() throws Exception {
		// Record indexes count from 0 and positions from 1. So "12AB" overwrites columns 198-201
		// of the third line, and "31022014" overwrites columns 285-292 of the fourth.
		String[] righe = leggibile(new Fornitura().imposta(2, 198, "12AB").imposta(3, 285, "31022014"));
		String testo = String.join("\n", righe);
		assertTrue(testo.contains("*===>  ESITO DEI CONTROLLI : RILEVATI ERRORI BLOCCANTI   <===*"), testo);
		assertTrue(testo.contains("* Record : 4"));
		for (String riga : righe)
			assertEquals(62, riga.length(), riga);
	}
}
