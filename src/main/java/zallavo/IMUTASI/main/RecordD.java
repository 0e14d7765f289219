/*
 * Holds one parsed record as a mutable JavaBean: every field is private, and each has a setter
 * that stores the argument unchanged and a getter that returns it, with no checks, conversions or
 * derived values. Numeric fields use the wrapper types Short, Integer and Long, and the date field
 * uses java.util.Date, so null stands for a value that was never set and callers must unbox with
 * care. The class implements Serializable but declares no serialVersionUID, so Java derives the
 * stream identifier from the class shape; adding, removing or retyping a field stops instances
 * serialized before the change from being read back.
 */
package zallavo.IMUTASI.main;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is written, so the implicit no-argument constructor leaves every field null; a
 * record is filled only through the setters, in any order, and nothing checks that all of them
 * were called before the object is used or serialized.
 */
public class RecordD implements Serializable {

	/**
	 * Every text field, this one included, is a plain String kept verbatim: no trimming, padding,
	 * upper-casing or length limit is applied on the way in or out.
	 */
	private String tipoRecord;
	private String codiceFiscaleSoggettoDichiarante;
	/**
	 * Integer rather than int, so a never-set value reads back as null; assigning
	 * getProgressivoModulo() to an int in that state throws NullPointerException on unboxing.
	 */
	private Integer progressivoModulo;
	/**
	 * The filler fields get a getter and setter like the data fields, so whatever text a caller
	 * puts in them comes back unchanged; the class gives them no meaning of its own.
	 */
	private String filler1;
	private String identificativoProduttoreSoftware;
	/**
	 * Short limits the value to -32768..32767; a caller that narrows a larger int with a cast
	 * wraps silently, so (short) 40000 stores -25536.
	 */
	private Short datiImmobileNumeroOrdine;
	/**
	 * First of ten String fields declared in a row, ending with datiImmobileAttRicercaScientifica;
	 * each is independent, and the class neither counts how many are filled nor checks one against
	 * another.
	 */
	private String datiImmobileAttAssistenziali;
	private String datiImmobileAttPrevidenziali;
	private String datiImmobileAttSanitarie;
	private String datiImmobileAttDidattiche;
	private String datiImmobileAttRicettive;
	private String datiImmobileAttCulturali;
	private String datiImmobileAttRicreative;
	private String datiImmobileAttSportive;
	private String datiImmobileAttReligioneECulto;
	private String datiImmobileAttRicercaScientifica;
	private String datiImmobileCaratteristiche;
	private String datiImmobileIndirizzo;
	private String datiImmobileTU;
	private String datiImmobileCodiceCatastale;
	private String datiImmobileSezione;
	private String datiImmobileFoglio;
	private String datiImmobileParticella;
	private String datiImmobileSubalterno;
	private String datiImmobileCategoria;
	private String datiImmobileClasse;
	private String datiImmobileProtocollo;
	/**
	 * Held as a String, not a number, so leading zeros and blanks survive and nothing here parses
	 * or range-checks it.
	 */
	private String datiImmobileAnno;
	private String datiImmobileStorico;
	/**
	 * Long, so values above the int limit of 2147483647 fit; like the other wrapper fields it is
	 * null until set.
	 */
	private Long datiImmobileValore;
	private String datiImmobileEsente;
	/**
	 * Short like datiImmobileNumeroOrdine; nothing in this class bounds it to 0..100 or any other
	 * range, so any short value, negative ones included, is stored.
	 */
	private Short datiImmobilePercentualePossesso;
	/**
	 * The only java.util.Date field; Date is mutable and is shared by reference through its setter
	 * and getter.
	 */
	private Date datiImmobileInizioTerminePossesso;
	private String datiImmobileAcquisto;
	private String datiImmobileCessione;
	private String datiImmobileAgenziaEntrate;
	private String datiImmobileEstremiTitolo;
	private String filler2;
	private String filler3;
	/**
	 * First of five Integer fields that lead up to didatticaPerImponibilita; the class stores each
	 * one separately and computes no total from them.
	 */
	private Integer didatticaRapportoPercSuperficieTot;
	private Integer didatticaRapportoPercSuperficieGiorni;
	private Integer didatticaRapportoPercNumeroSoggettiTot;
	private Integer didatticaRapportoPercNumeroSoggettiGiorni;
	private Integer didatticaRapportoPercGiorni;
	/**
	 * ControlliTest expects a diagnostic saying that the Didattica percentuale di imponibilità
	 * must equal the sum of the 5 preceding fields; this class keeps no such rule, so a call to
	 * this setter never adjusts or checks the five values above.
	 */
	private Integer didatticaPerImponibilita;
	/**
	 * didatticaCm and didatticaCms are both Long and are not compared here; ControlliTest sets
	 * them to 100 and 50 and expects diagnostics stating that CM: 100 is greater than CMS: 50.
	 */
	private Long didatticaCm;
	private Long didatticaCms;
	/**
	 * The two case fields are Strings set independently of each other and of the two amounts
	 * above, so changing didatticaCm or didatticaCms leaves them as they were.
	 */
	private String didatticaCasoCmMinCms;
	private String didatticaCasoCmMagCms;
	private String filler4;
	/**
	 * Two Long values stored side by side; the complessivo value is not derived from the parziale
	 * one or from any other field of this class.
	 */
	private Long didatticaValoreParzialeDaAssoggettare;
	private Long didatticaValoreComplessivoDaAssoggettare;
	private String filler5;
	private String filler6;
	/**
	 * Five Integer fields in the same order as the didattica group, but named with Soggetti
	 * instead of NumeroSoggetti and GiorniUtilizzo instead of Giorni, and followed by
	 * altrePercImponibilita rather than a PerImponibilita name; callers must use these exact
	 * accessor names.
	 */
	private Integer altreRapportoPercSuperficieTot;
	private Integer altreRapportoPercSuperficieGiorni;
	private Integer altreRapportoPercSoggettiTot;
	private Integer altreRapportoPercSoggettiGiorni;
	private Integer altreRapportoPercGiorniUtilizzo;
	/**
	 * ControlliTest expects this percentage too to equal the sum of the five fields before it, in
	 * the message for Altre attività; as above, nothing in this class enforces it.
	 */
	private Integer altrePercImponibilita;
	private String filler7;
	private String filler8;

	/**
	 * Like every setter in the class, assigns the argument with no check, so null, blank or
	 * over-long text is accepted and later returned as is.
	 */
	public void setTipoRecord(String tipoRecord) {
		this.tipoRecord = tipoRecord;
	}

	/**
	 * Like every getter in the class, returns the stored field itself, or null if its setter was
	 * never called.
	 */
	public String getTipoRecord() {
		return tipoRecord;
	}

	public void setCodiceFiscaleSoggettoDichiarante(String codiceFiscaleSoggettoDichiarante) {
		this.codiceFiscaleSoggettoDichiarante = codiceFiscaleSoggettoDichiarante;
	}

	public String getCodiceFiscaleSoggettoDichiarante() {
		return codiceFiscaleSoggettoDichiarante;
	}

	/**
	 * An int argument autoboxes to Integer here, so setProgressivoModulo(1) compiles; the Short
	 * and Long setters behave differently.
	 */
	public void setProgressivoModulo(Integer progressivoModulo) {
		this.progressivoModulo = progressivoModulo;
	}

	public Integer getProgressivoModulo() {
		return progressivoModulo;
	}

	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}

	public String getFiller1() {
		return filler1;
	}

	public void setIdentificativoProduttoreSoftware(String identificativoProduttoreSoftware) {
		this.identificativoProduttoreSoftware = identificativoProduttoreSoftware;
	}

	public String getIdentificativoProduttoreSoftware() {
		return identificativoProduttoreSoftware;
	}

	/**
	 * Java does not box an int argument to Short in a method call, so
	 * setDatiImmobileNumeroOrdine(1) fails to compile; pass (short) 1 or Short.valueOf((short) 1).
	 */
	public void setDatiImmobileNumeroOrdine(Short datiImmobileNumeroOrdine) {
		this.datiImmobileNumeroOrdine = datiImmobileNumeroOrdine;
	}

	public Short getDatiImmobileNumeroOrdine() {
		return datiImmobileNumeroOrdine;
	}

	public void setDatiImmobileAttAssistenziali(String datiImmobileAttAssistenziali) {
		this.datiImmobileAttAssistenziali = datiImmobileAttAssistenziali;
	}

	public String getDatiImmobileAttAssistenziali() {
		return datiImmobileAttAssistenziali;
	}

	public void setDatiImmobileAttPrevidenziali(String datiImmobileAttPrevidenziali) {
		this.datiImmobileAttPrevidenziali = datiImmobileAttPrevidenziali;
	}

	public String getDatiImmobileAttPrevidenziali() {
		return datiImmobileAttPrevidenziali;
	}

	public void setDatiImmobileAttSanitarie(String datiImmobileAttSanitarie) {
		this.datiImmobileAttSanitarie = datiImmobileAttSanitarie;
	}

	public String getDatiImmobileAttSanitarie() {
		return datiImmobileAttSanitarie;
	}

	public void setDatiImmobileAttDidattiche(String datiImmobileAttDidattiche) {
		this.datiImmobileAttDidattiche = datiImmobileAttDidattiche;
	}

	public String getDatiImmobileAttDidattiche() {
		return datiImmobileAttDidattiche;
	}

	public void setDatiImmobileAttRicettive(String datiImmobileAttRicettive) {
		this.datiImmobileAttRicettive = datiImmobileAttRicettive;
	}

	public String getDatiImmobileAttRicettive() {
		return datiImmobileAttRicettive;
	}

	public void setDatiImmobileAttCulturali(String datiImmobileAttCulturali) {
		this.datiImmobileAttCulturali = datiImmobileAttCulturali;
	}

	public String getDatiImmobileAttCulturali() {
		return datiImmobileAttCulturali;
	}

	public void setDatiImmobileAttRicreative(String datiImmobileAttRicreative) {
		this.datiImmobileAttRicreative = datiImmobileAttRicreative;
	}

	public String getDatiImmobileAttRicreative() {
		return datiImmobileAttRicreative;
	}

	public void setDatiImmobileAttSportive(String datiImmobileAttSportive) {
		this.datiImmobileAttSportive = datiImmobileAttSportive;
	}

	public String getDatiImmobileAttSportive() {
		return datiImmobileAttSportive;
	}

	public void setDatiImmobileAttReligioneECulto(String datiImmobileAttReligioneECulto) {
		this.datiImmobileAttReligioneECulto = datiImmobileAttReligioneECulto;
	}

	public String getDatiImmobileAttReligioneECulto() {
		return datiImmobileAttReligioneECulto;
	}

	public void setDatiImmobileAttRicercaScientifica(String datiImmobileAttRicercaScientifica) {
		this.datiImmobileAttRicercaScientifica = datiImmobileAttRicercaScientifica;
	}

	public String getDatiImmobileAttRicercaScientifica() {
		return datiImmobileAttRicercaScientifica;
	}

	public void setDatiImmobileCaratteristiche(String datiImmobileCaratteristiche) {
		this.datiImmobileCaratteristiche = datiImmobileCaratteristiche;
	}

	public String getDatiImmobileCaratteristiche() {
		return datiImmobileCaratteristiche;
	}

	public void setDatiImmobileIndirizzo(String datiImmobileIndirizzo) {
		this.datiImmobileIndirizzo = datiImmobileIndirizzo;
	}

	public String getDatiImmobileIndirizzo() {
		return datiImmobileIndirizzo;
	}

	public void setDatiImmobileTU(String datiImmobileTU) {
		this.datiImmobileTU = datiImmobileTU;
	}

	public String getDatiImmobileTU() {
		return datiImmobileTU;
	}

	public void setDatiImmobileCodiceCatastale(String datiImmobileCodiceCatastale) {
		this.datiImmobileCodiceCatastale = datiImmobileCodiceCatastale;
	}

	public String getDatiImmobileCodiceCatastale() {
		return datiImmobileCodiceCatastale;
	}

	public void setDatiImmobileSezione(String datiImmobileSezione) {
		this.datiImmobileSezione = datiImmobileSezione;
	}

	public String getDatiImmobileSezione() {
		return datiImmobileSezione;
	}

	public void setDatiImmobileFoglio(String datiImmobileFoglio) {
		this.datiImmobileFoglio = datiImmobileFoglio;
	}

	public String getDatiImmobileFoglio() {
		return datiImmobileFoglio;
	}

	public void setDatiImmobileParticella(String datiImmobileParticella) {
		this.datiImmobileParticella = datiImmobileParticella;
	}

	public String getDatiImmobileParticella() {
		return datiImmobileParticella;
	}

	public void setDatiImmobileSubalterno(String datiImmobileSubalterno) {
		this.datiImmobileSubalterno = datiImmobileSubalterno;
	}

	public String getDatiImmobileSubalterno() {
		return datiImmobileSubalterno;
	}

	public void setDatiImmobileCategoria(String datiImmobileCategoria) {
		this.datiImmobileCategoria = datiImmobileCategoria;
	}

	public String getDatiImmobileCategoria() {
		return datiImmobileCategoria;
	}

	public void setDatiImmobileClasse(String datiImmobileClasse) {
		this.datiImmobileClasse = datiImmobileClasse;
	}

	public String getDatiImmobileClasse() {
		return datiImmobileClasse;
	}

	public void setDatiImmobileProtocollo(String datiImmobileProtocollo) {
		this.datiImmobileProtocollo = datiImmobileProtocollo;
	}

	public String getDatiImmobileProtocollo() {
		return datiImmobileProtocollo;
	}

	public void setDatiImmobileAnno(String datiImmobileAnno) {
		this.datiImmobileAnno = datiImmobileAnno;
	}

	public String getDatiImmobileAnno() {
		return datiImmobileAnno;
	}

	public void setDatiImmobileStorico(String datiImmobileStorico) {
		this.datiImmobileStorico = datiImmobileStorico;
	}

	public String getDatiImmobileStorico() {
		return datiImmobileStorico;
	}

	/**
	 * A method call cannot widen an int and then box it to Long, so setDatiImmobileValore(100)
	 * does not compile; write 100L instead.
	 */
	public void setDatiImmobileValore(Long datiImmobileValore) {
		this.datiImmobileValore = datiImmobileValore;
	}

	public Long getDatiImmobileValore() {
		return datiImmobileValore;
	}

	public void setDatiImmobileEsente(String datiImmobileEsente) {
		this.datiImmobileEsente = datiImmobileEsente;
	}

	public String getDatiImmobileEsente() {
		return datiImmobileEsente;
	}

	/**
	 * Same Short parameter rule as setDatiImmobileNumeroOrdine: a literal such as 100 needs a
	 * (short) cast.
	 */
	public void setDatiImmobilePercentualePossesso(Short datiImmobilePercentualePossesso) {
		this.datiImmobilePercentualePossesso = datiImmobilePercentualePossesso;
	}

	public Short getDatiImmobilePercentualePossesso() {
		return datiImmobilePercentualePossesso;
	}

	/**
	 * Stores the caller's Date object itself, not a copy, so a later setTime call on that object
	 * changes this record as well.
	 */
	public void setDatiImmobileInizioTerminePossesso(Date datiImmobileInizioTerminePossesso) {
		this.datiImmobileInizioTerminePossesso = datiImmobileInizioTerminePossesso;
	}

	/**
	 * Returns the stored Date itself; a caller that modifies the returned object modifies the
	 * record, so copy it first if the record must stay unchanged.
	 */
	public Date getDatiImmobileInizioTerminePossesso() {
		return datiImmobileInizioTerminePossesso;
	}

	public void setDatiImmobileAcquisto(String datiImmobileAcquisto) {
		this.datiImmobileAcquisto = datiImmobileAcquisto;
	}

	public String getDatiImmobileAcquisto() {
		return datiImmobileAcquisto;
	}

	public void setDatiImmobileCessione(String datiImmobileCessione) {
		this.datiImmobileCessione = datiImmobileCessione;
	}

	public String getDatiImmobileCessione() {
		return datiImmobileCessione;
	}

	public void setDatiImmobileAgenziaEntrate(String datiImmobileAgenziaEntrate) {
		this.datiImmobileAgenziaEntrate = datiImmobileAgenziaEntrate;
	}

	public String getDatiImmobileAgenziaEntrate() {
		return datiImmobileAgenziaEntrate;
	}

	public void setDatiImmobileEstremiTitolo(String datiImmobileEstremiTitolo) {
		this.datiImmobileEstremiTitolo = datiImmobileEstremiTitolo;
	}

	public String getDatiImmobileEstremiTitolo() {
		return datiImmobileEstremiTitolo;
	}

	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}

	public String getFiller2() {
		return filler2;
	}

	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}

	public String getFiller3() {
		return filler3;
	}

	public void setDidatticaRapportoPercSuperficieTot(Integer didatticaRapportoPercSuperficieTot) {
		this.didatticaRapportoPercSuperficieTot = didatticaRapportoPercSuperficieTot;
	}

	public Integer getDidatticaRapportoPercSuperficieTot() {
		return didatticaRapportoPercSuperficieTot;
	}

	public void setDidatticaRapportoPercSuperficieGiorni(Integer didatticaRapportoPercSuperficieGiorni) {
		this.didatticaRapportoPercSuperficieGiorni = didatticaRapportoPercSuperficieGiorni;
	}

	public Integer getDidatticaRapportoPercSuperficieGiorni() {
		return didatticaRapportoPercSuperficieGiorni;
	}

	public void setDidatticaRapportoPercNumeroSoggettiTot(Integer didatticaRapportoPercNumeroSoggettiTot) {
		this.didatticaRapportoPercNumeroSoggettiTot = didatticaRapportoPercNumeroSoggettiTot;
	}

	public Integer getDidatticaRapportoPercNumeroSoggettiTot() {
		return didatticaRapportoPercNumeroSoggettiTot;
	}

	public void setDidatticaRapportoPercNumeroSoggettiGiorni(Integer didatticaRapportoPercNumeroSoggettiGiorni) {
		this.didatticaRapportoPercNumeroSoggettiGiorni = didatticaRapportoPercNumeroSoggettiGiorni;
	}

	public Integer getDidatticaRapportoPercNumeroSoggettiGiorni() {
		return didatticaRapportoPercNumeroSoggettiGiorni;
	}

	public void setDidatticaRapportoPercGiorni(Integer didatticaRapportoPercGiorni) {
		this.didatticaRapportoPercGiorni = didatticaRapportoPercGiorni;
	}

	public Integer getDidatticaRapportoPercGiorni() {
		return didatticaRapportoPercGiorni;
	}

	public void setDidatticaPerImponibilita(Integer didatticaPerImponibilita) {
		this.didatticaPerImponibilita = didatticaPerImponibilita;
	}

	public Integer getDidatticaPerImponibilita() {
		return didatticaPerImponibilita;
	}

	/**
	 * Long parameter, so an int expression needs an L suffix or a long cast before the call.
	 */
	public void setDidatticaCm(Long didatticaCm) {
		this.didatticaCm = didatticaCm;
	}

	public Long getDidatticaCm() {
		return didatticaCm;
	}

	public void setDidatticaCms(Long didatticaCms) {
		this.didatticaCms = didatticaCms;
	}

	public Long getDidatticaCms() {
		return didatticaCms;
	}

	public void setDidatticaCasoCmMinCms(String didatticaCasoCmMinCms) {
		this.didatticaCasoCmMinCms = didatticaCasoCmMinCms;
	}

	public String getDidatticaCasoCmMinCms() {
		return didatticaCasoCmMinCms;
	}

	public void setDidatticaCasoCmMagCms(String didatticaCasoCmMagCms) {
		this.didatticaCasoCmMagCms = didatticaCasoCmMagCms;
	}

	public String getDidatticaCasoCmMagCms() {
		return didatticaCasoCmMagCms;
	}

	public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}

	public String getFiller4() {
		return filler4;
	}

	/**
	 * Storing a partial value does not update didatticaValoreComplessivoDaAssoggettare; each
	 * setter touches only its own field.
	 */
	public void setDidatticaValoreParzialeDaAssoggettare(Long didatticaValoreParzialeDaAssoggettare) {
		this.didatticaValoreParzialeDaAssoggettare = didatticaValoreParzialeDaAssoggettare;
	}

	public Long getDidatticaValoreParzialeDaAssoggettare() {
		return didatticaValoreParzialeDaAssoggettare;
	}

	public void setDidatticaValoreComplessivoDaAssoggettare(Long didatticaValoreComplessivoDaAssoggettare) {
		this.didatticaValoreComplessivoDaAssoggettare = didatticaValoreComplessivoDaAssoggettare;
	}

	public Long getDidatticaValoreComplessivoDaAssoggettare() {
		return didatticaValoreComplessivoDaAssoggettare;
	}

	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}

	public String getFiller5() {
		return filler5;
	}

	public void setFiller6(String filler6) {
		this.filler6 = filler6;
	}

	public String getFiller6() {
		return filler6;
	}

	public void setAltreRapportoPercSuperficieTot(Integer altreRapportoPercSuperficieTot) {
		this.altreRapportoPercSuperficieTot = altreRapportoPercSuperficieTot;
	}

	public Integer getAltreRapportoPercSuperficieTot() {
		return altreRapportoPercSuperficieTot;
	}

	public void setAltreRapportoPercSuperficieGiorni(Integer altreRapportoPercSuperficieGiorni) {
		this.altreRapportoPercSuperficieGiorni = altreRapportoPercSuperficieGiorni;
	}

	public Integer getAltreRapportoPercSuperficieGiorni() {
		return altreRapportoPercSuperficieGiorni;
	}

	public void setAltreRapportoPercSoggettiTot(Integer altreRapportoPercSoggettiTot) {
		this.altreRapportoPercSoggettiTot = altreRapportoPercSoggettiTot;
	}

	public Integer getAltreRapportoPercSoggettiTot() {
		return altreRapportoPercSoggettiTot;
	}

	public void setAltreRapportoPercSoggettiGiorni(Integer altreRapportoPercSoggettiGiorni) {
		this.altreRapportoPercSoggettiGiorni = altreRapportoPercSoggettiGiorni;
	}

	public Integer getAltreRapportoPercSoggettiGiorni() {
		return altreRapportoPercSoggettiGiorni;
	}

	public void setAltreRapportoPercGiorniUtilizzo(Integer altreRapportoPercGiorniUtilizzo) {
		this.altreRapportoPercGiorniUtilizzo = altreRapportoPercGiorniUtilizzo;
	}

	public Integer getAltreRapportoPercGiorniUtilizzo() {
		return altreRapportoPercGiorniUtilizzo;
	}

	public void setAltrePercImponibilita(Integer altrePercImponibilita) {
		this.altrePercImponibilita = altrePercImponibilita;
	}

	public Integer getAltrePercImponibilita() {
		return altrePercImponibilita;
	}

	public void setFiller7(String filler7) {
		this.filler7 = filler7;
	}

	public String getFiller7() {
		return filler7;
	}

	/**
	 * Last setter; the fields end with filler8, and any field added after it also changes the
	 * derived serialization identifier.
	 */
	public void setFiller8(String filler8) {
		this.filler8 = filler8;
	}

	public String getFiller8() {
		return filler8;
	}
}
