/*
 * Holds the Z record as a mutable bean: a record-type tag, four Integer counts named after record
 * kinds B, C, D and E, and three filler strings. Setters store and getters return values
 * unchanged, with no checks, so nothing here ties the counts to the records actually produced; the
 * caller must set them.
 */
package zallavo.IMUTASI.main;

import java.io.Serializable;

public class RecordZ implements Serializable {

	  private String               tipoRecord;
	  /**
	   * Counts start null until set, so unboxing an unset count throws NullPointerException.
	   */
	  private Integer              numeroRecordB;
	  private Integer              numeroRecordC;
	  private Integer							 numeroRecordD;
	  private Integer							 numeroRecordE;
	  private String               filler1;
	  private String               filler2;
	  private String               filler3;
	
	  /**
	   * Leaves all eight fields null.
	   */
	  public RecordZ() {
  }

  public void setTipoRecord(String tipoRecord) {
    this.tipoRecord = tipoRecord;
  }

  public String getTipoRecord() {
    return tipoRecord;
  }
  
  public void setNumeroRecordB(Integer numeroRecordB) {
    this.numeroRecordB = numeroRecordB;
  }

  public Integer getNumeroRecordB() {
    return numeroRecordB;
  }
  
  public void setNumeroRecordC(Integer numeroRecordC) {
    this.numeroRecordC = numeroRecordC;
  }

  public Integer getNumeroRecordC() {
    return numeroRecordC;
  }
  
  public void setNumeroRecordD(Integer numeroRecordD) {
    this.numeroRecordD = numeroRecordD;
  }

  public Integer getNumeroRecordD() {
    return numeroRecordD;
  }
  
  public void setNumeroRecordE(Integer numeroRecordE) {
    this.numeroRecordE = numeroRecordE;
  }

  public Integer getNumeroRecordE() {
    return numeroRecordE;
  }
  
  public void setFiller1(String filler1) {
    this.filler1 = filler1;
  }

  public String getFiller1() {
    return filler1;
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
    
}
