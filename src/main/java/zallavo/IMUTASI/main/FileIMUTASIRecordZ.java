package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.util.List;
import java.util.Map;

/**
 * Checks the record counts carried by a Z record. A shortfall is only queued on the parser as a
 * warning and never stops parsing.
 */
public class FileIMUTASIRecordZ{


	
	private int 	recordLength 	= 1900;
	private long 	percentualeTotale 	= 0;
	private long 	percentualeParziale	= 0;
	private static int currentYear 	= 0;
	private int 	progressivoRecord 	= 6;
	public IMUTASIParser parser;			

	
	
	public FileIMUTASIRecordZ(IMUTASIParser parser)
	throws CtrlSysException {
		this.parser = parser;
	}



	/**
	 * Each count below 1 for types B, C, D and E adds a 'W' error, attached to the Z record's
	 * structure fields 1 to 4 in that order.
	 */
	public void elabora (RecordZ recordsZ)
	throws CtrlSysException{
	
		try{
			String tipoRecord = recordsZ.getTipoRecord();
			
			
			
			int numeroRecordB = recordsZ.getNumeroRecordB();
			if (numeroRecordB<1)
			{
				StructureField sField = getStructureField(tipoRecord,1);

				// progressivoRecord stays 6 because nothing in this class changes it.
				parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord,
                        sField, 'W', 3,
                        "Record B - valore consentito 1." ));
			}
			
			int numeroRecordC = recordsZ.getNumeroRecordC();
			if (numeroRecordC<1)
			{
				StructureField sField = getStructureField(tipoRecord,2);

				parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord,
                        sField, 'W', 3,
                        "Record C - valore minimo consentito 1." ));
			}
			
			int numeroRecordD = recordsZ.getNumeroRecordD();
			if (numeroRecordD<1)
			{
				StructureField sField = getStructureField(tipoRecord,3);
				parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord,
	                        sField, 'W', 3,
	                         "Record D - valore minimo consentito 1." ));
			}
			
			
			int numeroRecordE = recordsZ.getNumeroRecordE();
			if (numeroRecordE<1)
			{
				StructureField sField = getStructureField(tipoRecord,4);
				parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord,
	                        sField, 'W', 3,
	                        "Record E - valore consentito 1." ));
			}
			
			
				
		}catch (Exception e){
			// Any exception is printed and not rethrown. Checks after the failing one are not run,
			// and the caller gets no signal.
			e.printStackTrace();
		}
		
	}
	
			

	
	/**
	 * Restituisce la struttura relativa al filed con indexFiled del record specificato.
	 * @param tipoRec tipo del Record di cui si deve recuperare la struttura.
	 * @param indexFiled index del campo di cui si deve recuperare la struttura.
	 * @return struttura del campo richiesto.
	 */
	public StructureField getStructureField(String tipoRec,int indexFiled){
		// tipoRec must name a record defined in the parser's structure file, and indexFiled must
		// exist in that record.
		return (StructureField) ((StructureRecord) parser.getStructureFile().getRecords().get(tipoRec)).getFileds().get(indexFiled);
	}
	
	
	public IMUTASIParser getParser() {
		return parser;
	}

	/**
	 * @param parser The parser to set.
	 */
	public void setParser(IMUTASIParser parser) {
		this.parser = parser;
	}
	
	
	/**
	 * This is the parser's own error map, so it includes the warnings added by elabora.
	 */
	public Map<String, List> getErrori(){
		return parser.getErrors();
	}
	
	// Metodo interno che verifica se una stringa e' vuota o contiene solo blank.
	private boolean isEmpty (String value){
		return (value==null || value.trim().length()==0);
	}
		
}
