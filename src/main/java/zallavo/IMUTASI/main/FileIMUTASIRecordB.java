/*
 * Validates one B record field by field and records each problem as a ParserException on the
 * shared IMUTASIParser. Each error carries the record type, the layout field found through
 * getStructureField, and a severity of 'E' or 'W'. elabora runs its checks in a fixed order inside
 * one try block: declarant code, years, cadastral code, phones, foreign-state data, representative
 * data, company code and intermediary section. A failed check never stops the ones after it; only
 * an exception does, and the catch turns it into a CtrlSysException when the parser has no errors
 * yet. The parser must be set, through the constructor or setParser, before elabora runs.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FileIMUTASIRecordB {
	/**
	 * Passed as the first argument of every ParserException built here, so all errors from this
	 * class carry 2.
	 */
	private int progressivoRecord = 2;
	
	static {
		
		// Runs once, when the class loads, so currentYear keeps the year of loading even if the
		// process runs past a year change.
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date());
		currentYear = calendar.get(Calendar.YEAR);
	}
	
	/**
	 * The one sink for every error raised by elabora, and the source of the record layouts read by
	 * getStructureField.
	 */
	public IMUTASIParser parser;
	
	/**
	 * Only stores the parser; nothing is checked until elabora is called.
	 */
	public FileIMUTASIRecordB(IMUTASIParser _parser) throws CtrlSysException {
		parser = _parser;
	}
	
	/**
	 * Runs every check on one B record and adds each failure to the parser's errors with
	 * progressivoRecord 2. The checks are independent, so one record can collect several errors.
	 * Any exception thrown along the way ends the remaining checks for this record. It reaches the
	 * caller as a CtrlSysException unless the parser already holds errors.
	 */
	public void elabora(RecordB recordsB) throws CtrlSysException {
		try {
			
			String cfDic = recordsB.getCodiceFiscaleDichiarante();

            String tipoRecord = recordsB.getTipoRecord();
            // Holds the current date and time; it is read only to cap the declaration year.
            Calendar cal = GregorianCalendar.getInstance();
            
			if (!isEmpty(cfDic))
			{
				// The code is reported only when all three results from CF are non-zero, so a code
				// that yields zero from any one of them passes.
				int result = CF.controlla(cfDic, false);
				int resultPIVA = CF.controllaPIVA(cfDic);
				int resultNumerico = CF.controlloNumericoCF(cfDic);
				if ((result != 0) && (resultPIVA != 0) && (resultNumerico != 0)) {
					StructureField sField = getStructureField(tipoRecord, 1);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale del dichiarante '" + cfDic + "' non è formalmente corretto.")
							);
				}
			}
			
			// A null year throws on unboxing at the first numeric comparison below, which ends
			// every later check through the catch.
			Integer annoDic = recordsB.getAnnoDichiarazione();
			
			// This check and the two range checks below are independent, so one bad year can add
			// up to three errors on field 5.
			if (!isYearValid(annoDic)) 
            {
            	StructureField sField = getStructureField(tipoRecord, 5);
            	parser.addErrorsCurrentRecord(
            			new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'anno della dichiarazione '" + annoDic + "' non è valido.")
            			);
            	
            }
			
			// With a current year of 2024, a declaration year of 2025 is reported here.
			if (annoDic > cal.get(Calendar.YEAR)) {

				StructureField sField = getStructureField(tipoRecord, 5);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'anno della dichiarazione '" + annoDic + "'  non può essere superiore all'anno solare corrente.")
						);
			}
			
			// The lower bound is fixed in the code and does not move with the calendar.
			if (annoDic < 2014) {
				
				StructureField sField = getStructureField(tipoRecord, 5);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'anno della dichiarazione '" + annoDic + "'  non può essere inferiore al 2014.")
						);
			}
			
			Integer annoImpo = recordsB.getPeriodoImposta();
			if (!isYearValid(annoImpo)) 
            {
				StructureField sField = getStructureField(tipoRecord, 6);
            	parser.addErrorsCurrentRecord(
            			new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il periodo d'imposta '" + annoImpo + "' non è valido.")
            			);
            	
            }

							
			// The tax period must trail the declaration year by one or two. With annoDic 2016,
			// only 2015 and 2014 pass, so 2013 or 2016 is reported on field 6.
			if ((annoImpo != annoDic - 1) && (annoImpo !=  annoDic - 2)) {
				StructureField sField = getStructureField(tipoRecord, 6);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il periodo d'imposta '" + annoImpo + "' deve essere uguale o all'anno della dichiarazione -1 oppure -2.")
						);
			}
			
			// A blank cadastral code skips the format check entirely.
			if (!isEmpty(recordsB.getCodiceCatastaleComune()))
			{
				if (!Utility.controllaCodiceCatastale(recordsB.getCodiceCatastaleComune())) 
				{
					StructureField sField = getStructureField(tipoRecord, 7);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, " Codice catastale '" + recordsB.getCodiceCatastaleComune() + "' formalmente non corretto")
							);
				}
			}
			
			// An exact, case-sensitive comparison with no trimming, so "abc" and "ABC " differ; a
			// null contributor code throws and ends the checks.
			if (!recordsB.getCodiceFiscale().equals(cfDic))
			{	
				StructureField sField = getStructureField(tipoRecord, 10);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Codice fiscale del contribuente '" + recordsB.getCodiceFiscale() + "' diverso dal codice fiscale del soggetto dichiarante")
						);
			}
			
			if (!isEmpty(recordsB.getTelefonoPrefisso())) 
			{
				try {
				    // The parsed value is discarded; only parse success matters. parseInt accepts
				    // a leading sign, so "-06" passes, and any value above the int range is
				    // reported even if it is all digits, for example 3331234567.
				    Integer.parseInt(recordsB.getTelefonoPrefisso());
				} catch (NumberFormatException e) {
					StructureField sField = getStructureField(tipoRecord, 11);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il prefisso deve essere numerico. Inserito:  '" + recordsB.getTelefonoPrefisso() + "'")
							);					
				}							
			}
			
			if (!isEmpty(recordsB.getTelefonoNumero())) 
			{
				try {
				    // The same int-range parse as for the prefix, reported with 'W' on field 12.
				    Integer.parseInt(recordsB.getTelefonoNumero());
				} catch (NumberFormatException e) {
					StructureField sField = getStructureField(tipoRecord, 12);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il telefono deve essere numerico. Inserito:  '" + recordsB.getTelefonoNumero() + "'")
							);					
				}							
			}
			//Controllo stati esteri
			if(recordsB.getProvinciaDomicilioFiscale().equals("EE")) {
				// The stored state code is turned into text and prefixed with "Z" before the
				// lookup, so a code of 215 is checked as "Z215".
				if(!Utility.checkCodiceStatiEsteri("Z"+recordsB.getCodiceStatoEsteroResidenza().toString())) {
					StructureField sField = getStructureField(tipoRecord, 20);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Lo stato estero indicato per il contribuente '" + recordsB.getCodiceStatoEsteroResidenza() + "' non è presente nell' Elenco degli stati esteri.")
							);
				}
			}
			//Controllo codice fiscale del rappresentante
			String CFRappresentante = recordsB.getCodiceFiscaleRappresentante();
			if (!isEmpty(CFRappresentante))
			{
				// Uses the same three-result rule as the declarant code, applied to the
				// representative and reported on field 22.
				int result = CF.controlla(CFRappresentante, false);
				int resultPIVA = CF.controllaPIVA(CFRappresentante);
				int resultNumerico = CF.controlloNumericoCF(CFRappresentante);
				if ((result != 0) && (resultPIVA != 0) && (resultNumerico != 0))
				{	
					StructureField sField = getStructureField(tipoRecord, 22);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale del rappresentante '" + CFRappresentante + "' non è formalmente corretto.")
							);
				}
			}
			//Controllo stati esteri per il rappresentante
			if(recordsB.getSiglaProvinciaNascitaRappresentante().equals("EE")) 
			{
				// For the representative, the state is matched by name, taken from the
				// birth-comune field, rather than by code.
				if (!Utility.checkNomeStatiEsteri(recordsB.getComuneNascitaRappresentante()))
				{
					StructureField sField = getStructureField(tipoRecord, 28);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Lo stato estero indicato per il rappresentante '" + recordsB.getComuneNascitaRappresentante().toString() + "' non è presente nell' Elenco degli stati esteri.")
							);
					
				}
			}
			
			//controllo congruenza campi
			
			if((recordsB.getCodiceStatoEsteroResidenza()!=0) && (recordsB.getLocalitaResidenza() == null)){
				// Only null is tested, so an empty or blank locality still passes when a state
				// code is present.
				StructureField sField = getStructureField(tipoRecord, 32);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "La localita' di residenza del rappresentante è obbligatoria in quanto presente il codice stato estero.")
						);
			}
			
			if((recordsB.getCodiceStatoEsteroResidenza()!=0) && (recordsB.getIndirizzoEsteroResidenza() == null)){
				// Like the locality check, only a null address is reported, never a blank one.
				StructureField sField = getStructureField(tipoRecord, 33);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'indirizzo Estero di residenza del rappresentante è obbligatorio in quanto presente il codice stato estero.")
						);
			}
			
			//Controllo Numerico telefono rappresentante
			if (!isEmpty(recordsB.getTelefonoRappresentantePrefisso())) 
			{
				try {
				    // Parsed with the same int-range rule as the contributor's phone fields.
				    Integer.parseInt(recordsB.getTelefonoRappresentantePrefisso());
				} catch (NumberFormatException e) {
					StructureField sField = getStructureField(tipoRecord, 34);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il prefisso del telefono del rappresentante deve essere numerico. Inserito:  '" + recordsB.getTelefonoRappresentantePrefisso() + "'")
							);
				}							
			}
			
			if (!isEmpty(recordsB.getTelefonoRappresentanteNumero())) 
			{
				try {
				    // Parsed with the same int-range rule as the contributor's phone fields; a
				    // failure is reported with 'W' on field 35.
				    Integer.parseInt(recordsB.getTelefonoRappresentanteNumero());
				} catch (NumberFormatException e) {
					StructureField sField = getStructureField(tipoRecord, 35);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il telefono del rappresentante deve essere numerico. Inserito:  '" + recordsB.getTelefonoRappresentanteNumero() + "'")
							);
				}							
			}

			//Controllo Codice Fiscale dichiarante
			String CFDichiarante = recordsB.getCodiceFiscaleDichiarante();
			if (!isEmpty(CFDichiarante))
			{	
				int result = CF.controlla(CFDichiarante, false);
				int resultPIVA = CF.controllaPIVA(CFDichiarante);
				// Uses controlloNumerico, not the controlloNumericoCF used earlier for the same
				// value. The declarant code can therefore be reported twice, on field 1 and on
				// field 36.
				int resultNumerico = CF.controlloNumerico(CFDichiarante);
				if ((result != 0) && (resultPIVA != 0) && (resultNumerico != 0))
				{	
					StructureField sField = getStructureField(tipoRecord, 36);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale del dichiarante '" + CFDichiarante + "' non è valido.")
							);
				}
			}
			
			
			// Skipped when the field holds the all-zero value; a null field throws here and ends
			// the checks.
			if(!recordsB.getCodiceFiscaleSocietaDichiarante().equals("00000000000")) {
				try {
					// Parsing first sends any non-digit value to the catch below, which reports it
					// with 'W'. Values too long for a long, more than 19 digits, go the same way.
					Long.parseLong(recordsB.getCodiceFiscaleSocietaDichiarante());
					int resultPIVA = CF.controllaPIVA(recordsB.getCodiceFiscaleSocietaDichiarante());
					int resultNumerico = CF.controlloNumerico(recordsB.getCodiceFiscaleSocietaDichiarante());
					// Unlike the personal codes, only two results are combined, and both must be
					// non-zero to report.
					if((resultPIVA != 0) && (resultNumerico != 0)) {
						StructureField sField = getStructureField(tipoRecord, 36);
						parser.addErrorsCurrentRecord(
								new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale del della società o ente dichiarante '" + recordsB.getCodiceFiscaleSocietaDichiarante() + "' non è formalmente corretto.")
								);
					}
				}catch (NumberFormatException e) {
					StructureField sField = getStructureField(tipoRecord, 36);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il codice fiscale della società o ente dichiarante deve essere numerico. Inserito:  '" + recordsB.getCodiceFiscaleSocietaDichiarante() + "'")
							);
					
				}
				 
			}
			
			
			// Compares the supplier code from the A record as text, so "10" must match exactly
			// with no padding.
			if (recordsB.getCodiceFornitoreRecordA().equals("10")) 
			{
				//se trasmissione tramite intermediario deve essere anche indicata la sezione "Impegno alla trasmissione telematica"
				if ((recordsB.getCodiceFiscaleIntermediario()==null) || (recordsB.getDataImpegno() == null) || (recordsB.getFirmaIntermediario() == null))
				{
					StructureField sField = getStructureField(tipoRecord, 42);
					parser.addErrorsCurrentRecord(
							new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "La sezione \"Impegno alla trasmissione telematica\" deve essere correttamente compilata ")
							);
				}				
				// A blank but non-null intermediary code passes the null test above and also skips
				// this format check.
				if (!isEmpty(recordsB.getCodiceFiscaleIntermediario()))
				{
					int result = CF.controlla(recordsB.getCodiceFiscaleIntermediario(), false);
					int resultPIVA = CF.controllaPIVA(recordsB.getCodiceFiscaleIntermediario());
					int resultNumerico = CF.controlloNumericoCF(recordsB.getCodiceFiscaleIntermediario());
					if ((result != 0) && (resultPIVA != 0) && (resultNumerico != 0))
					{	
						StructureField sField = getStructureField(tipoRecord, 42);
						parser.addErrorsCurrentRecord(
								new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale dell'intermediario: " + recordsB.getCodiceFiscaleIntermediario() +"' non è formalmente corretto.")
								);
					}
				}			
			}
			
			// With supplier code "01", any non-null intermediary code is reported, even a blank
			// one.
			if (recordsB.getCodiceFornitoreRecordA().equals("01") && (recordsB.getCodiceFiscaleIntermediario()!=null)) 
			{				
				StructureField sField = getStructureField(tipoRecord, 42);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale dell'intermediario: " + recordsB.getCodiceFiscaleIntermediario() +"' non deve essere indicato.")
						);
			}
		} catch (Exception e) {
			
			// Senza errori già rilevati, i controlli interrotti darebbero esito positivo
			e.printStackTrace();
			// Only the exception's toString text is passed on; the original exception is not
			// attached as the cause.
			if (!parser.isErrors())
				throw new CtrlSysException(e.toString());
		}
	}
	
	/**
	 * Returns false only for YearOutOfRangeException; any other exception from Data.find
	 * propagates to elabora's catch.
	 */
	private boolean isYearValid(Integer year) {
		
        try {
        	Data.find(year); // raises an Exception if the supplied year is not a valid one
        	return true;
        } catch (Data.YearOutOfRangeException e){
            return false;
        }
    }
	
	/**
	 * Whitespace-only text counts as empty, so "   " is treated like null.
	 */
	private boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
	
	private static int currentYear;
	
	/**
	 * Looks up the layout for the record type, then the field at the given index. If the type has
	 * no layout, the chained calls throw and elabora stops at that check.
	 */
	public StructureField getStructureField(String tipoRec, int indexFiled) {
		
		return (StructureField)((StructureRecord)parser.getStructureFile().getRecords().get(tipoRec)).getFileds().get(indexFiled);
	}

	public IMUTASIParser getParser() {
	
		return parser;
	}

	/**
	 * Replaces the error sink and layout source for every later elabora call.
	 */
	public void setParser(IMUTASIParser parser) {
	
		this.parser = parser;
	}
}
