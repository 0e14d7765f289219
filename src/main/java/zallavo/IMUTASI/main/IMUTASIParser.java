/*
 * Parser for the IMUTASI record layout, built on ParserFile with its structure loaded from a fixed
 * resource path; run as a program, it asks that structure to generate its beans.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.ParserFile;
import it.talvalix.eaf.parser.exception.ParserCriticalException;
import it.talvalix.eaf.parser.exception.StructureCriticalException;

import java.io.FileNotFoundException;

public class IMUTASIParser extends ParserFile {
	public IMUTASIParser() throws StructureCriticalException {
		super("zallavo/IMUTASI/main/recordIMUTASI");
	}
	
	// Genera i bean a partire dalla struttura del file.
	public static void main(String[] args) {
		
		try {
			IMUTASIParser fp= new IMUTASIParser();
			fp.getStructureFile().generateBeans();
		} catch (StructureCriticalException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	public void openFile(String nomeFile) throws FileNotFoundException,ParserCriticalException{
		// Delegates to the two-argument ParserFile overload, passing null as the first argument.
		openFile(null, nomeFile);
	}


}
