/*
 * Runs the header-record checks: the send progressive against the total number of sends, and the
 * supplier fiscal code through the CF helper. Problems are added to the shared parser's current
 * record instead of thrown, and an unexpected exception becomes a CtrlSysException only when the
 * parser holds no errors yet.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.util.List;
import java.util.Map;

public class FileIMUTASIRecordA {
	private int recordLength = 1200; // Lughezza record
	private int progressivoRecord = 1;

	private static int currentYear = 0;

	private RecordA recordsA;
	public IMUTASIParser parser;
	
	public FileIMUTASIRecordA(IMUTASIParser parser) throws CtrlSysException{
		
		this.parser = parser;
	}
	
	public void elabora(RecordA recordsA) throws CtrlSysException
			 {
			// Each check only records an error, so all of them run on the same record; in the
			// first, excluding 0 means only a negative progressive is reported.
			try{
					//Controllo Sui progressivi invio telemtrico
					if (recordsA.getProgInvioTelematico()!=0 && recordsA.getProgInvioTelematico() < 1) {
						// CONTROLLA CHE IL PROSSIVO TRASMISSIONE SIA >= 1
						StructureField sField = getStructureField(
								recordsA.getTipoRecord(), 7);
						parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
								recordsA.getTipoRecord(), sField,
								'E', 3,
								"Il progressivo invio deve essere maggiore di zero."));
					}
					// This comparison runs only when both the progressivo and the total are
					// present and non-zero.
					if(recordsA.getProgInvioTelematico()!=0 && recordsA.getNumeroTotaleInvii()!=null && recordsA.getNumeroTotaleInvii()!=0){
						if (recordsA.getProgInvioTelematico() > recordsA.getNumeroTotaleInvii()) {
							// CONTROLLA CHE IL PROGRESSIVO TRASMISSIONE SIA <= NUMERO TOTALE INVII
							StructureField sField = getStructureField(
									recordsA.getTipoRecord(), 7);
							parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
									recordsA.getTipoRecord(), sField,
									'E', 3,
									"Il progressivo invio deve essere minore o uguale al totale degli invii."));
						}
					}
					// Reached only with a total below 1 that is smaller than the progressive, e.g.
					// total 0 and progressive 2.
					if (recordsA.getNumeroTotaleInvii() != null && recordsA.getNumeroTotaleInvii() < 1 &&
							recordsA.getProgInvioTelematico() > recordsA.getNumeroTotaleInvii()) {
						// CONTROLLA CHE IL NUMERO TOTALE SIA >= 1
						StructureField sField = getStructureField(
								recordsA.getTipoRecord(), 7);
						parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
								recordsA.getTipoRecord(), sField,
								'E', 3,
								"Il progressivo invio deve essere inferiore al numero totale invii."));

					} 
				
					
					// verifica sui codici fiscali del fornitore              
					if (!isEmpty(recordsA.getCodiceFiscaleFornitore())
							&& CF.controlla(recordsA.getCodiceFiscaleFornitore(),false)!=0
							&& CF.controllaPIVA(recordsA.getCodiceFiscaleFornitore())!=0
							&& CF.controlloNumericoCF(recordsA.getCodiceFiscaleFornitore()) != 0) {
						// The code is rejected only when the personal-code check, the VAT-number
						// check and the numeric-code check all return non-zero, so passing any one
						// is enough; a blank code is not checked here.
						StructureField sField = getStructureField(
								recordsA.getTipoRecord(), 4);
						parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
								recordsA.getTipoRecord(), sField,
								'E', 3,
										"Il codice fiscale del fornitore '" + recordsA.getCodiceFiscaleFornitore()
										+ "' non è formalmente corretto."));
					}
					
				} catch (Exception e) {
					// Any exception, including a failed field lookup, lands here.
					e.printStackTrace();
					// Senza errori già rilevati, i controlli interrotti darebbero esito positivo
					if (!parser.isErrors())
						throw new CtrlSysException(e.toString());
				}
			}
			
	//GET STRUCTURE FIELD
	public StructureField getStructureField(String tipoRec, int indexFiled) {
		// Same lookup as in FileIMUTASI: record layout by type letter, then the field by index.
		return (StructureField) ((StructureRecord) parser.getStructureFile().getRecords().get(tipoRec)).getFileds().get(indexFiled);
	}
	
	public IMUTASIParser getParser() {
		return parser;
	}

	public void setParser(IMUTASIParser parser) {
		this.parser = parser;
	}

	
	public Map<String, List> getErrori(){
		// Returns the parser's whole error map, not only the errors of this record.
		return parser.getErrors();
	}
	
	private boolean isEmpty(String value) {
		return (value == null || value.trim().length() == 0);
	}
	
}
