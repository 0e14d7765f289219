package zallavo.IMUTASI.main;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Classe dei controlli sul file telematico IMUTASI.
 * Effettua gli unici controlli di accesso/apertura del file in ingresso e sul file dei diagnostici.
 * Crea il file dei diagnostici.
 * Crea il file dei documenti conformi.
 * 
 */
public class CtrlFile
{

	/** RC di Applicazione  0,4,8,16 **/
	public static final int rcOK = 0;
	public static final int rcWarning = 4;
	public static final int rcError = 8;
	public static final int rcSystemError = 16;

	public static final int lRecFUG = 0;
	/**
	 * Six digits, two per version part: "010003" is shown as 1.0.3 by descrizione().
	 */
	private static final String ApplVers = "010003";
	/**
	 * Read by descrizione() as ddMMyyyy: "21112014" becomes 21/11/2014.
	 */
	private static final String ApplData = "21112014";
	private static final String spaces = "                                                            ";
	public static final int MaxRecM = 999;
	public static final int esitoOK = 0;
	public static final int esitoNOK = 1;
	/**
	 * Assigned only in main; setEsitoFinale splits the file name on it, so main must run first.
	 */
	private static String SEP;

	//ERRORI riscontrati nell'applicazione
	public static Vector<StrErrore> _vErrori = new Vector<StrErrore>();

	// Percentuale di completamento dell'operazione di controllo
	private static Integer _percentuale = new Integer(0);

	// Errori non riferibili al singolo file (Errori di Sistema)
	private static String _mainException = new String("");

	// Esito dell'elaborazione (esitoOK / esitoNOK)
	private static int _esito = esitoNOK;

	private static String _riepilogo = new String("");
	private static Boolean _autentica = new Boolean(false);


	/**
	 * Return the ApplVers
	 * @return String
	 */
	public static String getApplvers()
	{
		return ApplVers;
	}

	/**
	 * Return the ApplData
	 * @return String
	 */
	public static String getAppldata()
	{
		return ApplData;
	}


	/*
	 * Restituisce la descrizione dell'applicazione
	 * INPUT:    Nessuno
	 * OUTPUT:   Stringa
	*/
	public static String descrizione() {
		// parseInt drops the leading zero of each pair, so "01" prints as 1.
		int p1  = Integer.parseInt(ApplVers.substring(0,2));
		int p2  = Integer.parseInt(ApplVers.substring(2,4));
		int p3  = Integer.parseInt(ApplVers.substring(4,6));

		String gg = ApplData.substring(0,2);
		String mm = ApplData.substring(2,4);
		String aaaa = ApplData.substring(4);

		String ApplDesc = "Dichiarazione IMUTASI ENC          "
			+ p1 + "." + p2 + "." + p3 + " " + gg + "/" + mm + "/" + aaaa
			+ "...............................";

		 // The dot padding guarantees at least 53 characters. With the current values the text is
		 // 51 characters plus two dots, and the fixed length keeps the I001 banner line aligned.
		 return ApplDesc.substring(0,53);
	}


	/**
	 * Return the _esito
	 * @return int
	 */
	public static int getEsito()
	{
		return _esito;
	}

	/**
	 * Return the _mainException
	 * Eccezioni di sistema in fase di elaborazione
	 * @return String
	 */
	public static String getMainException()
	{
		return _mainException;
	}

	/**
	 * Restituisce un Vector con i flag false e true
	 * @return Vector
	 */
	public static Vector getParametri()
	{
		Vector x = new Vector();
		x.addElement(new Boolean(false));
		x.addElement(new Boolean(true));

		return x;
	}

	/**
	 * Return the _percentuale
	 * @return Integer
	 */
	public static Integer getPercentuale()
	{
		return _percentuale;
	}


	private static Boolean isAutentica()
	{
		return _autentica;
	}

	public static void main(String[] args) {

		String system_name = System.getProperty( "os.name");
		system_name = system_name == null ? "" : system_name.toUpperCase();
		String version = System.getProperty( "os.version" );
		version = version == null ? "0.0" : version.toUpperCase();

		// Get the Operating System
		if(system_name.startsWith("WINDOWS NT") && (version.compareTo("6.0") >= 0))
		{
			// Applied only when os.name starts with "WINDOWS NT" and os.version, compared as a
			// string, is not below "6.0".
			TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"));
		}

		SEP = File.separator;
		String PATH_APPL = System.getProperty("user.dir") + SEP;
		String PATH_RESOURCES = PATH_APPL+"it"+SEP+"zallavo"+SEP+"BQJCB102" + SEP + "Resources" + SEP;

		String key = System.getProperty("APPL_KEY");
		// Defaults are installed only when APPL_KEY is unset, blank or equal to this value; any
		// other key keeps the caller's properties.
		if(key == null || key.trim().length() == 0 || key.equals("F24EPCONTROLLI"))
		{
			System.setProperty("APPL_KEY", "F24CONTROLLI");
			System.setProperty("APPL_VERS", ApplVers);
			System.setProperty("APPL_DATA", ApplData);
			System.setProperty("APPL_TITLE", CtrlFile.descrizione());
			System.setProperty("PATH_RESOURCES", PATH_RESOURCES);
		}

		// errori
		_vErrori = new Vector<StrErrore>();// Vector di StringhErrore
		_percentuale = new Integer(0);

		_mainException = new String("");
		_esito = esitoNOK;

		_riepilogo = new String("");

		//------------------------------------
		//CASO 1: Controlli sul file
		//------------------------------------
		String inFile = "";
		String outFile = "";
		String corretto = "";                 //if not define any the aplication will not create the corret IMUTASI File

		//----------------------------------
		//   VERIFY & SET MAIN PARAMETERS
		//----------------------------------
		{

			//*********** PARAM - 1 PARAMETRO DI INGRESSO *******************
			if (args.length > 0 && args[0] != null)
			{
				// ha indicato il file di input
				if (isFile(args[0],'r'))
				{
					inFile = args[0].trim();
				}
				else
				{
					setMainException("File telematico '"+ args[0].trim() + "' non Trovato.");
				}
			}
			// ******* PARAM - 1
			else
			{
				setMainException("Parametro 'Nome File Telematico' obbligatorio.");
			}



			//*********** PARAM - 2 PARAMETRO DI OUTPUT (diagnostici) *******************
			if (args.length > 1 && args[1] != null)
			{
				// ha indicato il file di output
				if (isFile(args[1],'w'))
				{
					// isFile with 'w' has already deleted any existing file of this name, so the
					// old diagnostics are gone before any check runs.
					outFile = args[1].trim();

				}
				else
				{
					setMainException("File dei diagnostici '"+ args[1].trim() + "' non valido o bloccato in scrittura da altra applicazione.");
				}
			}
			else
			{
				setMainException("Parametro 'Nome File dei diagnostici' obbligatorio.");

			}


			//*********** PARAM - 3 PARAMETRO di CORRETTI *******************
			//VERIFY PARAMETER AND FILE
			
			if (args.length > 2 && args[2] != null)
			{
				// As with the diagnostics file, an existing conformant file is deleted during this
				// check. Authentication is switched on only for a non-blank name.
				if (isFile(args[2],'w'))
				{
					corretto = args[2].trim();
					if(corretto.length() > 0)
						setAutentica(new Boolean(true)); //sono in Autentica

				}
				else
				{
					setMainException("File dei documenti conformi '"+ args[2].trim() + "' non valido o bloccato da altra applicazione.");
				}
			}
			

			//************* CHECK CERTIFICA -> AUTENTICA ******************
			if (isAutentica())
			{
				//L'indicazione di autentica implica l'indicazione di certifica.
				if (corretto.length() == 0)
				{
					setMainException("Indicare un nome di File, contenente i documenti conformi, diverso da quello su cui effettuare il controllo.");
				}
			}
		}



		//----------------------------------
		//   VERIFY FILE
		//----------------------------------

		//** Effettuati solo se i parametri sono congrui*****
		//Inizializza flag con errori bloccanti (file mal formato)
		boolean isFileOk = true;

		//Se nessun errore sul main
		if (getMainException().equals("") )
		{
			//Apre e Legge il file passato.

			try {
				FileIMUTASI fileIMUTASI = new FileIMUTASI(inFile);
				if (fileIMUTASI.getParser().isErrors()) {
					Map<String, List> errori = fileIMUTASI.getParser().getErrors();
					for (int r=0; r < errori.size(); r++) {
						// Parser errors are keyed by the zero-based record index as a decimal
						// string. Only keys "0" to size-1 are visited, and the message shows the
						// index plus one.
						List erroriRecord = errori.get(r+"");
						if (erroriRecord!=null && erroriRecord.size()>0) {
							//Errori da recuperare per concatenare alla stringa 
							_vErrori.addElement(new StrErrore(ChkErrori.tipoINFO,"Record : "+(r+1)));
							for (int i=0;i<erroriRecord.size(); i++) {
								_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR,erroriRecord.get(i).toString()));
							}
						}
					}
					isFileOk = false;
				}

				// FLAG_CONTROLLO of record A is set to "1" only when no ERROR or SYSTEM entry was
				// collected; warnings alone still allow it.
				if (getMaxRc(_vErrori) < rcError) {
					fileIMUTASI.setContenutoCampo('A', "FLAG_CONTROLLO", "1");
				}
				
				// The conformant file is saved and authenticated only when the parser reported no
				// errors and a third argument was given. Otherwise an INFO entry with code 0 is
				// appended instead.
				if (isFileOk && args.length > 2 && args[2] != null){
					fileIMUTASI.salva(corretto);
					CheckAuth.makeAutentica(corretto, false,ApplVers,ApplData);
				} else {
					_vErrori.addElement(new StrErrore(ChkErrori.tipoINFO, 0));
				}
				
				setEsitoFinale(inFile,_vErrori );

			} catch(CtrlSysException e) {
				// These explanatory lines are all of ERROR type, so getMaxRc returns rcError and
				// setEsitoFinale builds the negative outcome.
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "Il file non \u00e8 coerente con le specifiche tecniche"));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "Possibili cause di errore:"));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, ""));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "1) Assenza di uno dei record (A, B, C, D, E, Z);"));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "2) Lunghezza dei record inferiore a 1900 byte;"));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "3) Duplicazione non consentita di un record;"));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "4) Il codice fiscale del dichiarante deve essere "));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "   riportato correttamente su tutti i record"));
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, "5) La dimensione massima del file \u00e8 di 3MB"));
				setEsitoFinale(inFile,_vErrori );
			} catch(Exception e){
				// Any other exception is printed and added as an error, with the outcome header, to
				// the diagnostics file.
				e.printStackTrace();
				_vErrori.addElement(new StrErrore(ChkErrori.tipoERROR, e.toString()));
				setEsitoFinale(inFile,_vErrori );
			}
		}

		//Salvataggio degli ERRORI NEL FILE dei DIAGNOSTICI
		MakeDgn.saveErrors(_vErrori,outFile);//Crea l'oggetto e scrive il file

		//Forza 100%
		refreshPercentuale(100, 100);

	}

	/**
	 * Imposta il valore della percentuale di completamento in un range tra 0 e 100
	 * INPUT: totale record del file IMUTASI e indice del record (listaRecord)
	 * OUTPUT:  Nessuno
	 */
	public static void refreshPercentuale(long total, long current )
	{
		// Float division, then rounding half up: 37 of 200 gives 18.5, stored as 19. A zero total
		// gives NaN or infinity; Math.round turns these into 0 or an extreme int, which the clamps
		// below bring back to 0 or 100.
		_percentuale = new Integer(Math.round((float)(current) / (float)(total ) * 100));
		if (_percentuale.intValue() < 0)
		{
			_percentuale = new Integer(0);
		}

		if (_percentuale.intValue() > 100)
		{
			_percentuale = new Integer(100);
		}
	}

	/**
	 * Return the _riepilogo
	 * @return String
	 */
	public static String restituisciRiepilogo()
	{
		return _riepilogo;
	}

	/**
	 * Set the _annulla
	 * @param newAnnulla Boolean
	 */
	public static void setAnnulla(Boolean newAnnulla)
	{
		StructureBase.setAnnulla(newAnnulla);
	}

	/**
	 * Set the _autentica
	 * @param newAutentica Boolean
	 */
	public static void setAutentica(Boolean newAutentica)
	{
		_autentica = newAutentica;
	}

	/**
	 * Set the _mainException
	 * Eccezioni di sistema in fase di elaborazione
	 * @param newMainException String
	 */
	private static void setMainException(String newMainException)
	{
		//Errore blocca l'applicazione
		_esito = esitoNOK;

		// Each message also forces esitoNOK. Several messages are kept, one per line, and main
		// treats any non-empty text as blocking.
		if (_mainException.length() > 0)
		{
			_mainException += "\n";
		}

		_mainException += newMainException;
	}

	/**
	 * INPUT: 	Nome e estensione di un file
	 *					IOType(r = read, w = write)
	 *
	 * Se IOType è 'r' -> ritorna true se è un file e se è accessibile in lettura.
	 * Se IOType è 'w' -> ritorna true se il file non esiste; se esiste ed è un file lo cancella
	 * e ritorna l'esito della cancellazione.
	 *
	 */
	private static boolean isFile(String nomefile, char IOType)
	{

		File f = new File(nomefile);

		if(IOType == 'r')
		{

			if (f.exists() && f.isFile() && f.canRead())
			{
				return true;
			}
			else
			{
				return false;
			}

		}
		else
		{
			if(IOType == 'w')
			{
				if(f.exists())
				{
					if(!f.isFile())
					{
						// A directory of that name is rejected.
						return false;
					}

					// The existing file is deleted right away, even if processing later fails; the
					// result is whether the deletion succeeded.
					return f.delete();
				}
				else
				{
					return true;
				}
			}
		 }

		// Any IOType other than 'r' or 'w' is rejected.
		return false;
	}

	/**
	 * Aggiunge in testa all'elenco degli errori l'intestazione e l'esito finale dei controlli.
	 * @param fileName java.lang.String
	 * @param errors java.util.Vector
	 */
	public static void setEsitoFinale(String fileName, Vector<StrErrore> errors )
	{

		/************************************ ESITO FINALE *************************************/

		// VALORE RITORNATO
		StrErrore errore = null;
		//verifica che il nome del File passato sia privo di percorso
		String[] arrNomeFile=fileName.split(Pattern.quote(SEP));
		//qui il nome del file risulta essere l'ultimo element
		fileName=arrNomeFile[arrNomeFile.length-1];

		//Aggiunge header con versione applicazione e data

		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));

		// Every entry is inserted at index 0, so the header reads in reverse order of the add
		// calls: the last one added becomes the first line.
		int rc = getMaxRc(errors);
		_esito = (rc <= rcWarning) ? esitoOK : esitoNOK;
		// Above 4 means an ERROR or SYSTEM entry was found; 4 means warnings only, and 0 means
		// none.
		if(rc > rcWarning)
		{
			//Esito NEGATIVO -> Elaborazione dei dati interrotta per errori di sistema
			errore = new StrErrore(ChkErrori.tipoINFO, 16);
			errors.add(0,errore);
			errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));
			_riepilogo = " I controlli sul file '"+fileName+"' hanno riscontrato degli ERRORI, che non ne consentono la validazione (ESITO NEGATIVO). Segue il dettaglio:";
			errore = new StrErrore(_riepilogo);
			errors.add(0,errore);
			errore = new StrErrore(ChkErrori.tipoINFO, 9);
			errors.add(0,errore);

		}
		else
		{
			if(rc > rcOK)
			{
				//Esito nei limiti oppure POSITIVO con warning
				errore = new StrErrore(ChkErrori.tipoINFO, 15);
				errors.add(0,errore);
				errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));
				_riepilogo = " I controlli sul file '"+fileName+"' hanno dato ESITO POSITIVO, pur evidenziando alcune anomalie non gravi. Il file risulta comunque VALIDATO e pronto per la fase di 'Predisposizione all'invio'.";
				errore = new StrErrore(_riepilogo);
				errors.add(0,errore);
			}
			else
			{
				//Esito POSITIVO
				errore = new StrErrore(ChkErrori.tipoINFO, 9);
				errors.add(0,errore);
				errore = new StrErrore(ChkErrori.tipoINFO, 15);
				errors.add(0,errore);
				errore = new StrErrore(ChkErrori.tipoINFO, 9);
				errors.add(0,errore);
				errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));
				errore = new StrErrore(ChkErrori.tipoINFO, 9);
				errors.add(0,errore);
				errore = new StrErrore(" Il file risulta quindi VALIDATO e pronto per la fase di 'Predisposizione all'invio'.");
				errors.add(0,errore);
				errore = new StrErrore(ChkErrori.tipoINFO, 9);
				errors.add(0,errore);
				_riepilogo = " I controlli sul file '"+fileName+"' hanno dato ESITO POSITIVO.";
				errore = new StrErrore(_riepilogo);
				errors.add(0,errore);
				errore = new StrErrore(ChkErrori.tipoINFO, 9);
				errors.add(0,errore);

			}

		}
		//Aggiunta la descrizione dell'applicazione utilizzata
		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));
		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 3));
		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 4));
		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));
		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 8));
		String msg = "*            OGGETTO: FILE '"+fileName;
		msg += "'                                                                                ";
		// Padding, cutting to 60 characters and appending " *" gives a 62-character line; long
		// file names are truncated.
		msg = msg.substring(0,60);
		msg += " *";
		errors.add(0,new StrErrore(msg));

		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 1));
		errors.add(0,new StrErrore(ChkErrori.tipoINFO, 0));

	}

	/**
	 * Returns the highest return code among the entries: 16 for SYSTEM, 8 for ERROR, 4 for
	 * WARNING, and 0 for only INFO entries or none.
	 */
	public static int getMaxRc(Vector<StrErrore> errors)
	{
		int rc = rcOK;
		for( int i=0; i< errors.size(); i++)
		{

			StrErrore errore = errors.elementAt(i);
			if(errore.getTipo() == ChkErrori.tipoWARNING)
			{
				if(rc < rcWarning)
					rc = rcWarning;
			}
			else if(errore.getTipo() == ChkErrori.tipoERROR)
			{
					if(rc < rcError)
						rc = rcError;
			}
			else if(errore.getTipo() == ChkErrori.tipoSYSTEM)
			{
					if(rc < rcSystemError)
						rc = rcSystemError;
			}
		}

		return rc;
	}


}
