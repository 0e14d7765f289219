/*
 * Checks the IMU and TASI balances of one E record and reports inconsistencies on the shared
 * IMUTASIParser, using the layout fields that getStructureField finds for the record type. For
 * each tax, elabora derives the amount still due from the dovuta, eccedenza, compensated-excess
 * and paid-installment fields. The sign of that amount decides whether the debit field or the
 * credit field must carry it, and the other must be empty or zero. It then checks that the
 * declared credit matches the computed credit and that refund plus compensation does not exceed
 * it. progressivoRecord can be changed between calls and is stamped on every error raised
 * afterwards.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.util.List;
import java.util.Map;

public class FileIMUTASIRecordE {
	
	private int recordLength = 1900;
	private static int currentYear = 0;
	/**
	 * Passed as the first argument of every ParserException here; setProgressivoRecord changes it
	 * for later calls.
	 */
	private int progressivoRecord = 5;
	public IMUTASIParser parser;
	
	/**
	 * Only stores the parser; elabora reads layouts from it and reports errors to it.
	 */
	public FileIMUTASIRecordE(IMUTASIParser _parser) throws CtrlSysException
	{
		parser = _parser;
	}
	
	/**
	 * Checks the IMU and TASI balances of an E record and adds failures to the parser with
	 * progressivoRecord 5. Any exception, such as a null amount being unboxed, skips every later
	 * check. It reaches the caller as a CtrlSysException unless the parser already holds errors.
	 */
	public void elabora(RecordE recordsE) throws CtrlSysException
	{
		try {
			
            String tipoRecord = recordsE.getTipoRecord();
            
			String cfDic = recordsE.getCodiceFiscaleDichiarante();
			// Unlike the B record, the declarant code goes to CF without a blank check. It is
			// reported only when all three results are non-zero.
			int result = CF.controlla(cfDic, false);
			int resultPIVA = CF.controllaPIVA(cfDic);
			int resultNumerico = CF.controlloNumerico(cfDic);
			if ((result != 0) && (resultPIVA != 0) && (resultNumerico != 0)) {
				
				StructureField sField = getStructureField(tipoRecord, 1);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale del dichiarante '" + cfDic + "' non è formalmente corretto.")
						);
			}		
				
			Long imuADebito = recordsE.getImuADebito();
			Long imuACredito = recordsE.getImuACredito();
			// Amount still due = dovuta - eccedenza + compensata F24 - rate versate. With 1000,
			// 200, 50 and 600 this gives 250. Any null operand throws on unboxing and ends the
			// checks.
			Long imuVersata = recordsE.getImuDovuta()
					- recordsE.getEccedenzaImu()
					+ recordsE.getEccedenzaImuCompensataF24()
					- recordsE.getRateImuVersate();
			
			
			// For an amount due of 0 or more, the credit field must be null or zero.
			if(imuVersata>=0 && imuACredito!=null && !imuACredito.equals(new Long(0))) {
				StructureField sField = getStructureField(tipoRecord, 10);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' non deve essere compilato.")
						);
			}
			
			// A missing debit is reported with 'W', while a wrong value is reported with 'E' by
			// the next check.
			if(imuVersata>=0 && imuADebito==null) {
				StructureField sField = getStructureField(tipoRecord, 9);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' deve essere compilato.")
						);
			}
			
			// Long.equals compares values, so with an amount due of 250 only a debit of 250
			// passes.
			if(imuVersata>=0 && imuADebito!=null && !imuADebito.equals(imuVersata)) {
				StructureField sField = getStructureField(tipoRecord, 9);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'importo '" + sField.getDescription() + "' non è corretto.")
						);
			}
			
			// A negative amount due means a credit. With 300, 100, 0 and 500 the amount is -300,
			// so the debit must be null or zero.
			if(imuVersata<0 && imuADebito!=null && !imuADebito.equals(new Long(0))) {
				StructureField sField = getStructureField(tipoRecord, 9);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' non deve essere compilato.")
						);
			}
			
			if(imuVersata<0 && imuACredito==null) {
				StructureField sField = getStructureField(tipoRecord, 10);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' deve essere compilato.")
						);
			}
			
			// Math.abs returns a long that is boxed back to Long, so for -300 only a credit of 300
			// passes.
			if(imuVersata<0 && imuACredito!=null && !imuACredito.equals(Math.abs(imuVersata))) {
				StructureField sField = getStructureField(tipoRecord, 10);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'importo '" + sField.getDescription() + "' non è corretto.")
						);
			}
			
			Long tasiADebito = recordsE.getTasiADebito();
			Long tasiACredito = recordsE.getTasiACredito();
			// The same formula as for IMU, applied to the TASI fields and checked on fields 15 and
			// 16.
			Long tasiVersata = recordsE.getTasiDovuta()
					- recordsE.getEccedenzaTasi()
					+ recordsE.getEccedenzaTasiCompensataF24()
					- recordsE.getRateTasiVersate();
			if(tasiVersata>=0 && tasiACredito!=null && !tasiACredito.equals(new Long(0))) {
				StructureField sField = getStructureField(tipoRecord, 16);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' non deve essere compilato.")
						);
			}
			
			if(tasiVersata>=0 && tasiADebito==null) {
				StructureField sField = getStructureField(tipoRecord, 15);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' deve essere compilato.")
						);
			}
			
			if(tasiVersata>=0 && tasiADebito!=null && !tasiADebito.equals(tasiVersata)) {
				StructureField sField = getStructureField(tipoRecord, 15);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'importo '" + sField.getDescription() + "' non è corretto.")
						);
			}
			
			if(tasiVersata<0 && tasiADebito!=null && !tasiADebito.equals(new Long(0))) {
				StructureField sField = getStructureField(tipoRecord, 15);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' non deve essere compilato.")
						);
			}
			
			if(tasiVersata<0 && tasiACredito==null) {
				StructureField sField = getStructureField(tipoRecord, 16);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' deve essere compilato.")
						);
			}
			
			if(tasiVersata<0 && tasiACredito!=null && !tasiACredito.equals(Math.abs(tasiVersata))) {
				StructureField sField = getStructureField(tipoRecord, 16);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "L'importo '" + sField.getDescription() + "' non è corretto.")
						);
			}
			

			Long imuPresenteDichiarazione = recordsE.getImuACreditoDichiarazione();
			// The declared credit passes when it is zero or equal to the IMU credit. With an IMU
			// credit of 300, 0 and 300 pass and 250 is reported. A null IMU credit makes any
			// non-zero declared value fail, and a null declared value throws.
			if(!imuPresenteDichiarazione.equals(new Long(0)) && !imuPresenteDichiarazione.equals(recordsE.getImuACredito())) {
				StructureField sField = getStructureField(tipoRecord, 17);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' deve riportare il valore del campo 11")
						);
			}
			
			Long creditoImuRimborso = recordsE.getCreditoImuRimborso();
			Long creditoImuCompensazione = recordsE.getCreditoImuCompensazione();
			// Refund plus compensation is compared with the declared credit; 200 + 150 = 350
			// against 300 is reported. When the declared credit is 0, any positive sum is
			// reported.
			Long sommaCreditoImu = creditoImuRimborso+creditoImuCompensazione;
			if(sommaCreditoImu>imuPresenteDichiarazione) {
				StructureField sField = getStructureField(tipoRecord, 18);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "La somma dei campi 19 e 20 non deve eccedere il campo 18")
						);
			}
			
			Long tasiPresenteDichiarazione = recordsE.getTasiACreditoDichiarazione();
			// Follows the same zero-or-equal rule as IMU, compared with the TASI credit and
			// reported on field 20.
			if(!tasiPresenteDichiarazione.equals(new Long(0)) && !tasiPresenteDichiarazione.equals(recordsE.getTasiACredito())) {
				StructureField sField = getStructureField(tipoRecord, 20);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo '" + sField.getDescription() + "' deve riportare il valore del campo 17")
						);
			}
			
			Long creditoTasiRimborso = recordsE.getCreditoTasiRimborso();
			Long creditoTasiCompensazione = recordsE.getCreditoTasiCompensazione();
			// Follows the same sum limit as IMU; a null refund or compensation value throws on
			// unboxing and ends the checks.
			Long sommaCreditoTasi = creditoTasiRimborso+creditoTasiCompensazione;
			if(sommaCreditoTasi>tasiPresenteDichiarazione) {
				StructureField sField = getStructureField(tipoRecord, 21);
				parser.addErrorsCurrentRecord(
						new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "La somma dei campi 22 e 23 non deve eccedere il campo 21")
						);
			}
		}
		catch (Exception e) {
			// Senza errori già rilevati, i controlli interrotti darebbero esito positivo
			if (!parser.isErrors())
				throw new CtrlSysException(e.toString());
		}
	}
	
	/**
	 * Indexes follow the field order in the parser's structure file for the given record type. An
	 * unknown type throws, which ends the checks.
	 */
	public StructureField getStructureField(String tipoRec, int indexFiled) {
		
		return (StructureField)((StructureRecord)parser.getStructureFile().getRecords().get(tipoRec)).getFileds().get(indexFiled);
	}

	public IMUTASIParser getParser() {
	
		return parser;
	}

	public void setParser(IMUTASIParser parser) {
	
		this.parser = parser;
	}
	
	/**
	 * Exposes the error map of the same parser that elabora reports into.
	 */
	public Map<String, List> getErrori()
	{
		return parser.getErrors();
	}

	/**
	 * Whitespace-only text counts as empty, so "  " is treated like null.
	 */
	private boolean isEmpty(String value) {
		return value == null || value.trim().length() == 0;
	}
	
	public int getProgressivoRecord() {
		return progressivoRecord;
	}

	/**
	 * Affects only errors added by later elabora calls; errors already recorded keep their number.
	 */
	public void setProgressivoRecord(int progressivoRecord) {
		this.progressivoRecord = progressivoRecord;
	}
}
