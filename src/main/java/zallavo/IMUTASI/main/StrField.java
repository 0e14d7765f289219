/*
 * Describes one field of a fixed-layout record: code, start, length, type label, range text,
 * formal-error type, section and description. The constructor sets all eight; afterwards only four
 * can change, and three setters normalize their input.
 */
package zallavo.IMUTASI.main;

public class StrField {
	private String Codice = null;
	private int Inizio = 0;
	private int Lunghezza = 0;
	private String Tipologia = null;
	private String Range = null;
	private char TipoErroreFormale = '\000';
	private String Sezione = null;
	private String Descrizione = null;

	public StrField(String codice, int inizio, int lunghezza, String tipologia, String range, char tipoErroreFormale,
			String sezione, String descrizione) {
		this.Codice = codice;
		this.Inizio = inizio;
		this.Lunghezza = lunghezza;
		this.Tipologia = tipologia;
		this.Range = range;
		this.TipoErroreFormale = tipoErroreFormale;
		this.Sezione = sezione;
		this.Descrizione = descrizione;
	}

	public String getCodice() {
		return this.Codice;
	}

	public int getInizio() {
		return this.Inizio;
	}

	public int getLunghezza() {
		return this.Lunghezza;
	}

	public String getRange() {
		return this.Range;
	}

	public void setRange(String newRange) {
		// A null range becomes the empty string here, though the constructor can still store null.
		this.Range = newRange == null ? "" : newRange;
	}

	public String getTipologia() {
		return this.Tipologia;
	}

	public void setTipologia(String newTipologia) {
		this.Tipologia = newTipologia;
	}

	public char getTipoErroreFormale() {
		return this.TipoErroreFormale;
	}

	public void setTipoErroreFormale(char newTipoErroreFormale) {
		// Any char other than 'W' or a space is stored as 'E'; for example, 'X' becomes 'E' and
		// 'W' stays 'W'. The constructor skips this mapping.
		this.TipoErroreFormale = newTipoErroreFormale != 'W' && newTipoErroreFormale != ' ' ? 'E'
				: newTipoErroreFormale;
	}

	public String getSezione() {
		return this.Sezione;
	}

	public String getDescrizione() {
		return this.Descrizione;
	}

	public void setDescrizione(String newDescrizione) {
		this.Descrizione = newDescrizione == null ? "" : newDescrizione;
	}
}
