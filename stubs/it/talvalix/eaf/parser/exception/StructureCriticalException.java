/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser.exception;

/**
 * Struttura dei record assente o non valida.
 */
public class StructureCriticalException extends Exception {
	private static final long serialVersionUID = 1L;

	public StructureCriticalException(String messaggio) {
		super(messaggio);
	}
}
