/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser.exception;

/**
 * Errore che impedisce di proseguire la lettura del file (tipo record sconosciuto, lunghezza errata).
 */
public class ParserCriticalException extends Exception {
	private static final long serialVersionUID = 1L;

	public ParserCriticalException(String messaggio) {
		super(messaggio);
	}
}
