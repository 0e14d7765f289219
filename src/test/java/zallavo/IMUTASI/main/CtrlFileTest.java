/*
 * Runs CtrlFile.main on supplies written by Fornitura into a temporary folder and reads back the
 * diagnostics, the conform-documents file and its .aut file, decoded as Fornitura.CP1252. It also
 * checks the static results a host reads afterwards and the two refusals of FileIMUTASI.salva.
 * CtrlFile keeps its switches in statics, so senzaAutentica turns authentication off before each
 * test and the cancel test restores the flag in finally; otherwise one test's setting would carry
 * over to the next.
 */
package zallavo.IMUTASI.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CtrlFileTest {
	@TempDir
	Path cartella;

	@BeforeEach
	void senzaAutentica() {
		// L'autenticazione resta attiva dopo un controllo con il file dei conformi
		CtrlFile.setAutentica(Boolean.FALSE);
	}

	private String leggi(Path file) throws Exception {
		return new String(Files.readAllBytes(file), Fornitura.CP1252);
	}

	@Test
	void fileSanoDaEsitoPositivoFileConformeEAutenticazione() throws Exception {
		Path in = new Fornitura().scrivi(cartella);
		Path dgn = cartella.resolve("sano.dgn");
		Path ok = cartella.resolve("sano.ok");
		CtrlFile.main(new String[] { in.toString(), dgn.toString(), ok.toString() });

		String diagnostici = leggi(dgn);
		assertTrue(diagnostici.contains("OGGETTO: FILE 'fornitura.txt'"), diagnostici);
		assertTrue(diagnostici.contains("I controlli sul file 'fornitura.txt' hanno dato ESITO POSITIVO."));
		assertTrue(diagnostici.contains("§I#15#")); // VALIDAZIONE OK

		String[] conformi = leggi(ok).split("\r\n");
		// The conform file must hold the records A, 0, B, C, D, E, 9 and Z in that order, one per
		// CRLF-terminated line.
		assertArrayEquals(new String[] { "A", "0", "B", "C", "D", "E", "9", "Z" },
				java.util.Arrays.stream(conformi).map(r -> r.substring(0, 1)).toArray());
		assertEquals('1', conformi[0].charAt(1673), "FLAG_CONTROLLO");
		assertEquals("TAS00", conformi[0].substring(15, 20));
		// 80012345676 passes the 11-digit check (weighted sum 34, check digit 6) and is padded
		// with blanks up to column 38, which trim removes.
		assertEquals("80012345676", conformi[0].substring(22, 38).trim());

		String impronta = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(ok)));
		// Same layout CheckAuth.makeAutentica writes: version, date and the hex MD5 of sano.ok,
		// separated by spaces and ended by CRLF.
		assertEquals("010003 21112014 " + impronta + "\r\n", leggi(cartella.resolve("sano.ok.aut")));
	}

	@Test
	void erroriDiRecordDannoEsitoNegativoSenzaFileConforme() throws Exception {
		Path in = new Fornitura().imposta(2, 198, "12AB").scrivi(cartella);
		Path dgn = cartella.resolve("errato.dgn");
		Path ok = cartella.resolve("errato.ok");
		CtrlFile.main(new String[] { in.toString(), dgn.toString(), ok.toString() });

		String diagnostici = leggi(dgn);
		assertTrue(diagnostici.contains("§I#16#"), diagnostici); // RILEVATI ERRORI BLOCCANTI
		int record = diagnostici.indexOf("Record : 3");
		assertTrue(record > 0);
		// The catastal-code error must appear after the 'Record : 3' header, that is, under the C
		// record.
		assertTrue(diagnostici.indexOf("Codice catastale '12AB'") > record);
		assertFalse(Files.exists(ok));
		// Blocking errors leave neither the conform file nor its .aut file.
		assertFalse(Files.exists(cartella.resolve("errato.ok.aut")));
	}

	@Test
	void fileDiDimensioneErrataNonECoerente() throws Exception {
		Path in = new Fornitura().scrivi(cartella);
		// A single extra byte is enough for the whole file to be rejected as incoherent.
		Files.write(in, new byte[] { ' ' }, java.nio.file.StandardOpenOption.APPEND);
		Path dgn = cartella.resolve("errato.dgn");
		CtrlFile.main(new String[] { in.toString(), dgn.toString() });

		String diagnostici = leggi(dgn);
		assertTrue(diagnostici.contains("Il file non è coerente con le specifiche tecniche"), diagnostici);
		assertTrue(diagnostici.contains("§I#16#"));
	}

	@Test
	void fileMancanteNonScriveDiagnostici() {
		Path dgn = cartella.resolve("mancante.dgn");
		CtrlFile.main(new String[] { cartella.resolve("mancante.txt").toString(), dgn.toString() });

		assertTrue(CtrlFile.getMainException().contains("mancante.txt"));
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
		// When the input cannot be read, the failure goes to getMainException, the outcome is NOK
		// and no diagnostics file is created.
		assertFalse(Files.exists(dgn));
	}

	@Test
	void lHostLeggeEsitoERiepilogo() throws Exception {
		new Fornitura().controlla(cartella);
		assertEquals(CtrlFile.esitoOK, CtrlFile.getEsito());
		// The summary starts with a space, which the host prints right after 'Riepilogo:'.
		assertEquals(" I controlli sul file 'fornitura.txt' hanno dato ESITO POSITIVO.", CtrlFile.restituisciRiepilogo());
		assertEquals(100, CtrlFile.getPercentuale());

		new Fornitura().imposta(2, 198, "12AB").controlla(cartella);
		assertEquals(CtrlFile.esitoNOK, CtrlFile.getEsito());
		assertTrue(CtrlFile.restituisciRiepilogo().startsWith(" I controlli sul file 'fornitura.txt' hanno riscontrato degli ERRORI"));
	}

	@Test
	void ilSecondoSalvataggioSulloStessoFileNonLoCancella() throws Exception {
		FileIMUTASI file = new FileIMUTASI(new Fornitura().scrivi(cartella).toString());
		Path ok = cartella.resolve("sano.ok");
		file.salva(ok.toString());
		byte[] salvato = Files.readAllBytes(ok);
		assertThrows(CtrlSysException.class, () -> file.salva(ok.toString()));
		// The refused second save must not truncate or rewrite the file saved first.
		assertArrayEquals(salvato, Files.readAllBytes(ok));
	}

	@Test
	void lAnnullamentoDellHostFermaIlSalvataggio() throws Exception {
		FileIMUTASI file = new FileIMUTASI(new Fornitura().scrivi(cartella).toString());
		// Setting the cancel flag before salva makes it throw with the exact message checked
		// below.
		CtrlFile.setAnnulla(Boolean.TRUE);
		try {
			CtrlSysException e = assertThrows(CtrlSysException.class, () -> file.salva(cartella.resolve("annullato.ok").toString()));
			assertEquals("Operazione interrotta dall'utente.", e.getMessage());
		} finally {
			CtrlFile.setAnnulla(Boolean.FALSE);
		}
	}
}
