package zallavo.IMUTASI.main;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Fornitura di prova: i record del file sano (src/test/resources/sano.txt), da modificare prima
 * del controllo.
 */
class Fornitura {
	static final Charset CP1252 = Charset.forName("windows-1252");
	final List<String> righe;

	Fornitura() throws IOException {
		try (InputStream in = Fornitura.class.getResourceAsStream("/sano.txt")) {
			righe = new ArrayList<String>(List.of(new String(in.readAllBytes(), CP1252).split("\r\n")));
		}
	}

	/**
	 * Scrive il valore a partire dalla posizione (da 1) del record di indice dato (da 0).
	 */
	Fornitura imposta(int record, int posizione, String valore) {
		String riga = righe.get(record);
		righe.set(record, riga.substring(0, posizione - 1) + valore + riga.substring(posizione - 1 + valore.length()));
		return this;
	}

	Path scrivi(Path cartella) throws IOException {
		Path file = cartella.resolve("fornitura.txt");
		Files.write(file, (String.join("\r\n", righe) + "\r\n").getBytes(CP1252));
		return file;
	}

	/**
	 * Controlla il file con CtrlFile e restituisce i messaggi raccolti, uno per riga.
	 */
	String controlla(Path cartella) throws IOException {
		// L'autenticazione resta attiva dopo un controllo con il file dei conformi
		CtrlFile.setAutentica(Boolean.FALSE);
		CtrlFile.main(new String[] { scrivi(cartella).toString(), cartella.resolve("fornitura.dgn").toString() });
		return CtrlFile._vErrori.stream().map(StrErrore::getSuggerimenti).collect(Collectors.joining("\n"));
	}
}
