package zallavo.IMUTASI.main;

import java.io.Serializable;
import java.util.StringTokenizer;

public class StrErrore implements Serializable {
	private static final long serialVersionUID = -1198403980988724698L;
	String spaces = "                                                                                ";
	private char _type = '\u0000';
	private int _cod = 0;
	private char _recordType = '\u0000';
	private int _progPagam = 0, _progRiga = 0;
	private String _fieldName = ".";
	private String _value = ".";
	private String _suggerimenti = ".";

	public StrErrore(char type, int cod, String messaggio) {
		this._type = type;
		this._cod = cod;
		this._suggerimenti = messaggio;
	}

	public StrErrore(char type, int cod) {
		this._type = type;
		this._cod = cod;
	}

	public StrErrore(char type, String messaggio) {
		this._type = type;
		this._cod = 4;
		this._suggerimenti = messaggio;
	}

	public StrErrore(String suggerimenti) {
		this._type = ChkErrori.tipoINFO;
		this._cod = 4;
		this._suggerimenti = suggerimenti;
	}

	public static StrErrore parse(String record) {
		char type = '\u0000';
		int cod = 0;
		int progPagam = 0;
		int progRiga = 0;
		String value = ".";
		String suggerimenti = ".";
		StringTokenizer tokenizer = new StringTokenizer(record, "#");
		if (tokenizer.hasMoreTokens()) {
			type = tokenizer.nextToken().charAt(1);
		}
		if (tokenizer.hasMoreTokens()) {
			cod = Integer.parseInt(tokenizer.nextToken());
		}
		if (tokenizer.hasMoreTokens()) {
			suggerimenti = tokenizer.nextToken().trim();
		}
		if (suggerimenti.equals("."))
			suggerimenti = "";
		StrErrore errore = new StrErrore(type, cod, value);
		errore.setProgPagam(progPagam);
		errore.setProgRiga(progRiga);
		errore.addSuggerimenti(suggerimenti);
		return errore;
	}

	public String toCodeString() {
		String riga = "§" + this._type + "#" + this._cod + "#"
				+ (this._suggerimenti.equals("") ? "." : this._suggerimenti).replace('#', '§') + "#";
		return riga;
	}

	public String toPrinterString() {
		String msg = "";
		String riga = "";
		if (this._suggerimenti.trim().length() > 0) {
			riga = riga + this._suggerimenti.replace('§', '#');
		}
		if (this._type == ChkErrori.tipoINFO) {
			msg = getErrorDescription();
			if (msg.trim().length() == 0)
				msg = riga;
			return split(msg);
		}
		if (this._type == ChkErrori.tipoERROR) {
			msg = riga;
			return split(msg, 62);
		}
		msg = msg + this._suggerimenti;
		return msg;
	}

	private String split(String s, int n) {
		String ir = "* ";
		String fr = " *";
		StringBuffer rt = new StringBuffer();
		StringBuffer l = new StringBuffer("* ==> ");
		String[] sp = s.split(" ");
		for (int i = 0; i < sp.length; i++) {
			if (l.length() + sp[i].length() < n - 6) {
				l.append(sp[i]);
				l.append(" ");
			} else {
				filler(l, n - 2);
				l.append(fr);
				l.append("\r\n");
				rt.append(l.toString());
				l = new StringBuffer(ir);
				l.append(sp[i]);
				l.append(" ");
			}
		}
		filler(l, n - 2);
		l.append(fr);
		rt.append(l.toString());
		return rt.toString() + '\r' + '\n';
	}

	private void filler(StringBuffer rt, int n) {
		while (rt.length() < n)
			rt.append(" ");
	}

	private String split(String riga) {
		if (riga == null)
			return "";
		if (riga.trim().length() == 0)
			return "";
		if (riga.length() == 62)
			return riga + '\r' + '\n';
		String righe = "";
		String appo = riga + this.spaces;
		if (appo.charAt(0) == '-') {
			while (appo.trim().length() > 0) {
				appo = "* " + appo;
				righe = righe + appo.substring(0, 60) + " *" + '\r' + '\n';
				appo = appo.substring(60) + this.spaces;
			}
			return righe;
		}
		boolean isFirstLine = true;
		String allinea = "";
		if (riga.startsWith("ATTENZIONE! ")) {
			allinea = "           ";
		} else if (riga.startsWith("ERRORE! ")) {
			allinea = "       ";
		} else if (riga.startsWith("ERRORE DI SISTEMA! ")) {
			allinea = "                  ";
		}
		while (appo.trim().length() > 0) {
			if (isFirstLine) {
				appo = "* " + appo.replaceAll("! ", "!>");
				isFirstLine = false;
			} else {
				appo = "|" + allinea + ">" + appo;
			}
			righe = righe + appo.substring(0, 60) + "<|" + '\r' + '\n';
			appo = appo.substring(60) + this.spaces;
		}
		return righe;
	}

	public void addSuggerimenti(String msg) {
		if (this._suggerimenti.equals("."))
			this._suggerimenti = "";
		if (this._suggerimenti.length() > 0)
			this._suggerimenti = this._suggerimenti + ", ";
		this._suggerimenti = this._suggerimenti + msg;
	}

	public void setProgPagam(int pr) {
		this._progPagam = pr;
	}

	public void setProgRiga(int pr) {
		this._progRiga = pr;
	}

	public int getCodice() {
		return this._cod;
	}

	public char getTipo() {
		return this._type;
	}

	public String getCodSezione() {
		if (this._recordType == ' ' || this._fieldName.length() == 0) {
			return "";
		}
		String sezCod = "";
		try {
			sezCod = StructureBase.getStrField(this._recordType, this._fieldName).getSezione();
		} catch (CtrlSysException e) {
			e.printStackTrace();
		}
		return sezCod;
	}

	public String getDescrSezione() {
		if (this._recordType == ' ' || this._fieldName.length() == 0) {
			return "";
		}
		String sezCod = "";
		try {
			sezCod = StructureBase.getStrField(this._recordType, this._fieldName).getSezione();
		} catch (CtrlSysException e) {
			e.printStackTrace();
		}
		return StructureBase.getDescSezione(sezCod);
	}

	public String getValore() {
		return this._value;
	}

	public int getProgRiga() {
		return this._progRiga;
	}

	public int getProgPagam() {
		return this._progPagam;
	}

	public String getSuggerimenti() {
		return this._suggerimenti;
	}

	private String getErrorDescription() {
		String rc = "000" + Integer.toString(this._cod);
		rc = this._type + rc.substring(rc.length() - 3);
		return ChkErrori.getDescrizione(rc);
	}

	public String toWebString() {
		String riga;
		if (this._type == ChkErrori.tipoWARNING) {
			riga = "ATTENZIONE! ";
		} else if (this._type == ChkErrori.tipoERROR) {
			riga = "ERRORE! ";
		} else if (this._type == ChkErrori.tipoSYSTEM) {
			riga = "ERRORE DI SISTEMA! ";
		} else {
			return "";
		}
		riga = riga + getErrorDescription() + " per il campo "
				+ StructureBase.getDescField(this._recordType, this._fieldName) + ": " + this._suggerimenti;
		return riga;
	}
}
