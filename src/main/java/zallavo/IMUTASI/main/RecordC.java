/*
 * Holds the values of one record in memory as a mutable JavaBean. It has a five-field head, three
 * blocks of 21 matching fields prefixed imm1_, imm2_ and imm3_, and four trailing fields. Each of
 * the 72 private fields is reached only through a setter and getter pair that assigns or returns
 * it with no checks, conversion or side effects. No field depends on another, so setters may be
 * called in any order and any number of times, and the last call wins. Being Serializable, an
 * instance and all its field values can go through standard Java object streams.
 */
package zallavo.IMUTASI.main;

import java.io.Serializable;
import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null until a
 * setter is called. All field types here (String, Integer, Long, Short, Date) are themselves
 * Serializable, so writing an instance with an ObjectOutputStream needs no extra handling for any
 * field.
 */
public class RecordC implements Serializable {
	
	/**
	 * Head fields come first in declaration order, before the three blocks. They are held as
	 * given, so an empty string and null stay different values.
	 */
	private String tipoRecord;
	private String codiceFiscaleSoggettoDichiarante;
	private Integer progressivoModulo;
	private String filler1;
	private String identificativoProduttoreSoftware;
	
	/**
	 * First of three blocks with the same 21 names and types. A block is read or written only
	 * through its own prefixed accessors, because the class has no array, list or index to walk
	 * the three blocks in a loop. A change to one block's fields must therefore be repeated by
	 * hand in the other two, or the blocks stop matching.
	 */
	private Integer		imm1_NumeroOrdine;		
	private String		imm1_Caratteristiche;		
	private String		imm1_Indirizzo;	
	private String 		imm1_TU;				
	private String		imm1_CodiceCatastale;	
	private String		imm1_Sezione;			
	private String		imm1_Foglio;			
	private String		imm1_Particella;			
	private String		imm1_Subalterno;			
	private String		imm1_CategoriaQualita;	
	private String		imm1_Classe;				
	private String		imm1_Protocollo;			
	private String		imm1_Anno;				
	private String		imm1_Storico;		
	/**
	 * Boxed Long rather than long, so an unset value reads back as null, not 0. A caller that
	 * unboxes it without a null check gets a NullPointerException.
	 */
	private Long		imm1_Valore;				
	/**
	 * Boxed Short, which holds -32768 to 32767. No range is enforced here, so setting 150 returns
	 * 150 and setting -5 returns -5.
	 */
	private Short		imm1_PercentualePossesso;
	/**
	 * java.util.Date is mutable, and the setter stores the very object it receives. A caller that
	 * later calls setTime on that object changes what this record's getter returns.
	 */
	private Date		imm1_InizioTerminePossesso;
	private String		imm1_Acquisto;			
	private String		imm1_Cessione;			
	private String		imm1_AgenziaEntrate;		
	private String		imm1_EstremiTitolo;		

	/**
	 * Second block. Its 21 fields mirror the imm1_ block one for one, with the same types, so any
	 * code that fills or reads the blocks can treat them alike apart from the prefix.
	 */
	private Integer		imm2_NumeroOrdine;		
	private String		imm2_Caratteristiche;		
	private String		imm2_Indirizzo;			
	private String 		imm2_TU;				
	private String		imm2_CodiceCatastale;	
	private String		imm2_Sezione;			
	private String		imm2_Foglio;			
	private String		imm2_Particella;			
	private String		imm2_Subalterno;			
	private String		imm2_CategoriaQualita;	
	private String		imm2_Classe;				
	private String		imm2_Protocollo;			
	private String		imm2_Anno;				
	private String		imm2_Storico;		
	private Long		imm2_Valore;				
	private Short		imm2_PercentualePossesso;
	private Date		imm2_InizioTerminePossesso;
	private String		imm2_Acquisto;			
	private String		imm2_Cessione;			
	private String		imm2_AgenziaEntrate;		
	private String		imm2_EstremiTitolo;		

	/**
	 * Third and last block. No fourth set of fields exists, so a caller with more than three
	 * entries for this layout must spread them over more RecordC instances.
	 */
	private Integer		imm3_NumeroOrdine;		
	private String		imm3_Caratteristiche;		
	private String		imm3_Indirizzo;			
	private String 		imm3_TU;				
	private String		imm3_CodiceCatastale;	
	private String		imm3_Sezione;			
	private String		imm3_Foglio;			
	private String		imm3_Particella;			
	private String		imm3_Subalterno;			
	private String		imm3_CategoriaQualita;	
	private String		imm3_Classe;				
	private String		imm3_Protocollo;			
	private String		imm3_Anno;				
	private String		imm3_Storico;		
	private Long		imm3_Valore;				
	private Short		imm3_PercentualePossesso;
	private Date		imm3_InizioTerminePossesso;
	private String		imm3_Acquisto;			
	private String		imm3_Cessione;			
	private String		imm3_AgenziaEntrate;		
	private String		imm3_EstremiTitolo;		

	/**
	 * Trailing fields, declared after all three blocks. Like the head fields, they are only stored
	 * and returned, never computed from other fields.
	 */
	private String annotazioni;
	private String filler2;
	private String filler3;
	private String filler4;

	/**
	 * Every setter in the class follows this shape: it assigns the argument as it is, accepts
	 * null, and returns nothing. A second call replaces the first value with no trace of the old
	 * one.
	 */
	public void setTipoRecord(String tipoRecord){ 
		this.tipoRecord = tipoRecord;
	}

	/**
	 * Every getter in the class returns the stored field unchanged, or null if its setter was
	 * never called. No getter fills in a default.
	 */
	public String getTipoRecord(){ 
		return this.tipoRecord;
	}

	public void setCodiceFiscaleSoggettoDichiarante(String codiceFiscaleSoggettoDichiarante){ 
		this.codiceFiscaleSoggettoDichiarante = codiceFiscaleSoggettoDichiarante;
	}

	public String getCodiceFiscaleSoggettoDichiarante(){ 
		return this.codiceFiscaleSoggettoDichiarante;
	}

	/**
	 * Integer is boxed, so null is allowed. Negative or zero values are stored as given because
	 * nothing compares them to a bound.
	 */
	public void setProgressivoModulo(Integer progressivoModulo){ 
		this.progressivoModulo = progressivoModulo;
	}

	public Integer getProgressivoModulo(){ 
		return this.progressivoModulo;
	}

	public void setFiller1(String filler1){ 
		this.filler1 = filler1;
	}

	public String getFiller1(){ 
		return this.filler1;
	}

	public void setIdentificativoProduttoreSoftware(String identificativoProduttoreSoftware){ 
		this.identificativoProduttoreSoftware = identificativoProduttoreSoftware;
	}

	public String getIdentificativoProduttoreSoftware(){ 
		return this.identificativoProduttoreSoftware;
	}

	/**
	 * The imm1_ accessors start here and run in the same order as the block's fields. Each
	 * accessor touches only its own field, so filling part of a block leaves the other fields of
	 * that block null.
	 */
	public void setImm1_NumeroOrdine(Integer imm1_NumeroOrdine){ 
		this.imm1_NumeroOrdine = imm1_NumeroOrdine;
	}

	public Integer getImm1_NumeroOrdine(){ 
		return this.imm1_NumeroOrdine;
	}

	public void setImm1_Caratteristiche(String imm1_Caratteristiche){ 
		this.imm1_Caratteristiche = imm1_Caratteristiche;
	}

	public String getImm1_Caratteristiche(){ 
		return this.imm1_Caratteristiche;
	}

	public void setImm1_Indirizzo(String imm1_Indirizzo){ 
		this.imm1_Indirizzo = imm1_Indirizzo;
	}

	public String getImm1_Indirizzo(){ 
		return this.imm1_Indirizzo;
	}

	public void setImm1_TU(String imm1_TU){ 
		this.imm1_TU = imm1_TU;
	}

	public String getImm1_TU(){ 
		return this.imm1_TU;
	}

	public void setImm1_CodiceCatastale(String imm1_CodiceCatastale){ 
		this.imm1_CodiceCatastale = imm1_CodiceCatastale;
	}

	public String getImm1_CodiceCatastale(){ 
		return this.imm1_CodiceCatastale;
	}

	public void setImm1_Sezione(String imm1_Sezione){ 
		this.imm1_Sezione = imm1_Sezione;
	}

	public String getImm1_Sezione(){ 
		return this.imm1_Sezione;
	}

	public void setImm1_Foglio(String imm1_Foglio){ 
		this.imm1_Foglio = imm1_Foglio;
	}

	public String getImm1_Foglio(){ 
		return this.imm1_Foglio;
	}

	public void setImm1_Particella(String imm1_Particella){ 
		this.imm1_Particella = imm1_Particella;
	}

	public String getImm1_Particella(){ 
		return this.imm1_Particella;
	}

	public void setImm1_Subalterno(String imm1_Subalterno){ 
		this.imm1_Subalterno = imm1_Subalterno;
	}

	public String getImm1_Subalterno(){ 
		return this.imm1_Subalterno;
	}

	public void setImm1_CategoriaQualita(String imm1_CategoriaQualita){ 
		this.imm1_CategoriaQualita = imm1_CategoriaQualita;
	}

	public String getImm1_CategoriaQualita(){ 
		return this.imm1_CategoriaQualita;
	}

	public void setImm1_Classe(String imm1_Classe){ 
		this.imm1_Classe = imm1_Classe;
	}

	public String getImm1_Classe(){ 
		return this.imm1_Classe;
	}

	public void setImm1_Protocollo(String imm1_Protocollo){ 
		this.imm1_Protocollo = imm1_Protocollo;
	}

	public String getImm1_Protocollo(){ 
		return this.imm1_Protocollo;
	}

	public void setImm1_Anno(String imm1_Anno){ 
		this.imm1_Anno = imm1_Anno;
	}

	public String getImm1_Anno(){ 
		return this.imm1_Anno;
	}

	public void setImm1_Storico(String imm1_Storico){ 
		this.imm1_Storico = imm1_Storico;
	}

	public String getImm1_Storico(){ 
		return this.imm1_Storico;
	}

	/**
	 * Takes a Long, so a caller passing an int literal must widen it, for example 1000L. A plain
	 * 1000 does not autobox to Long and fails to compile.
	 */
	public void setImm1_Valore(Long imm1_Valore){ 
		this.imm1_Valore = imm1_Valore;
	}

	public Long getImm1_Valore(){ 
		return this.imm1_Valore;
	}

	/**
	 * Takes a Short, so a caller with an int must cast it first, for example (short) 50. Passing
	 * 50 directly does not compile against this parameter type.
	 */
	public void setImm1_PercentualePossesso(Short imm1_PercentualePossesso){ 
		this.imm1_PercentualePossesso = imm1_PercentualePossesso;
	}

	public Short getImm1_PercentualePossesso(){ 
		return this.imm1_PercentualePossesso;
	}

	/**
	 * Stores the caller's Date object itself, not a copy. Later changes the caller makes to that
	 * object show up through this record.
	 */
	public void setImm1_InizioTerminePossesso(Date imm1_InizioTerminePossesso){ 
		this.imm1_InizioTerminePossesso = imm1_InizioTerminePossesso;
	}

	/**
	 * Returns the stored Date object itself. Calling setTime on the result changes this record's
	 * value as well.
	 */
	public Date getImm1_InizioTerminePossesso(){ 
		return this.imm1_InizioTerminePossesso;
	}

	public void setImm1_Acquisto(String imm1_Acquisto){ 
		this.imm1_Acquisto = imm1_Acquisto;
	}

	public String getImm1_Acquisto(){ 
		return this.imm1_Acquisto;
	}

	public void setImm1_Cessione(String imm1_Cessione){ 
		this.imm1_Cessione = imm1_Cessione;
	}

	public String getImm1_Cessione(){ 
		return this.imm1_Cessione;
	}

	public void setImm1_AgenziaEntrate(String imm1_AgenziaEntrate){ 
		this.imm1_AgenziaEntrate = imm1_AgenziaEntrate;
	}

	public String getImm1_AgenziaEntrate(){ 
		return this.imm1_AgenziaEntrate;
	}

	public void setImm1_EstremiTitolo(String imm1_EstremiTitolo){ 
		this.imm1_EstremiTitolo = imm1_EstremiTitolo;
	}

	public String getImm1_EstremiTitolo(){ 
		return this.imm1_EstremiTitolo;
	}

	/**
	 * The imm2_ accessors repeat the imm1_ pattern exactly. Setting an imm2_ field never affects
	 * the imm1_ or imm3_ field of the same name.
	 */
	public void setImm2_NumeroOrdine(Integer imm2_NumeroOrdine){ 
		this.imm2_NumeroOrdine = imm2_NumeroOrdine;
	}

	public Integer getImm2_NumeroOrdine(){ 
		return this.imm2_NumeroOrdine;
	}

	public void setImm2_Caratteristiche(String imm2_Caratteristiche){ 
		this.imm2_Caratteristiche = imm2_Caratteristiche;
	}

	public String getImm2_Caratteristiche(){ 
		return this.imm2_Caratteristiche;
	}

	public void setImm2_Indirizzo(String imm2_Indirizzo){ 
		this.imm2_Indirizzo = imm2_Indirizzo;
	}

	public String getImm2_Indirizzo(){ 
		return this.imm2_Indirizzo;
	}

	public void setImm2_TU(String imm2_TU){ 
		this.imm2_TU = imm2_TU;
	}

	public String getImm2_TU(){ 
		return this.imm2_TU;
	}

	public void setImm2_CodiceCatastale(String imm2_CodiceCatastale){ 
		this.imm2_CodiceCatastale = imm2_CodiceCatastale;
	}

	public String getImm2_CodiceCatastale(){ 
		return this.imm2_CodiceCatastale;
	}

	public void setImm2_Sezione(String imm2_Sezione){ 
		this.imm2_Sezione = imm2_Sezione;
	}

	public String getImm2_Sezione(){ 
		return this.imm2_Sezione;
	}

	public void setImm2_Foglio(String imm2_Foglio){ 
		this.imm2_Foglio = imm2_Foglio;
	}

	public String getImm2_Foglio(){ 
		return this.imm2_Foglio;
	}

	public void setImm2_Particella(String imm2_Particella){ 
		this.imm2_Particella = imm2_Particella;
	}

	public String getImm2_Particella(){ 
		return this.imm2_Particella;
	}

	public void setImm2_Subalterno(String imm2_Subalterno){ 
		this.imm2_Subalterno = imm2_Subalterno;
	}

	public String getImm2_Subalterno(){ 
		return this.imm2_Subalterno;
	}

	public void setImm2_CategoriaQualita(String imm2_CategoriaQualita){ 
		this.imm2_CategoriaQualita = imm2_CategoriaQualita;
	}

	public String getImm2_CategoriaQualita(){ 
		return this.imm2_CategoriaQualita;
	}

	public void setImm2_Classe(String imm2_Classe){ 
		this.imm2_Classe = imm2_Classe;
	}

	public String getImm2_Classe(){ 
		return this.imm2_Classe;
	}

	public void setImm2_Protocollo(String imm2_Protocollo){ 
		this.imm2_Protocollo = imm2_Protocollo;
	}

	public String getImm2_Protocollo(){ 
		return this.imm2_Protocollo;
	}

	public void setImm2_Anno(String imm2_Anno){ 
		this.imm2_Anno = imm2_Anno;
	}

	public String getImm2_Anno(){ 
		return this.imm2_Anno;
	}

	public void setImm2_Storico(String imm2_Storico){ 
		this.imm2_Storico = imm2_Storico;
	}

	public String getImm2_Storico(){ 
		return this.imm2_Storico;
	}

	public void setImm2_Valore(Long imm2_Valore){ 
		this.imm2_Valore = imm2_Valore;
	}

	public Long getImm2_Valore(){ 
		return this.imm2_Valore;
	}

	public void setImm2_PercentualePossesso(Short imm2_PercentualePossesso){ 
		this.imm2_PercentualePossesso = imm2_PercentualePossesso;
	}

	public Short getImm2_PercentualePossesso(){ 
		return this.imm2_PercentualePossesso;
	}

	public void setImm2_InizioTerminePossesso(Date imm2_InizioTerminePossesso){ 
		this.imm2_InizioTerminePossesso = imm2_InizioTerminePossesso;
	}

	public Date getImm2_InizioTerminePossesso(){ 
		return this.imm2_InizioTerminePossesso;
	}

	public void setImm2_Acquisto(String imm2_Acquisto){ 
		this.imm2_Acquisto = imm2_Acquisto;
	}

	public String getImm2_Acquisto(){ 
		return this.imm2_Acquisto;
	}

	public void setImm2_Cessione(String imm2_Cessione){ 
		this.imm2_Cessione = imm2_Cessione;
	}

	public String getImm2_Cessione(){ 
		return this.imm2_Cessione;
	}

	public void setImm2_AgenziaEntrate(String imm2_AgenziaEntrate){ 
		this.imm2_AgenziaEntrate = imm2_AgenziaEntrate;
	}

	public String getImm2_AgenziaEntrate(){ 
		return this.imm2_AgenziaEntrate;
	}

	public void setImm2_EstremiTitolo(String imm2_EstremiTitolo){ 
		this.imm2_EstremiTitolo = imm2_EstremiTitolo;
	}

	public String getImm2_EstremiTitolo(){ 
		return this.imm2_EstremiTitolo;
	}

	/**
	 * The imm3_ accessors follow the same pattern. These are the last block accessors before the
	 * trailing fields.
	 */
	public void setImm3_NumeroOrdine(Integer imm3_NumeroOrdine){ 
		this.imm3_NumeroOrdine = imm3_NumeroOrdine;
	}

	public Integer getImm3_NumeroOrdine(){ 
		return this.imm3_NumeroOrdine;
	}

	public void setImm3_Caratteristiche(String imm3_Caratteristiche){ 
		this.imm3_Caratteristiche = imm3_Caratteristiche;
	}

	public String getImm3_Caratteristiche(){ 
		return this.imm3_Caratteristiche;
	}

	public void setImm3_Indirizzo(String imm3_Indirizzo){ 
		this.imm3_Indirizzo = imm3_Indirizzo;
	}

	public String getImm3_Indirizzo(){ 
		return this.imm3_Indirizzo;
	}

	public void setImm3_TU(String imm3_TU){ 
		this.imm3_TU = imm3_TU;
	}

	public String getImm3_TU(){ 
		return this.imm3_TU;
	}

	public void setImm3_CodiceCatastale(String imm3_CodiceCatastale){ 
		this.imm3_CodiceCatastale = imm3_CodiceCatastale;
	}

	public String getImm3_CodiceCatastale(){ 
		return this.imm3_CodiceCatastale;
	}

	public void setImm3_Sezione(String imm3_Sezione){ 
		this.imm3_Sezione = imm3_Sezione;
	}

	public String getImm3_Sezione(){ 
		return this.imm3_Sezione;
	}

	public void setImm3_Foglio(String imm3_Foglio){ 
		this.imm3_Foglio = imm3_Foglio;
	}

	public String getImm3_Foglio(){ 
		return this.imm3_Foglio;
	}

	public void setImm3_Particella(String imm3_Particella){ 
		this.imm3_Particella = imm3_Particella;
	}

	public String getImm3_Particella(){ 
		return this.imm3_Particella;
	}

	public void setImm3_Subalterno(String imm3_Subalterno){ 
		this.imm3_Subalterno = imm3_Subalterno;
	}

	public String getImm3_Subalterno(){ 
		return this.imm3_Subalterno;
	}

	public void setImm3_CategoriaQualita(String imm3_CategoriaQualita){ 
		this.imm3_CategoriaQualita = imm3_CategoriaQualita;
	}

	public String getImm3_CategoriaQualita(){ 
		return this.imm3_CategoriaQualita;
	}

	public void setImm3_Classe(String imm3_Classe){ 
		this.imm3_Classe = imm3_Classe;
	}

	public String getImm3_Classe(){ 
		return this.imm3_Classe;
	}

	public void setImm3_Protocollo(String imm3_Protocollo){ 
		this.imm3_Protocollo = imm3_Protocollo;
	}

	public String getImm3_Protocollo(){ 
		return this.imm3_Protocollo;
	}

	public void setImm3_Anno(String imm3_Anno){ 
		this.imm3_Anno = imm3_Anno;
	}

	public String getImm3_Anno(){ 
		return this.imm3_Anno;
	}

	public void setImm3_Storico(String imm3_Storico){ 
		this.imm3_Storico = imm3_Storico;
	}

	public String getImm3_Storico(){ 
		return this.imm3_Storico;
	}

	public void setImm3_Valore(Long imm3_Valore){ 
		this.imm3_Valore = imm3_Valore;
	}

	public Long getImm3_Valore(){ 
		return this.imm3_Valore;
	}

	public void setImm3_PercentualePossesso(Short imm3_PercentualePossesso){ 
		this.imm3_PercentualePossesso = imm3_PercentualePossesso;
	}

	public Short getImm3_PercentualePossesso(){ 
		return this.imm3_PercentualePossesso;
	}

	public void setImm3_InizioTerminePossesso(Date imm3_InizioTerminePossesso){ 
		this.imm3_InizioTerminePossesso = imm3_InizioTerminePossesso;
	}

	public Date getImm3_InizioTerminePossesso(){ 
		return this.imm3_InizioTerminePossesso;
	}

	public void setImm3_Acquisto(String imm3_Acquisto){ 
		this.imm3_Acquisto = imm3_Acquisto;
	}

	public String getImm3_Acquisto(){ 
		return this.imm3_Acquisto;
	}

	public void setImm3_Cessione(String imm3_Cessione){ 
		this.imm3_Cessione = imm3_Cessione;
	}

	public String getImm3_Cessione(){ 
		return this.imm3_Cessione;
	}

	public void setImm3_AgenziaEntrate(String imm3_AgenziaEntrate){ 
		this.imm3_AgenziaEntrate = imm3_AgenziaEntrate;
	}

	public String getImm3_AgenziaEntrate(){ 
		return this.imm3_AgenziaEntrate;
	}

	public void setImm3_EstremiTitolo(String imm3_EstremiTitolo){ 
		this.imm3_EstremiTitolo = imm3_EstremiTitolo;
	}

	public String getImm3_EstremiTitolo(){ 
		return this.imm3_EstremiTitolo;
	}

 	/**
 	 * Free text stored as given. No length limit or trimming is applied here, so leading and
 	 * trailing spaces are kept.
 	 */
 	public void setAnnotazioni(String annotazioni){ 
		this.annotazioni = annotazioni;
	}

	public String getAnnotazioni(){ 
		return this.annotazioni;
	}

 	/**
 	 * The filler fields, like every other field, are only assigned and returned by their
 	 * accessors. No code in this class reads them for any other purpose.
 	 */
 	public void setFiller2(String filler2){ 
		this.filler2 = filler2;
	}

	public String getFiller2(){ 
		return this.filler2;
	}

 	public void setFiller3(String filler3){ 
		this.filler3 = filler3;
	}

	public String getFiller3(){ 
		return this.filler3;
	}

 	/**
 	 * Setter for the last declared field. It behaves like every other setter: it accepts null and
 	 * overwrites the earlier value.
 	 */
 	public void setFiller4(String filler4){ 
		this.filler4 = filler4;
	}

	/**
	 * Last accessor in the class. It returns null on a new instance, as every getter here does
	 * before its setter has run.
	 */
	public String getFiller4(){ 
		return this.filler4;
	}

}
