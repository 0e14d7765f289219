/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser;

import it.talvalix.eaf.parser.exception.ParserCriticalException;
import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.exception.StructureCriticalException;
import it.talvalix.eaf.parser.structure.StructureFile;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Legge un file di record a lunghezza fissa, una riga per record, e ne crea i bean secondo la
 * struttura. Gli errori sono raccolti per record, con chiave l'indice del record ("0", "1", ...).
 */
public class ParserFile {
	private StructureFile structureFile;
	private BufferedReader lettore;
	private Object element;
	private Map<String, List> errors = new HashMap<String, List>();
	private int numeroRecord = 0;

	public ParserFile(String struttura) throws StructureCriticalException {
		structureFile = new StructureFile(struttura);
	}

	public StructureFile getStructureFile() {
		return structureFile;
	}

	public void openFile(String cartella, String nomeFile) throws FileNotFoundException, ParserCriticalException {
		lettore = new BufferedReader(new InputStreamReader(new FileInputStream(new File(cartella, nomeFile)),
				Charset.forName("windows-1252")));
		errors = new HashMap<String, List>();
		numeroRecord = 0;
		element = null;
	}

	public boolean next() throws ParserCriticalException {
		String riga;
		try {
			riga = lettore.readLine();
		} catch (IOException e) {
			throw new ParserCriticalException("Record " + (numeroRecord + 1) + ": " + e.getMessage());
		}
		if (riga == null)
			return false;
		numeroRecord++;
		StructureRecord record = (StructureRecord) structureFile.getRecords()
				.get(riga.isEmpty() ? "" : riga.substring(0, 1));
		if (record == null)
			throw new ParserCriticalException("Record " + numeroRecord + ": tipo record sconosciuto.");
		if (riga.length() != record.getLunghezza())
			throw new ParserCriticalException("Record " + numeroRecord + ": lunghezza " + riga.length()
					+ " diversa da " + record.getLunghezza() + ".");
		List<ParserException> erroriRecord = new ArrayList<ParserException>();
		errors.put(Integer.toString(numeroRecord - 1), erroriRecord);
		element = record.creaElemento(riga, numeroRecord, erroriRecord);
		return true;
	}

	public Object getElement() {
		return element;
	}

	public void closeFile() {
		try {
			if (lettore != null)
				lettore.close();
		} catch (IOException e) {
		}
		lettore = null;
	}

	public Map<String, List> getErrors() {
		return errors;
	}

	public boolean isErrors() {
		for (List erroriRecord : errors.values())
			if (!erroriRecord.isEmpty())
				return true;
		return false;
	}

	public void addErrorsCurrentRecord(ParserException e) {
		errors.get(Integer.toString(numeroRecord - 1)).add(e);
	}

	public void addErrorsPerRecord(int indice, ParserException e) {
		errors.get(Integer.toString(indice)).add(e);
	}
}
