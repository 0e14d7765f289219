/*
 * Holds the fields of an A record as plain properties, one private field with a getter and setter
 * each, and can be serialized. It does no parsing or validation itself, so each value arrives
 * already split and typed by whatever code fills the bean.
 */
package zallavo.IMUTASI.main;

import java.io.Serializable;

/**
 * Classe di contenimento per il record A.
 */
public class RecordA implements Serializable {

	private String  tipoRecord;
	private String  filler1;
	private String 	codiceFornitura;
	private String  tipoFornitore;
	private String  codiceFiscaleFornitore;
	private String  filler2;
	/**
	 * The counters are Integer rather than int, so an unset value stays null instead of defaulting
	 * to zero.
	 */
	private Integer progInvioTelematico;
	private Integer numeroTotaleInvii;
	private String  filler3;  
	private String  versioneModulo;
	/**
	 * The module date is kept as a String, so no date format is checked here.
	 */
	private String  dataModulo;
	private String  spazioServizioTelematico;
	private String  filler4;  
	private String  filler5;
  
	/**
	 * Setters store the value as given, with no trimming, so null and blank strings are kept
	 * unchanged.
	 */
	public void setTipoRecord(String tipoRecord) {
		this.tipoRecord = tipoRecord;
	}
    public String getTipoRecord() {
		return tipoRecord;
	}
    
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
    public String getFiller1() {
		return filler1;
	}
    
    public void setCodiceFornitura(String codiceFornitura) {
		this.codiceFornitura = codiceFornitura;
	}
   public String getCodiceFornitura() {
		return codiceFornitura;
	}
   
	public void setTipoFornitore(String tipoFornitore) {
		this.tipoFornitore = tipoFornitore;
	}
    public String getTipoFornitore() {
		return tipoFornitore;
	}
	
    public void setCodiceFiscaleFornitore(String codiceFiscaleFornitore) {
		this.codiceFiscaleFornitore = codiceFiscaleFornitore;
	}
    public String getCodiceFiscaleFornitore() {
		return codiceFiscaleFornitore;
	}
    
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
    public String getFiller2() {
		return filler2;
	}
    
    public void setProgInvioTelematico(Integer progInvioTelematico) {
		this.progInvioTelematico = progInvioTelematico;
	}
    /**
     * Returns null when the counter was never set, so callers that unbox it to int must check
     * first.
     */
    public Integer getProgInvioTelematico() {
		return progInvioTelematico;
	}
    
    public void setNumeroTotaleInvii(Integer numeroTotaleInvii) {
		this.numeroTotaleInvii = numeroTotaleInvii;
	}
   /**
    * Follows the same null rule as the other counter.
    */
   public Integer getNumeroTotaleInvii() {
		return numeroTotaleInvii;
	}
	
   public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}
   public String getFiller3() {
		return filler3;
	}
   
	public void setVersioneModulo(String versioneModulo) {
		this.versioneModulo = versioneModulo;
	}
	public String getVersioneModulo() {
		return versioneModulo;
	}
	
	public void setDataModulo(String dataModulo) {
		this.dataModulo = dataModulo;
	}
	public String getDataModulo() {
		return dataModulo;
	}
    
	public void setSpazioServizioTelematico(String spazioServizioTelematico) {
		this.spazioServizioTelematico = spazioServizioTelematico;
	}
	public String getSpazioServizioTelematico() {
		return spazioServizioTelematico;
	}
   
    public void setFiller4(String filler4) {
		this.filler4 = filler4;
	}
	public String getFiller4() {
		return filler4;
	}
    
	public void setFiller5(String filler5) {
		this.filler5 = filler5;
	}
	/**
	 * A plain accessor like the others, since no field is derived from another.
	 */
	public String getFiller5() {
		return filler5;
	}
	
}
