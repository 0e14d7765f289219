/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser.exception;

import it.talvalix.eaf.parser.structure.StructureField;

/**
 * Errore ('E') o avvertimento ('W') rilevato su un campo di un record.
 */
public class ParserException extends Exception {
	private static final long serialVersionUID = 1L;

	private final StructureField campo;
	private final char tipo;

	public ParserException(int progressivoRecord, String tipoRecord, StructureField campo, char tipo, int codice,
			String messaggio) {
		super(messaggio);
		this.campo = campo;
		this.tipo = tipo;
	}

	/**
	 * La riga che finisce nel file dei diagnostici.
	 */
	public String toString() {
		return (tipo == 'W' ? "ATTENZIONE" : "ERRORE") + " - campo " + campo + ": " + getMessage();
	}
}
