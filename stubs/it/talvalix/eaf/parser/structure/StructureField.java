/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser.structure;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Un campo a lunghezza fissa del record.
 */
public class StructureField {
	String nome;
	String tipo;
	int inizio;
	int lunghezza;
	String descrizione;
	Method setter;

	public String getDescription() {
		return descrizione;
	}

	/**
	 * Converte il testo del campo nel tipo Java della struttura; il testo vuoto vale null.
	 */
	Object converti(String testo) throws ParseException {
		testo = testo.trim();
		if (testo.length() == 0)
			return null;
		switch (tipo) {
		case "Integer":
			return Integer.valueOf(testo);
		case "Short":
			return Short.valueOf(testo);
		case "Long":
			return Long.valueOf(testo);
		case "Date":
			SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
			sdf.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date data = sdf.parse(testo, pos);
			if (data == null || pos.getIndex() != testo.length())
				throw new ParseException(testo, pos.getIndex());
			return data;
		default:
			return testo;
		}
	}

	public String toString() {
		return "'" + descrizione + "' (posizioni " + (inizio + 1) + "-" + (inizio + lunghezza) + ")";
	}
}
