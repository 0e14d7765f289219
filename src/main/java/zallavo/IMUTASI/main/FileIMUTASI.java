/*
 * Validates a fixed-width text file of 1900-byte records and can rewrite it with a regenerated
 * header and trailer. The constructor checks the file on disk, then runs two passes with separate
 * parsers: one only collects record types to check their order, the other runs each record's
 * checks and gathers header data and declarant codes. Cross-record findings are added to the main
 * parser's error list, while structural faults throw CtrlSysException. salva must follow a
 * successful construction, since it writes the header built by elabora.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserCriticalException;
import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.exception.StructureCriticalException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class FileIMUTASI extends StructureBase {
	private static String filecomuni = "zallavo/IMUTASI/xml/comuni.xml";
	static String filestatoEE = "zallavo/IMUTASI/xml/statiEE.xml"; // letto da Utility
	private String _fileName = new String("");
	/**
	 * Every record, including its CR LF terminator, is this many bytes; apri and salva both rely
	 * on it.
	 */
	private int recordLength = 1900;
	private long nByteLoded = 0;
	public IMUTASIParser parser;
	private IMUTASIParser pControlli;

	//ProgressBar e Bottoni
	private long percentualeParziale = 0;
	private long percentualeTotale = 0;

	//Variabili per calcolare il progressivo record
	private int progressivoRecord = 0;

	private String cf_fornitore = null;
	private String tipo_fornitura = null;
	private String prog_invio = null;
	private String tot_invio = null;
	private String codiceFornitore=null;
	
	/**
	 * Construction order matters: apri rejects bad files before either parser opens them, then
	 * elabora runs both passes; a StructureCriticalException is rethrown as CtrlSysException
	 * carrying only its message.
	 */
	public FileIMUTASI(String FileName) throws CtrlSysException {
		try{
			_fileName = FileName;

			parser = new IMUTASIParser();
			pControlli = new IMUTASIParser();

			apri();
			elabora(_fileName);
		}
		catch(StructureCriticalException e){
			e.printStackTrace();
			throw new CtrlSysException(e.getMessage());
		}
	}

	public FileIMUTASI() {
	}

	//Apertura del  File TXT
	private void apri() throws CtrlSysException {
		File myFile = new File(_fileName);

		if (myFile == null) {
			throw new CtrlSysException("Nome File '" + _fileName
					+ "' errato.");
		}
		if (!myFile.exists()) {
			throw new CtrlSysException("File '" + _fileName
					+ "' inesistente.");
		}
		if (!myFile.canRead()) {
			throw new CtrlSysException("File '" + _fileName
					+ "' non leggibile.");
		}
		if (myFile.length() == 0) {
			throw new CtrlSysException("File '" + _fileName
					+ "' vuoto.");
		}
		// The limit is 3 * 1024 * 1024 = 3145728 bytes.
		if (myFile.length() > 3 * 1024 * 1024) {
			throw new CtrlSysException("Per File '" + _fileName
					+ "' è stata superata la dimesione massima (limite consentito 3MB).");
		}
		// Example: a 3800-byte file holds exactly two records and passes, while a 3801-byte file
		// fails here.
		if (myFile.length() % recordLength != 0) {
			throw new CtrlSysException("Dimensione errata per il file '"+ _fileName + "'.\r\n" + "Ogni riga del file deve essere composta da "
					+ recordLength + " caratteri comprensivi dei caratteri di ritorno a capo (x0Ax0D).");
		}
		// The byte count also seeds the progress total and is later written into the CTR_XML field
		// of the header.
		nByteLoded = myFile.length();
		percentualeTotale = nByteLoded;
	}

	public void salva(String fileName) throws CtrlSysException {
		if (fileName == null || fileName.length() == 0) {
			throw new CtrlSysException("Attenzione! Nome del file da creare, obbligatorio.");
		}
		File appo = new File(fileName);
		// Dopo un salvataggio il file letto è quello salvato: non va cancellato prima di leggerlo.
		if (fileName.equals(_fileName)) {
			throw new CtrlSysException("Il file '" + fileName + "' è il file da cui si legge, impossibile sovrascriverlo.");
		}
		if (appo.exists()) {
			if (!appo.delete()) {
				throw new CtrlSysException("Il file '" + fileName
						+ "' è in uso da un'altra applicazione, impossibile sovrascriverlo.");
			}
		}
		appo = null;

		RandomAccessFile fIn = null;
		RandomAccessFile fOut = null;

		try {
			fIn = new RandomAccessFile(_fileName, "r");
			fOut = new RandomAccessFile(fileName, "rw");
			// The regenerated header is written first, followed by a copy whose first 'A' is
			// replaced by '0', so the output starts with two header lines.
			String rec = getRecA() + '\r' + '\n';
			
			fOut.write(rec.getBytes());

			String nuovoRecordZero = rec.replaceFirst("A","0");
			
			fOut.write(nuovoRecordZero.getBytes());

			// The loop reads one record per iteration; the cancellation flag is checked before
			// each record is written, so a user abort leaves a partly written output file.
			byte[] buf = new byte[recordLength];
			int size = 0;

			while ((size = fIn.read(buf)) != -1) {
				if (getAnnulla())
					throw new CtrlSysException(
							"Operazione interrotta dall'utente.");

				// A short final read is padded to a full record by forcing the last two bytes to
				// CR and LF; bytes between size and those two keep whatever the buffer held from
				// the previous read.
				if (size < recordLength) {
					buf[recordLength - 2] = 13;
					buf[recordLength - 1] = 10;
					size = recordLength;
				}
				char byteA = (char) buf[0];

				// Header records from the input are dropped because the regenerated one replaces
				// them; a trailer record is kept but its type byte becomes '9', and every other
				// record is copied unchanged.
				if (byteA != 'A') {
					if(byteA == 'Z'){
						buf [0]='9';
						fOut.write(buf, 0, size);
					}
					else{
					fOut.write(buf, 0, size);
					}
				}
			}

			// A fresh trailer from getRecZ closes the output, after the renamed input trailer.
			rec = getRecZ() + '\r' + '\n';
			
			fOut.write(rec.getBytes());
			_fileName = fileName;
		} catch (IOException e) {
			// Some IOExceptions carry no message, so the exception's string form is used instead.
			String msg = (e.getMessage() == null) ? e.toString() : e
					.getMessage();
			throw new CtrlSysException(msg + ". Salvataggio interrotto!");
		} finally {
			// Each close is attempted on its own so that a failure closing the input does not
			// leave the output open.
			try {
				if (fIn != null) {
					fIn.close();
				}
			} catch (IOException ioe) {
			}
			try {
				if (fOut != null) {
					fOut.close();
				}
			} catch (IOException ioe) {
			}
		}
	}

	private void elabora(String nomeFile) throws CtrlSysException {
		// parseFile must run before the header fields are set, because it fills the supplier code,
		// supply type and send counters copied into record A.
		setRecA(getDefaultRecA());
		parseFile(nomeFile);
		setContenutoCampo('A', "CTR_XML", Long.toString(nByteLoded));
		setContenutoCampo('A', "FORN_CF", cf_fornitore);
		setContenutoCampo('A', "FORN_TIPO", tipo_fornitura);
		setContenutoCampo('A', "PROG_INVIO", prog_invio);
		setContenutoCampo('A', "TOT_INVIO", tot_invio);
		setContenutoCampo('A', "VERS_MODULO", CtrlFile.getApplvers());
		setContenutoCampo('A', "DATA_MODULO", CtrlFile.getAppldata());
		setRecZ(getDefaultRecZ());
	}

	private void parseFile(String nomeFile) throws CtrlSysException{
		
	    
		try{
			// parser is opened here and pControlli inside the inner try; the finally block closes
			// both whichever step fails.
			parser.openFile(nomeFile);

			//Variabili dei vari record
			Object record = null;
			RecordA recordA = null;
			RecordB recordB = null;
			
			boolean trovatoA = false;
			boolean trovatoB = false;
			boolean trovatoC = false;
			boolean trovatoD = false;
			boolean trovatoE = false;
			boolean trovatoZ = false;

			int countA = 0;
			int countB = 0;
			int countC = 0;
			int countD = 0;
			int countE = 0;
			int countZ = 0;
			
			// The map is keyed by record type, with the count for C and D, so the CF cross check
			// sees the code of every record.
			HashMap<String, String> mapRecordCf = new HashMap<String, String>();


			try{
				pControlli.openFile(nomeFile);
				// The sequence check consumes the whole file through pControlli first, so a
				// misordered file throws before any per-record check runs on parser; it also
				// guarantees that recordA and recordB are set when the cross checks run.
				ControlloSequenza(pControlli);

				while(parser.next()){
					record = parser.getElement();

					if(record instanceof RecordA){
						recordA = (RecordA) record;

						//Ogni record possiede una classe con i propri controlli
						FileIMUTASIRecordA fileRecordA = new FileIMUTASIRecordA(parser);
						fileRecordA.elabora(recordA);

						cf_fornitore = recordA.getCodiceFiscaleFornitore();
						tipo_fornitura = recordA.getTipoFornitore();
						// Counters are zero-padded to four digits, e.g. 3 becomes "0003", before
						// being copied into the header.
						prog_invio=String.format("%04d", recordA.getProgInvioTelematico());
						tot_invio=String.format("%04d",recordA.getNumeroTotaleInvii());	

					}
					if(record instanceof RecordB){
						recordB = (RecordB) record;

						//Ogni record possiede una classe con i propri controlli
						FileIMUTASIRecordB fileRecordB = new FileIMUTASIRecordB(parser);
						// B's checks need the supply type read from A, which the sequence check
						// guarantees came first.
						recordB.setCodiceFornitoreRecordA(tipo_fornitura);
						fileRecordB.elabora(recordB);

						mapRecordCf.put(recordB.getTipoRecord(), recordB.getCodiceFiscaleDichiarante());

					}
					if(record instanceof RecordC){
						RecordC recordC = (RecordC) record;
						

						//Ogni record possiede una classe con i propri controlli
						FileIMUTASIRecordC fileRecordC = new FileIMUTASIRecordC(parser);
						// countC is passed before being incremented, so the first C record sees 0.
						fileRecordC.setCountRecordC(countC);
						fileRecordC.elabora(recordC);
						
						mapRecordCf.put(recordC.getTipoRecord() + countC, recordC.getCodiceFiscaleSoggettoDichiarante());

						countC++;

					}
					if(record instanceof RecordD){
						RecordD recordD = (RecordD) record;
						
						
						FileIMUTASIRecordD fileRecordD = new FileIMUTASIRecordD(parser);
						// D records follow A, B and all C records, so their position is 3 +
						// countC; with two C records every D record gets 5.
						fileRecordD.setProgressivoRecord((2 + countC) + 1);
						fileRecordD.setCountRecordD(countD);
						fileRecordD.elabora(recordD);
						mapRecordCf.put(recordD.getTipoRecord() + countD, recordD.getCodiceFiscaleSoggettoDichiarante());

						countD++;
					}
					if(record instanceof RecordE){
						RecordE recordE = (RecordE) record;
						
						
						FileIMUTASIRecordE fileRecordE = new FileIMUTASIRecordE(parser);
						// E follows all D records: with two C records and one D record, E gets 2 +
						// 2 + 1 + 1 = 6.
						fileRecordE.setProgressivoRecord((2+countC+ 1) +countD);
						fileRecordE.elabora(recordE);
						mapRecordCf.put(recordE.getTipoRecord(), recordE.getCodiceFiscaleDichiarante());

					}
					if(record instanceof RecordZ){
						//Ogni record possiede una classe con i propri controlli
						FileIMUTASIRecordZ fileRecordZ = new FileIMUTASIRecordZ(parser);
						fileRecordZ.elabora((RecordZ) record);

					}
				}//fine WHILE

				ControlliIncrociati(recordA, recordB);

				ControlloIncrociatoCF( mapRecordCf);
				
			}//fine TRY
			catch(CtrlSysException e){
				// Rethrowing keeps only the message, dropping the original stack trace.
				throw new CtrlSysException(e.getMessage());
			}
			
		} catch (IOException e1) {
			throw new CtrlSysException(e1.getMessage());
		}
		catch (ParserCriticalException e) {
			e.printStackTrace();
			throw new CtrlSysException(e.getMessage());
		} finally {

			if (parser != null)
				parser.closeFile();
			if (pControlli != null)
				pControlli.closeFile();
		}
	}
	
	
	/**
	 * The first non-empty value seen becomes the reference and any later differing value throws;
	 * since all codes must match, the unordered HashMap iteration does not change the outcome.
	 * Example: B=X, C0=X, D0=Y throws, and an empty value met after the reference also counts as a
	 * mismatch.
	 */
	private void ControlloIncrociatoCF(HashMap<String, String> mapRecordCF) throws CtrlSysException {
		Iterator<Map.Entry<String, String>> iter = mapRecordCF.entrySet().iterator();
		String cfDichiarante = "";
		
		while (iter.hasNext()) {
		  Map.Entry<String, String> mEntry = iter.next();
		  if(cfDichiarante.equals("")){
			  cfDichiarante = mEntry.getValue();
		  }
		  if(!cfDichiarante.equals(mEntry.getValue())){
			  throw new CtrlSysException( 
					  "Il codice fiscale del dichiarante deve essere riportato correttamente su tutti i record di tipo \"B\",\"C\",\"D\",\"E\"" );
		  }
		}
	}

	//ControlliIncrociati
	private void ControlliIncrociati(RecordA recordA,RecordB recordB) {
		// Findings are added as errors, not thrown: index 0 with progressive 1 targets record A,
		// index 1 with progressive 2 targets record B, anchored to field 4 of A or fields 4 and 42
		// of B.
		progressivoRecord = 1;
		// Supply type "10": the supplier code must equal the intermediary code in B.
		if (recordA.getTipoFornitore().equals("10")){
			if (!recordA.getCodiceFiscaleFornitore().equals(recordB.getCodiceFiscaleIntermediario())) {
				// Il codice fiscale del fornitore deve coincidere con quello dell'intermediario
				StructureField sField = getStructureField(recordA
						.getTipoRecord(), 4);
				parser.addErrorsPerRecord(0, new ParserException(progressivoRecord,
						recordA.getTipoRecord(), sField, 'E',
						3,
						"Codice Fiscale Fornitore " + recordA.getCodiceFiscaleFornitore()
						+ " diverso da Codice Fiscale Intermediario " + recordB.getCodiceFiscaleIntermediario() + "."));
			}
		}

		// Supply type "01": the supplier must be the declarant; the same mismatch is reported
		// again on record B below.
		if (recordA.getTipoFornitore().equals("01")
				&& !recordA.getCodiceFiscaleFornitore().equals(recordB.getCodiceFiscaleDichiarante())) {
			// Il CODICE FISCALE del record A e il CODICE FISCALE del dichiarante del record B devono coincidere
			StructureField sField = getStructureField(recordA.getTipoRecord(), 4);
			parser.addErrorsPerRecord(0, new ParserException(
					progressivoRecord,
					recordA.getTipoRecord(),
					sField,
					'E',
					3,
					"Codice Fiscale Fornitore diverso da Codice Fiscale Soggetto dichiarante."));
		}
		
		progressivoRecord = 2;

		if (recordA.getTipoFornitore()!=null && recordA.getTipoFornitore().equals("01") && 
				!recordA.getCodiceFiscaleFornitore().equals(recordB.getCodiceFiscaleDichiarante())){
			StructureField sField = getStructureField(recordB.getTipoRecord(), 4);
			parser.addErrorsPerRecord(1, new ParserException(
					progressivoRecord,
					recordB.getTipoRecord(),
					sField,
					'E',
					3,
					"Tipo fornitore uguale a 01. Il codice fiscale del dichiarante deve essere uguale al codice fiscale del contribuente."));
		}
		// With type "10" an empty intermediary code is an error; with type "01" a non-empty one
		// is.
		if (recordA.getTipoFornitore()!=null && recordA.getTipoFornitore().equals("10") && 
				isEmpty(recordB.getCodiceFiscaleIntermediario())){
			StructureField sField = getStructureField(recordB.getTipoRecord(), 42);
			parser.addErrorsPerRecord(1, new ParserException(
					progressivoRecord,
					recordB.getTipoRecord(),
					sField,
					'E',
					3,
					"Tipo fornitore uguale a 10. Richiesto il codice fiscale dell'intermediario."));
		}
		if (recordA.getTipoFornitore()!=null && recordA.getTipoFornitore().equals("01") &&
				!isEmpty(recordB.getCodiceFiscaleIntermediario())){
			StructureField sField = getStructureField(recordB.getTipoRecord(), 42);
			parser.addErrorsPerRecord(1, new ParserException(
					progressivoRecord,
					recordB.getTipoRecord(),
					sField,
					'E',
					3,
					"Tipo fornitore uguale a 01. Il codice fiscale dell'intermediario non è richiesto."));
		}
		// Objects.equals tolerates a null company code in B; this can report on field 42 alongside
		// the empty-intermediary error above.
		if(!Objects.equals(recordA.getCodiceFiscaleFornitore(), recordB.getCodiceFiscaleSocietaDichiarante())
				&& isEmpty(recordB.getCodiceFiscaleIntermediario())
				&& recordA.getTipoFornitore().equals("10")){
			StructureField sField = getStructureField(recordB.getTipoRecord(), 42);
			parser.addErrorsPerRecord(1, new ParserException(
					progressivoRecord,
					recordB.getTipoRecord(),
					sField,
					'E',
					3,
					"Codice Fiscale Fornitore diverso da Codice Fiscale Soggetto dichiarante. Richiesto il codice fiscale dell'intermediario."));
		}
		
		
	}

	/**
	 * Builds a string of one type letter per record, e.g. "ABCCDEZ", which must match the whole
	 * pattern: one A, one B, at least one C, at least one D, one E, one Z, in that order; "ABCEZ"
	 * fails for lacking D.
	 */
	private void ControlloSequenza(IMUTASIParser parser) throws CtrlSysException {
		Object record = null;
		
		StringBuilder sequenzaRecord = new StringBuilder(); 
		
		try {
			while(parser.next()){
				record = parser.getElement();
				if(record instanceof RecordA){
					sequenzaRecord.append( ((RecordA)record).getTipoRecord() );
				} if(record instanceof RecordB){
					sequenzaRecord.append( ((RecordB)record).getTipoRecord() );
				}if(record instanceof RecordC){
					sequenzaRecord.append( ((RecordC)record).getTipoRecord() );
				}if(record instanceof RecordD){
					sequenzaRecord.append( ((RecordD)record).getTipoRecord() );
				}if(record instanceof RecordE){
					sequenzaRecord.append( ((RecordE)record).getTipoRecord() );
				}if(record instanceof RecordZ){
					sequenzaRecord.append( ((RecordZ)record).getTipoRecord() );
				}
			}
			
			String regex = "[A]{1}[B]{1}[C]+[D]+[E]{1}[Z]{1}";
			
		    if ( !Pattern.matches(regex, sequenzaRecord.toString()))
		        throw new CtrlSysException( "Sequenza record errata" );
			
		} catch (ParserCriticalException e) {
			// A critical parse error during this pass is reported with a generic message, losing
			// the original one.
			throw new CtrlSysException( "Errore nel parser" );
		}
		
	}
	

	/**
	 * Blank counts as empty, so "   " is treated like null.
	 */
	private boolean isEmpty(String value) {
		return (value == null || value.trim().length() == 0);
	}
	
	
	//GETTER E SETTER
	public IMUTASIParser getParser() {
		return parser;
	}

	public void setParser(IMUTASIParser parser) {
		this.parser = parser;
	}
	
	//GET STRUCTURE FIELD
	public StructureField getStructureField(String tipoRec, int indexFiled) {
		// Looks up the record layout by type letter, then the field at the given index in its
		// field list; both casts assume the parser's structure holds those types.
		return (StructureField) ((StructureRecord) parser.getStructureFile().getRecords().get(tipoRec)).getFileds().get(indexFiled);
	}
	
}
