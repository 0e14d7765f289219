package zallavo.IMUTASI.main;

/**
 * Classe relativa gli errori di sistema.
 * Verrà sollevata quando un record del file di input non ha la lunghezza prevista o assente
 */
public class CtrlSysException extends Exception
{
	/**
	 * Fixed value so serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1407442765794192386L;
	
	
	/**
	 * CtrlSysException constructor comment.
	 * @param s java.lang.String
	 */
	public CtrlSysException(String s)
	{
		super(s);
	}
}
