package zallavo.IMUTASI.main;

import java.util.Hashtable;

/**
 * Classe di utilità statica utilizzata per ottenere dei messaggi 
 * opportunamente formattati in base a dei codici
 */

public class ChkErrori
{

	//LISTA degli errori bloccanti o non bloccanti
	private static Hashtable<String, String> listaErrori = null;
	// TIPI di messaggio gestiti
	public static final char tipoINFO = 'I';
	public static final char tipoWARNING = 'W';
	public static final char tipoERROR = 'E';
	public static final char tipoSYSTEM = 'S';
	
	/**
	* Questo metodo statico ritorna la descrizione/testo dell'errore in base al codice passato
	*/
	public static String getDescrizione(String codice ) {
				
		// OTTIENE IL CODICE DELL'ERRORE/MESSAGGIO
		String msg ="";

		// The table is built on first use; a code with no entry gives null from this lookup.
		msg = getListaErrori().get(codice);
		
		if (msg == null) {
			// Unknown codes get a placeholder text unless they start with the INFO type, in which
			// case null is returned. An empty code makes charAt throw.
			if (codice.charAt(0) != tipoINFO )
				msg = "Errore '"+codice+"' - non codificato.";
		}

		return msg;
		
	}

	/**
	* Inizializza la lista dei possibili errori rilevabili
	*/
	
	private static Hashtable<String, String> getListaErrori() {
		
		// Filled only once, so the I001 line keeps the CtrlFile.descrizione() text computed at the
		// first call.
		if (listaErrori == null) {
			// INIZIALIZZA LA LISTA 

			listaErrori = new Hashtable<String, String>();

			listaErrori.put("I000" ,"**************************************************************");
			listaErrori.put("I001" ,"*    "+CtrlFile.descrizione()+"   *");
			listaErrori.put("I002" ,"+=>    CONTROLLI GENERALI SUL FILE <=========================+");
			listaErrori.put("I003" ,"*                 ESITO FINALE DEI CONTROLLI                 *");
			listaErrori.put("I004" ,"");
			listaErrori.put("I005" ,"+===> CONTROLLO FLUSSO DATI : ESITO POSITIVO <=============+");
			listaErrori.put("I006" ,"+===> CONTROLLO FLUSSO DATI : CONTENENTE ERRORI GRAVI <====+");
			listaErrori.put("I007" ,"                                -                             ");
			listaErrori.put("I008" ,"*            TIPO: Fornitura IMUTASI ENC 2014.               *");
			listaErrori.put("I009" ,"*                                                            *");
			listaErrori.put("I015" ,"*=========>  ESITO DEI CONTROLLI : VALIDAZIONE OK! <=========*");
			listaErrori.put("I016" ,"*===>  ESITO DEI CONTROLLI : RILEVATI ERRORI BLOCCANTI   <===*");
			listaErrori.put("I999" ,"************ !!! ELABORAZIONE INTERROTTA !!! *****************");

			listaErrori.put("E001" ,"'valore formalmente errato'");
			listaErrori.put("E999" ,"'ERRORE GRAVE'");
			
		}
		return listaErrori;

	}

}
