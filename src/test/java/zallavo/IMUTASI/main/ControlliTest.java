/*
 * Drives the record checks end to end: each test starts from a valid supply built by Fornitura,
 * overwrites text at fixed columns with imposta(record, column, text), runs controlla on the
 * temporary folder and looks for expected substrings in the returned diagnostics. The record
 * argument is the index in fornitura.righe, so inserting or removing a line shifts which record
 * later indexes reach. Column numbers match the start printed in the messages; for example,
 * imposta(0, 23, ...) is reported as 'posizioni 23-38'. Only substrings are matched, so message
 * order and extra messages go unchecked.
 */
package zallavo.IMUTASI.main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Controlli sui record, eseguiti da CtrlFile su una fornitura sana modificata. Record: 0 A, 1 B,
 * 2 C, 3 D, 4 E, 5 Z.
 */
class ControlliTest {
	/**
	 * Expected text for structural problems such as record length, record sequence, codes that
	 * differ between records and blank fields, as opposed to messages naming a single field.
	 */
	private static final String NON_COERENTE = "Il file non è coerente con le specifiche tecniche";
	/**
	 * Eleven digits that pass CF.controlloNumerico: the digits at even indexes 0,7,3,1,1 sum to
	 * 12, those at odd indexes 0,4,1,0,5 double to 0,8,2,0,1 and sum to 11, the total is 23, and
	 * (10 - 3) % 10 = 7 is the last digit.
	 */
	private static final String ALTRO_CF = "00743110157";

	@TempDir
	Path cartella;

	/**
	 * Checks each expected substring on its own, and the failure message prints the missing text
	 * above the full diagnostics.
	 */
	private static void contiene(String messaggi, String... attesi) {
		for (String atteso : attesi)
			assertTrue(messaggi.contains(atteso), atteso + "\n--- in ---\n" + messaggi);
	}

	// Conversioni del parser

	@Test
	void valoriNonConvertibili() throws Exception {
		// Two values that cannot be converted: 31022014 names a 31st of February, and letters sit
		// in an amount field; messages number records from 1, so index 3 is reported as 'Record :
		// 4' and index 4 as 'Record : 5'.
		String messaggi = new Fornitura().imposta(4, 90, "ABC            ").imposta(3, 285, "31022014").controlla(cartella);
		contiene(messaggi, "Record : 4", "ERRORE - campo 'Data inizio/termine del possesso' (posizioni 285-292): Il valore '31022014' non è formalmente corretto.",
				"Record : 5", "ERRORE - campo 'IMU dovuta' (posizioni 90-104): Il valore 'ABC' non è formalmente corretto.");
	}

	@Test
	void recordDiLunghezzaErrata() throws Exception {
		Fornitura fornitura = new Fornitura();
		// One record loses a character and the next gains one, so the total size stays the same
		// and only the length of each record can reveal the damage.
		fornitura.righe.set(1, fornitura.righe.get(1).substring(1));
		fornitura.righe.set(2, fornitura.righe.get(2) + " ");
		contiene(fornitura.controlla(cartella), NON_COERENTE);
	}

	// FileIMUTASI: sequenza, codice fiscale su tutti i record, tipo fornitore

	@Test
	void sequenzaDeiRecord() throws Exception {
		Fornitura fornitura = new Fornitura();
		fornitura.righe.remove(3);
		contiene(fornitura.controlla(cartella), NON_COERENTE);
	}

	@Test
	void codiceFiscaleDiversoSuUnRecord() throws Exception {
		contiene(new Fornitura().imposta(3, 2, ALTRO_CF).controlla(cartella), NON_COERENTE);

		Fornitura primoC = new Fornitura();
		// Inserting a copy of C at index 3 makes two C records; changing only the first checks
		// that a different code is caught even when a later record of the same type carries the
		// right one.
		primoC.righe.add(3, primoC.righe.get(2));
		primoC.imposta(2, 2, ALTRO_CF);
		contiene(primoC.controlla(cartella), NON_COERENTE);

		Fornitura dueC = new Fornitura();
		dueC.righe.add(3, dueC.righe.get(2));
		assertFalse(dueC.controlla(cartella).contains(NON_COERENTE));
	}

	@Test
	void tipoFornitore() throws Exception {
		contiene(new Fornitura().imposta(0, 23, ALTRO_CF).controlla(cartella),
				"ERRORE - campo 'Codice fiscale del fornitore' (posizioni 23-38): Codice Fiscale Fornitore diverso da Codice Fiscale Soggetto dichiarante.");
		contiene(new Fornitura().imposta(0, 21, "10").controlla(cartella),
				"Tipo fornitore uguale a 10. Richiesto il codice fiscale dell'intermediario.",
				"La sezione \"Impegno alla trasmissione telematica\" deve essere correttamente compilata");
	}

	@Test
	void codiceFiscaleErratoSuTuttiIRecord() throws Exception {
		// 80012345670 fails the 11-digit check: the even-index digits 8,0,2,4,6 sum to 20, the
		// odd-index digits 0,1,3,5,7 double to 0,2,6,1,5 and sum to 14, so the total is 34 and the
		// last digit should be 6, not 0.
		Fornitura fornitura = new Fornitura().imposta(0, 23, "80012345670");
		for (int record = 1; record <= 4; record++)
			fornitura.imposta(record, 2, "80012345670");
		contiene(fornitura.controlla(cartella),
				"ERRORE - campo 'Codice fiscale del fornitore' (posizioni 23-38): Il codice fiscale del fornitore '80012345670' non è formalmente corretto.",
				"Record : 5\nERRORE - campo 'Codice fiscale del dichiarante' (posizioni 2-17): Il codice fiscale del dichiarante '80012345670' non è formalmente corretto.");
	}

	@Test
	void progressivoSenzaTotaleDegliInvii() throws Exception {
		contiene(new Fornitura().imposta(0, 23, "80012345670").imposta(0, 526, "    ").controlla(cartella),
				"Il codice fiscale del fornitore '80012345670' non è formalmente corretto.");
	}

	@Test
	void campiVuotiInterromponoIControlliConEsitoNegativo() throws Exception {
		// Each line blanks one field, in A, B, D and E in turn, and each is expected to produce
		// the structural message.
		contiene(new Fornitura().imposta(0, 522, "    ").controlla(cartella), NON_COERENTE);
		contiene(new Fornitura().imposta(1, 90, "    ").controlla(cartella), NON_COERENTE);
		contiene(new Fornitura().imposta(3, 94, " ").controlla(cartella), NON_COERENTE);
		contiene(new Fornitura().imposta(4, 90, "               ").controlla(cartella), NON_COERENTE);
	}

	// Record B

	@Test
	void annoDellaDichiarazioneEPeriodoDImposta() throws Exception {
		contiene(new Fornitura().imposta(1, 90, "2013").controlla(cartella), "L'anno della dichiarazione '2013'  non può essere inferiore al 2014.");
		// The period must be the declaration year minus 1 or 2; 2010 would only suit a declaration
		// year of 2011 or 2012, both below the 2014 minimum checked above, so it fails for any
		// accepted year.
		contiene(new Fornitura().imposta(1, 94, "2010").controlla(cartella),
				"Il periodo d'imposta '2010' deve essere uguale o all'anno della dichiarazione -1 oppure -2.");
	}

	@Test
	void statoEsteroSconosciuto() throws Exception {
		contiene(new Fornitura().imposta(1, 385, "EE").imposta(1, 500, "999").controlla(cartella),
				"Lo stato estero indicato per il contribuente '999' non è presente nell' Elenco degli stati esteri.");
	}

	// Record C

	@Test
	void catastoSenzaTUEFoglio() throws Exception {
		contiene(new Fornitura().imposta(2, 197, " ").controlla(cartella),
				"'Il campo Immobile 1 - T/U è obbligatorio se è presente almeno un dato");
		contiene(new Fornitura().imposta(2, 198, "    ").imposta(2, 205, "    ").controlla(cartella),
				"Il campo Immobile 1 - foglio è obbligatorio se è presente almeno un dato");
	}

	@Test
	void acquistoECessione() throws Exception {
		contiene(new Fornitura().imposta(2, 282, "1").controlla(cartella),
				"Il campo Immobile 1 - data inizio/termine del possesso è obbligatorio in presenza di campo \"Acquisto\" o \"Cessione\" barrato");
		contiene(new Fornitura().imposta(2, 283, "X").controlla(cartella), "Il campo Immobile 1 - cessione può assumere solo il valore 0 oppure 1");

		// Terzo immobile: copia del primo, con acquisto e cessione barrati
		Fornitura terzo = new Fornitura();
		// substring(89, 89 + 242) takes 242 characters starting at column 90, the first immovable,
		// and writes them at column 574; acquisto of immovable 1 is at column 282, 192 columns in,
		// so immovable 3's acquisto is at 574 + 192 = 766, and '11' sets it and the following
		// cessione column to 1.
		terzo.imposta(2, 574, terzo.righe.get(2).substring(89, 89 + 242)).imposta(2, 766, "11");
		contiene(terzo.controlla(cartella),
				"ATTENZIONE - campo 'Immobile 3 - acquisto' (posizioni 766-766): I campi \"Acquisto\" e \"Cessione\" non devono essere valorizzati a 1");

		// Con la data, l'agenzia e gli estremi del titolo
		terzo.imposta(2, 758, "01012014").imposta(2, 768, "ROMA").imposta(2, 792, "ATTO 1");
		contiene(terzo.controlla(cartella),
				"ATTENZIONE - campo 'Immobile 3 - acquisto' (posizioni 766-766): Il campo Immobile 3 - acquisto è alternativo al campo \"Cessione\"",
				"ATTENZIONE - campo 'Immobile 3 - Agenzia delle Entrate di' (posizioni 768-791): Il campo Immobile 3 - Agenzia delle Entrate di è alternativo");
	}

	@Test
	void valoreEPercentualeMancanti() throws Exception {
		contiene(new Fornitura().imposta(2, 256, "               ").imposta(2, 271, "   ").imposta(2, 282, "1").controlla(cartella),
				"Il campo Immobile 1 - valore è obbligatorio", "Il campo Immobile 1 - percentuale di possesso è obbligatorio",
				"Il campo Immobile 1 - data inizio/termine del possesso è obbligatorio in presenza di campo \"Acquisto\"");
	}

	// Record D

	@Test
	void tipologieDiAttivita() throws Exception {
		contiene(new Fornitura().imposta(3, 94, "0").controlla(cartella), "Selezionare almeno una tipologia");
		contiene(new Fornitura().imposta(3, 98, "1").controlla(cartella), "E' ammessa una sola \"Altra attività\"");
	}

	@Test
	void percentualiDidatticaEAltre() throws Exception {
		contiene(new Fornitura().imposta(3, 94, "0").imposta(3, 97, "1").imposta(3, 363, "010").controlla(cartella),
				"Il campo Didattica - percentuale di imponibilità deve essere uguale alla somma dei 5 campi precedenti");
		contiene(new Fornitura().imposta(3, 473, "050").imposta(3, 488, "060").controlla(cartella),
				"Il campo Altre attività - percentuale di imponibilità deve essere uguale alla somma dei 5 campi precedenti");
	}

	@Test
	void cmRispettoACms() throws Exception {
		// The 15-digit amounts 100 and 50 go at columns 381 and 396, and '10' at 411 sets the
		// first case flag to 1 and the next to 0; since 100 > 50, both flags are expected to be
		// reported.
		String messaggi = new Fornitura().imposta(3, 94, "0").imposta(3, 97, "1")
				.imposta(3, 381, "000000000000100").imposta(3, 396, "000000000000050").imposta(3, 411, "10").controlla(cartella);
		contiene(messaggi, "non deve essere valorizzato a 1 in quanto CM: 100 è maggiore di CMS: 50",
				"Il campo Didattica - caso Cm maggiore di Cms deve essere valorizzato a 1 in quanto CM: 100 è maggiore di CMS: 50");
	}

	// Record E

	@Test
	void saldoImuETasi() throws Exception {
		contiene(new Fornitura().imposta(4, 150, "000000000000300").imposta(4, 180, "000000000000100").controlla(cartella),
				"L'importo 'IMU a debito' non è corretto.", "L'importo 'TASI a debito' non è corretto.");
	}

	// Record Z

	@Test
	void conteggioInferioreAUno() throws Exception {
		contiene(new Fornitura().imposta(5, 2, "000000000").controlla(cartella),
				"ATTENZIONE - campo 'Numero record di tipo B' (posizioni 2-10): Record B - valore consentito 1.");
	}
}
