/*
 * Holds one E record as a mutable bean. Its fields are a record-type tag, a
 * codiceFiscaleDichiarante string, a module counter, a software-producer identifier, six IMU
 * amounts, six TASI amounts, three IMU and three TASI credit figures, and four filler strings.
 * Every setter stores its argument unchanged and every getter returns the stored reference. No
 * field is checked, trimmed, converted or defaulted here, so the code that fills or reads the
 * record decides formats and ranges.
 */
package zallavo.IMUTASI.main;

import java.io.Serializable;

public class RecordE implements Serializable {

	  /**
	   * Every field is a reference type and starts as null. A null getter result therefore means
	   * the setter was never called or was given null, and callers that unbox the Integer or Long
	   * values must check for null first.
	   */
	  private String               tipoRecord;
	  private String               codiceFiscaleDichiarante;
	  /**
	   * Being an Integer, its range is that of a Java int; nothing here limits it to any record
	   * width.
	   */
	  private Integer              progressivoModulo;
	  /**
	   * Fillers are plain Strings carried through as given; nothing in this class sets, pads or
	   * inspects them.
	   */
	  private String               filler1;
	  private String               identificativoProduttoreSoftware;
	  /**
	   * The amounts from here down are Long values with no unit, sign or scale enforced, so a
	   * negative or zero value is stored exactly as passed.
	   */
	  private Long                 imuDovuta;
	  private Long                 eccedenzaImu;
	  private Long                 eccedenzaImuCompensataF24;
	  private Long                 rateImuVersate;
	  private Long                 imuADebito;
	  private Long                 imuACredito;
	  private Long                 tasiDovuta;
	  private Long                 eccedenzaTasi;
	  private Long                 eccedenzaTasiCompensataF24;
	  private Long                 rateTasiVersate;
	  private Long                 tasiADebito;
	  private Long                 tasiACredito;
	  /**
	   * These credit breakdowns are separate from imuACredito and tasiACredito, and no method here
	   * keeps them consistent with those fields or with each other.
	   */
	  private Long                 imuACreditoDichiarazione;
	  private Long                 creditoImuRimborso;
	  private Long                 creditoImuCompensazione;
	  private Long                 tasiACreditoDichiarazione;
	  private Long                 creditoTasiRimborso;
	  private Long                 creditoTasiCompensazione;
	  private String               filler2;
	  private String               filler3;
	  private String               filler4;
	
	  /**
	   * The no-argument constructor leaves every field null, so the record is built by calling
	   * setters in any order.
	   */
	  public RecordE() {
  }

  /**
   * Setters make no copy and do no validation. Because String, Integer and Long are immutable,
   * sharing the reference cannot let the caller alter the stored value afterwards.
   */
  public void setTipoRecord(String tipoRecord) {
    this.tipoRecord = tipoRecord;
  }

  public String getTipoRecord() {
    return tipoRecord;
  }
    
  public void setCodiceFiscaleDichiarante(String codiceFiscaleDichiarante) {
    this.codiceFiscaleDichiarante = codiceFiscaleDichiarante;
  }

  public String getCodiceFiscaleDichiarante() {
    return codiceFiscaleDichiarante;
  }
  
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
  
  public void setImuDovuta(Long imuDovuta) {
    this.imuDovuta = imuDovuta;
  }

  public Long getImuDovuta() {
    return imuDovuta;
  }
  
  public void setEccedenzaImu(Long eccedenzaImu) {
    this.eccedenzaImu = eccedenzaImu;
  }

  public Long getEccedenzaImu() {
    return eccedenzaImu;
  }
  
  public void setEccedenzaImuCompensataF24(Long eccedenzaImuCompensataF24) {
    this.eccedenzaImuCompensataF24 = eccedenzaImuCompensataF24;
  }

  public Long getEccedenzaImuCompensataF24() {
    return eccedenzaImuCompensataF24;
  }
  
  public void setRateImuVersate(Long rateImuVersate) {
    this.rateImuVersate = rateImuVersate;
  }

  public Long getRateImuVersate() {
    return rateImuVersate;
  }
  
  public void setImuADebito(Long imuADebito) {
    this.imuADebito = imuADebito;
  }

  public Long getImuADebito() {
    return imuADebito;
  }
  
  public void setImuACredito(Long imuACredito) {
    this.imuACredito = imuACredito;
  }

  public Long getImuACredito() {
    return imuACredito;
  }
  
  public void setTasiDovuta(Long tasiDovuta) {
    this.tasiDovuta = tasiDovuta;
  }

  public Long getTasiDovuta() {
    return tasiDovuta;
  }
  
  public void setEccedenzaTasi(Long eccedenzaTasi) {
    this.eccedenzaTasi = eccedenzaTasi;
  }

  public Long getEccedenzaTasi() {
    return eccedenzaTasi;
  }
  
  public void setEccedenzaTasiCompensataF24(Long eccedenzaTasiCompensataF24) {
    this.eccedenzaTasiCompensataF24 = eccedenzaTasiCompensataF24;
  }

  public Long getEccedenzaTasiCompensataF24() {
    return eccedenzaTasiCompensataF24;
  }
  
  public void setRateTasiVersate(Long rateTasiVersate) {
    this.rateTasiVersate = rateTasiVersate;
  }

  public Long getRateTasiVersate() {
    return rateTasiVersate;
  }
  
  public void setTasiADebito(Long tasiADebito) {
    this.tasiADebito = tasiADebito;
  }

  public Long getTasiADebito() {
    return tasiADebito;
  }
  
  public void setTasiACredito(Long tasiACredito) {
    this.tasiACredito = tasiACredito;
  }

  public Long getTasiACredito() {
    return tasiACredito;
  }

  public void setImuACreditoDichiarazione(Long imuACreditoDichiarazione) {
    this.imuACreditoDichiarazione = imuACreditoDichiarazione;
  }

  public Long getImuACreditoDichiarazione() {
    return imuACreditoDichiarazione;
  }

  public void setCreditoImuRimborso(Long creditoImuRimborso) {
    this.creditoImuRimborso = creditoImuRimborso;
  }

  public Long getCreditoImuRimborso() {
    return creditoImuRimborso;
  }

  public void setCreditoImuCompensazione(Long creditoImuCompensazione) {
    this.creditoImuCompensazione = creditoImuCompensazione;
  }

  public Long getCreditoImuCompensazione() {
    return creditoImuCompensazione;
  }

  public void setTasiACreditoDichiarazione(Long tasiACreditoDichiarazione) {
    this.tasiACreditoDichiarazione = tasiACreditoDichiarazione;
  }

  public Long getTasiACreditoDichiarazione() {
    return tasiACreditoDichiarazione;
  }

  public void setCreditoTasiRimborso(Long creditoTasiRimborso) {
    this.creditoTasiRimborso = creditoTasiRimborso;
  }

  public Long getCreditoTasiRimborso() {
    return creditoTasiRimborso;
  }

  public void setCreditoTasiCompensazione(Long creditoTasiCompensazione) {
    this.creditoTasiCompensazione = creditoTasiCompensazione;
  }

  public Long getCreditoTasiCompensazione() {
    return creditoTasiCompensazione;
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
  
  public void setFiller4(String filler4) {
    this.filler4 = filler4;
  }

  public String getFiller4() {
    return filler4;
  }
  
}
