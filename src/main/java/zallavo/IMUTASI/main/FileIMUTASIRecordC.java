/*
 * Validates one C-type record describing up to three properties, adding a ParserException to the
 * parser's current record for each broken rule instead of stopping at the first one. elabora is
 * the entry point: it stores the record and its type, advances the record number by countRecordC,
 * tests the declarant code through three CF calls, then runs controllo_Imm1, controllo_Imm2 and
 * controllo_Imm3 only for properties whose order number is above zero. Each property block applies
 * the same rules to its own field indexes, which are those of the first block plus 21 or 42 (6–24,
 * 27–45, 48–66), resolved by getStructureField against the parser's record structure. The private
 * checks read recordsC, tipoRecord and progressivoRecord as set by elabora and all write the
 * shared sField, so they only work after elabora has stored a record.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.text.SimpleDateFormat;

public class FileIMUTASIRecordC {
  
  private int recordLength = 1900;

  private long percentualeParziale = 0;
  
  private static int currentYear = 0;
  
  /**
   * Record number passed to every ParserException; it starts at 3, and each elabora call adds
   * countRecordC to it without ever resetting it.
   */
  private int progressivoRecord = 3;
  
  /**
   * Record under validation, replaced on each elabora call; every private check reads its fields,
   * so none of them may run before elabora sets it.
   */
  private RecordC recordsC;
  
  /**
   * Scratch holder for the structure field of the error being built; each check overwrites it just
   * before creating its ParserException, so its value between checks carries no meaning.
   */
  private StructureField sField;
  
  /**
   * Record type key, used both to find the record's structure in the parser and as the type stored
   * in each error; it is copied from the record at the start of elabora.
   */
  private String tipoRecord = null;
  
  /**
   * Parser that supplies the record structure for field lookups and collects the errors of the
   * current record.
   */
  public IMUTASIParser parser;
  
  /**
   * Offset that elabora adds to progressivoRecord; whatever value it holds at that moment is used,
   * and it starts at 0.
   */
  private int countRecordC;
  
  public int getCountRecordC() {
    return countRecordC;
  }

  public void setCountRecordC(int countRecordC) {
    this.countRecordC = countRecordC;
  }

  /**
   * Only stores the parser; no record is set here, so elabora must run before any check touches
   * recordsC.
   */
  public FileIMUTASIRecordC(IMUTASIParser parser) throws CtrlSysException {
    this.parser = parser;
  }
  
  /**
   * Runs the whole validation for one record; broken rules are added to the parser, while
   * unexpected exceptions are handled in two layers, the per-property tries and the outer catch.
   */
  public void elabora(RecordC recordsC) throws CtrlSysException{
    try{
      tipoRecord = recordsC.getTipoRecord();
      this.recordsC = recordsC;
      // The addition accumulates across calls on the same instance: with countRecordC at 2 the
      // first call yields 5, and a second call with countRecordC at 3 yields 8.
      progressivoRecord += countRecordC;
      
      // The 'E' error on field 1 is raised only when all three CF calls return nonzero, so a code
      // that any one of them accepts passes.
      String cfDic = recordsC.getCodiceFiscaleSoggettoDichiarante();
      //codice fiscale
      if ((CF.controlla(cfDic, false) != 0) && (CF.controllaPIVA(cfDic) != 0) && (CF.controlloNumerico(cfDic) != 0)) {
        sField = getStructureField(tipoRecord, 1);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il codice fiscale del dichiarante '" + cfDic + "' non è formalmente corretto."));
      }
      // Each property runs in its own try, so a null order number (intValue throws) or any
      // exception thrown inside controllo_ImmN is only printed; errors already added stay, the
      // rest of that property's checks are skipped, and the next property is still checked. The
      // outer catch therefore only sees failures from the steps before these blocks.
      try {
        if (recordsC.getImm1_NumeroOrdine().intValue() > 0) {
          controllo_Imm1();
        }
      } catch (Exception e) {
        System.out.println("Il numero d'ordine immobile 1 è nullo: Record numero: " + this.progressivoRecord + " Tipo: " + this.tipoRecord);
      }
      try {
        if (recordsC.getImm2_NumeroOrdine().intValue() > 0) {
          controllo_Imm2();
        }
      } catch (Exception e) {
        System.out.println("Il numero d'ordine immobile 2 è nullo: Record numero: " + this.progressivoRecord + " Tipo: " + this.tipoRecord);
      }
      
      try {
        if (recordsC.getImm3_NumeroOrdine().intValue() > 0) {
          controllo_Imm3();
        }
      } catch (Exception e) {
        System.out.println("Il numero d'ordine immobile 3 è nullo: Record numero: " + this.progressivoRecord + " Tipo: " + this.tipoRecord);
      }
      
      
    }catch(Exception e){
      e.printStackTrace();
      // Senza errori già rilevati, i controlli interrotti darebbero esito positivo
      if (!parser.isErrors())
        throw new CtrlSysException(e.toString());
    }
  }
  
  /**
   * Looks up the structure of record type tipoRec in the parser's structure file, then takes the
   * entry at indexFiled from its field list; every index used in this class points into the layout
   * of the current tipoRecord, so a change in that layout moves each error onto a different field.
   */
  public StructureField getStructureField(String tipoRec, int indexFiled){
    return (StructureField)((StructureRecord)parser.getStructureFile().getRecords().get(tipoRec)).getFileds().get(indexFiled);
  }
  
  public IMUTASIParser getParser() {
    return parser;
  }
  
  /**
   * Treats null, "" and whitespace-only strings such as "   " as empty; the checks use it both for
   * required fields and for fields whose presence triggers other rules.
   */
  private boolean isEmpty(String value) {
    return (value == null) || (value.trim().length() == 0);
  }
  
  /**
   * Matches by reference first, then by equals on the searched value; a null value matches only a
   * null element, and no array built in this class holds one, so null is always reported as
   * absent.
   */
  private static <T> boolean contains(T[] array, T v) {
    for (T e : array) {
      if ((e == v) || ((v != null) && (v.equals(e)))) {
        return true;
      }
    }
    return false;
  }
  /**
   * Checks property 1 in a fixed sequence: characteristics, address, the cadastral group, protocol
   * and year, the history flag, value, ownership percentage, then the possession date and flags.
   * Each rule adds its own error, so one bad record can produce several entries for the same
   * field.
   */
  private void controllo_Imm1() {
    controlloCaratteristiche_imm1();
    // The order-number test always holds here, because elabora only calls this method for numbers
    // above zero; a missing address is reported on field 7 as a warning.
    if ((isEmpty(recordsC.getImm1_Indirizzo())) && (recordsC.getImm1_NumeroOrdine().intValue() > 0))
    {
      sField = getStructureField(tipoRecord, 7);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    
    controlloTU_imm1();
    controlloProtocolloAnno_imm1();
    // Accepts empty, "1" or "0"; the comparison does not trim, so " 1" is rejected with the field
    // 18 warning.
    if ((!isEmpty(recordsC.getImm1_Storico())) && (!recordsC.getImm1_Storico().equals("1")) && (!recordsC.getImm1_Storico().equals("0")))
    {
      sField = getStructureField(tipoRecord, 18);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " può contenere solo i valori \"1\" 0 \"2\" "));
    }
    
    // A null value and a value whose text is blank both give the field 19 "required" warning; a
    // non-null value then also goes through the zero test below.
    if (recordsC.getImm1_Valore() != null)
    {
      if (isEmpty(recordsC.getImm1_Valore().toString()))
      {
        sField = getStructureField(tipoRecord, 19);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
      }
    }
    else
    {
      sField = getStructureField(tipoRecord, 19);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    // A value of 0 on a numbered property gets its own warning; a null value is skipped here
    // because it was already reported above.
    if ((recordsC.getImm1_NumeroOrdine().intValue() > 0) && (recordsC.getImm1_Valore() != null) && (recordsC.getImm1_Valore().longValue() == 0L))
    {
      sField = getStructureField(tipoRecord, 19);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può essere valorizzato a 0 in presenza di un numero d'ordine diverso da 0"));
    }
    
    // Percentage rules on field 20: null or blank text is reported as required, and anything above
    // 100 is rejected; for example 150 warns and 100 passes, while 0 passes here but is caught by
    // the zero test that follows.
    if (recordsC.getImm1_PercentualePossesso() != null)
    {
      if (isEmpty(recordsC.getImm1_PercentualePossesso().toString()))
      {
        sField = getStructureField(tipoRecord, 20);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
      }
      else if (recordsC.getImm1_PercentualePossesso().shortValue() > 100)
      {
        sField = getStructureField(tipoRecord, 20);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può eccedere il 100%"));
      }
    }
    else
    {
      sField = getStructureField(tipoRecord, 20);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    // Same zero rule as for the value: 0% on a numbered property is reported, while a null
    // percentage was already reported as missing.
    if ((recordsC.getImm1_NumeroOrdine().intValue() > 0) && (recordsC.getImm1_PercentualePossesso() != null) && (recordsC.getImm1_PercentualePossesso().shortValue() == 0) ){
      sField = getStructureField(tipoRecord, 20);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può essere valorizzato a 0 in presenza di un numero d'ordine diverso da 0"));
    }
    
    // Runs last, so the possession checks are skipped whenever an earlier step of this property
    // throws.
    controlloPossesso_imm1();
  }
  
  private void controlloCaratteristiche_imm1()
  {
    // An empty characteristic on a numbered property is reported as required on field 6; otherwise
    // the trimmed text must match one of the allowed codes.
    if ((isEmpty(recordsC.getImm1_Caratteristiche())) && (recordsC.getImm1_NumeroOrdine().intValue() > 0) ){
      sField = getStructureField(tipoRecord, 6);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    else
    {
      // Because the value is trimmed first, " 5.1 " is accepted, while "5" or "5.3" is rejected; a
      // null value only reaches this branch when the order number is not above zero.
      String[] caratteristiche = { "1", "2", "3", "4", "5.1", "5.2" };
      if (!contains(caratteristiche, recordsC.getImm1_Caratteristiche().trim()))
      {
        sField = getStructureField(tipoRecord, 6);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " può contenere solo i valori: \"1\", \"2\", \"3\", \"4\", \"5.1\", \"5.2\"  "));
      }
    }
  }
  
  private void controlloTU_imm1()
  {
    // Applies only when at least one of CodiceCatastale, Foglio, Particella, Subalterno,
    // CategoriaQualita or Classe is filled; Subalterno can trigger the rule but is never itself
    // required.
    if ((!isEmpty(recordsC.getImm1_CodiceCatastale())) || (!isEmpty(recordsC.getImm1_Foglio())) || (!isEmpty(recordsC.getImm1_Particella())) || (!isEmpty(recordsC.getImm1_Subalterno())) || (!isEmpty(recordsC.getImm1_CategoriaQualita())) || (!isEmpty(recordsC.getImm1_Classe())))
    {
      // TU is required whenever the group is triggered, whatever the chain below finds.
      if (isEmpty(recordsC.getImm1_TU()))
      {
        sField = getStructureField(tipoRecord, 8);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "'Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      // When CodiceCatastale is present only its format is checked, with severity 'E', and the
      // other fields go untested; otherwise the else-if chain reports only the first missing field
      // among Foglio, Particella, CategoriaQualita and Classe. Example: with only Classe filled,
      // the result is the TU warning plus a single Foglio warning, not three.
      if (!isEmpty(recordsC.getImm1_CodiceCatastale()))
      {
        if (!Utility.controllaCodiceCatastale(recordsC.getImm1_CodiceCatastale()))
        {
          sField = getStructureField(tipoRecord, 9);
          parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, " Codice catastale '" + recordsC.getImm1_CodiceCatastale() + "' formalmente non corretto"));
        }
      }
      else if (isEmpty(recordsC.getImm1_Foglio()))
      {
        sField = getStructureField(tipoRecord, 11);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm1_Particella()))
      {
        sField = getStructureField(tipoRecord, 12);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm1_CategoriaQualita()))
      {
        sField = getStructureField(tipoRecord, 14);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm1_Classe()))
      {
        sField = getStructureField(tipoRecord, 15);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
    }
  }
  
  private void controlloProtocolloAnno_imm1()
  {
    // Protocollo and Anno must be both present or both absent; a lone Anno flags field 16 and a
    // lone Protocollo flags field 17.
    if ((isEmpty(recordsC.getImm1_Protocollo())) && (!isEmpty(recordsC.getImm1_Anno())))
    {
      sField = getStructureField(tipoRecord, 16);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente il campo Anno"));
    }
    if ((!isEmpty(recordsC.getImm1_Protocollo())) && (isEmpty(recordsC.getImm1_Anno())))
    {
      sField = getStructureField(tipoRecord, 17);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente il campo Protocollo"));
    }
  }
  
  private void controlloPossesso_imm1()
  {
    // Turning the possession date into text first lets every later rule reduce to an emptiness
    // test; the date is on field 21, and Acquisto, Cessione, AgenziaEntrate and EstremiTitolo are
    // checked against it.
    String dataInizioTermine1 = null;
    
    // Only formatting is done; a null date leaves dataInizioTermine1 null, which isEmpty treats as
    // missing.
    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
    try
    {
      if (recordsC.getImm1_InizioTerminePossesso() != null) {
        dataInizioTermine1 = sdf.format(recordsC.getImm1_InizioTerminePossesso());
      }
    }
    catch (Exception e)
    {
      // If formatting throws, a format warning is added and the date stays null, so the rules
      // below also treat it as missing and may add a second warning on field 21.
      sField = getStructureField(tipoRecord, 21);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non è nel formato ddMMyyyy"));
    }
    // The date is required when Acquisto or Cessione is "1" after trimming; the else-if adds the
    // AgenziaEntrate/EstremiTitolo reason only when the first rule did not fire, so this pair adds
    // at most one missing-date warning. A null Acquisto or Cessione makes trim throw, which ends
    // this property's checks, and elabora only prints the exception.
    if ((((recordsC.getImm1_Acquisto().trim().equals("1")) || (recordsC.getImm1_Cessione().trim().equals("1"))) && (isEmpty(dataInizioTermine1))))
    {
      sField = getStructureField(tipoRecord, 21);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio in presenza di campo \"Acquisto\" o \"Cessione\" barrato"));
    }
    else if (((!isEmpty(recordsC.getImm1_AgenziaEntrate())) || (!isEmpty(recordsC.getImm1_EstremiTitolo()))) && (isEmpty(dataInizioTermine1)))
    {
      sField = getStructureField(tipoRecord, 21);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio in presenza di campo \"Agenzia delle Entrate\" o \"Estremi del titolo\" barrato"));
    }
    // This membership test does not trim, so " 1" fails with severity 'E', even though the trimmed
    // comparisons elsewhere treat it as "1".
    String[] valori = { "0", "1" };
    if (!contains(valori, recordsC.getImm1_Acquisto()))
    {
      sField = getStructureField(tipoRecord, 22);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il campo " + sField.getDescription() + " può assumere solo il valore 0 oppure 1 "));
    }
    if (!contains(valori, recordsC.getImm1_Cessione()))
    {
      sField = getStructureField(tipoRecord, 23);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il campo " + sField.getDescription() + " può assumere solo il valore 0 oppure 1 "));
    }
    // With a date present, Acquisto and Cessione must differ: "1"/"1" and "0"/"0" both warn on
    // field 22, while "1"/"0" and "0"/"1" pass.
    if ((!isEmpty(dataInizioTermine1)) && (recordsC.getImm1_Acquisto().trim().equals("1")) && (recordsC.getImm1_Cessione().trim().equals("1")))
    {
      sField = getStructureField(tipoRecord, 22);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Cessione\" "));
    }
    // The both-zero case reuses the message of the both-one case above.
    if ((!isEmpty(dataInizioTermine1)) && (recordsC.getImm1_Acquisto().trim().equals("0")) && (recordsC.getImm1_Cessione().trim().equals("0")))
    {
      sField = getStructureField(tipoRecord, 22);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Cessione\" "));
    }
    // Without a date, "1"/"1" gets its own message; the required-date warning above has also fired
    // in that case, so two warnings are added.
    if ((isEmpty(dataInizioTermine1)) && (recordsC.getImm1_Acquisto().trim().equals("1")) && (recordsC.getImm1_Cessione().trim().equals("1")))
    {
      sField = getStructureField(tipoRecord, 22);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "I campi \"Acquisto\" e \"Cessione\" non devono essere valorizzati a 1"));
    }
    // AgenziaEntrate and EstremiTitolo exclude each other, so having both warns on field 24; one
    // alone is accepted.
    if ((!isEmpty(recordsC.getImm1_AgenziaEntrate())) && (!isEmpty(recordsC.getImm1_EstremiTitolo())))
    {
      sField = getStructureField(tipoRecord, 24);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Estremi del titolo\"' "));
    }
  }
  
  
  
  private void controllo_Imm2() {
    // Follows the same sequence as controllo_Imm1 for property 2, with every field index 21
    // higher: characteristics 27, address 28, history 39, value 40, percentage 41.
    controlloCaratteristiche_imm2();
    if ((isEmpty(recordsC.getImm2_Indirizzo())) && (recordsC.getImm2_NumeroOrdine().intValue() > 0))
    {
      sField = getStructureField(tipoRecord, 28);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    controlloTU_imm2();
    controlloProtocolloAnno_imm2();
    // Accepts empty, "1" or "0", compared without trimming.
    if ((!isEmpty(recordsC.getImm2_Storico())) && (!recordsC.getImm2_Storico().equals("1")) && (!recordsC.getImm2_Storico().equals("0")))
    {
      sField = getStructureField(tipoRecord, 39);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " può contenere solo i valori \"1\" 0 \"2\" "));
    }
    
    
    // A null or blank value is reported as required on field 40; a zero value is reported
    // separately just below.
    if (recordsC.getImm2_Valore() != null)
    {
      if (isEmpty(recordsC.getImm2_Valore().toString()))
      {
        sField = getStructureField(tipoRecord, 40);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
      }
    }
    else
    {
      sField = getStructureField(tipoRecord, 40);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    if ((recordsC.getImm2_NumeroOrdine().intValue() > 0) && (recordsC.getImm2_Valore() != null) && (recordsC.getImm2_Valore().longValue() == 0L))
    {
      sField = getStructureField(tipoRecord, 40);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può essere valorizzato a 0 in presenza di un numero d'ordine diverso da 0"));
    }
    // Percentage on field 41: missing, above 100 and exactly zero each produce their own warning.
    if (recordsC.getImm2_PercentualePossesso() != null)
    {
      if (isEmpty(recordsC.getImm2_PercentualePossesso().toString()))
      {
        sField = getStructureField(tipoRecord, 41);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
      }
      else if (recordsC.getImm2_PercentualePossesso().shortValue() > 100)
      {
        sField = getStructureField(tipoRecord, 41);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può eccedere il 100%"));
      }
    }
    else
    {
      sField = getStructureField(tipoRecord, 41);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    if ((recordsC.getImm2_NumeroOrdine().intValue() > 0) && (recordsC.getImm2_PercentualePossesso() != null) && (recordsC.getImm2_PercentualePossesso().shortValue() == 0))
    {
      sField = getStructureField(tipoRecord, 41);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può essere valorizzato a 0 in presenza di un numero d'ordine diverso da 0"));
    }    
    // Possession checks run last and are skipped if an earlier step throws.
    controlloPossesso_imm2();
  }
  
  private void controlloTU_imm2()
  {
    // Same rule as controlloTU_imm1 shifted by 21: TU at 29, CodiceCatastale at 30 with severity
    // 'E', then the first missing field among Foglio 32, Particella 33, CategoriaQualita 35 and
    // Classe 36.
    if ((!isEmpty(recordsC.getImm2_CodiceCatastale())) || (!isEmpty(recordsC.getImm2_Foglio())) || (!isEmpty(recordsC.getImm2_Particella())) || (!isEmpty(recordsC.getImm2_Subalterno())) || (!isEmpty(recordsC.getImm2_CategoriaQualita())) || (!isEmpty(recordsC.getImm2_Classe())))
    {
      if (isEmpty(recordsC.getImm2_TU()))
      {
        sField = getStructureField(tipoRecord, 29);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "'Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      // A present CodiceCatastale ends the chain, so Foglio and the fields after it are not
      // checked in that case.
      if (!isEmpty(recordsC.getImm2_CodiceCatastale()))
      {
        if (!Utility.controllaCodiceCatastale(recordsC.getImm2_CodiceCatastale()))
        {
          sField = getStructureField(tipoRecord, 30);
          parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, " Codice catastale '" + recordsC.getImm2_CodiceCatastale() + "' formalmente non corretto"));
        }
      }
      else if (isEmpty(recordsC.getImm2_Foglio()))
      {
        sField = getStructureField(tipoRecord, 32);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm2_Particella()))
      {
        sField = getStructureField(tipoRecord, 33);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm2_CategoriaQualita()))
      {
        sField = getStructureField(tipoRecord, 35);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm2_Classe()))
      {
        sField = getStructureField(tipoRecord, 36);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
    }
  }
  
  private void controlloProtocolloAnno_imm2()
  {
    // Protocollo (37) and Anno (38) must appear together; either one alone flags the other.
    if ((isEmpty(recordsC.getImm2_Protocollo())) && (!isEmpty(recordsC.getImm2_Anno())))
    {
      sField = getStructureField(tipoRecord, 37);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente il campo Anno"));
    }
    if ((!isEmpty(recordsC.getImm2_Protocollo())) && (isEmpty(recordsC.getImm2_Anno())))
    {
      sField = getStructureField(tipoRecord, 38);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente il campo Protocollo"));
    }
  }
  
  private void controlloCaratteristiche_imm2()
  {
    // An empty characteristic on a numbered property is required at field 27; otherwise the
    // trimmed value must be one of the six allowed codes.
    if ((isEmpty(recordsC.getImm2_Caratteristiche())) && (recordsC.getImm2_NumeroOrdine().intValue() > 0) )
    {
      sField = getStructureField(tipoRecord, 27);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    else
    {
      String[] caratteristiche = { "1", "2", "3", "4", "5.1", "5.2" };
      if (!contains(caratteristiche, recordsC.getImm2_Caratteristiche().trim()))
      {
        sField = getStructureField(tipoRecord, 27);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " può contenere solo i valori \"1\", \"2\", \"3\", \"4\", \"5.1\", \"5.2\"  "));
      }
    }
  }
  
  private void controlloPossesso_imm2()
  {
    // Same possession rules as controlloPossesso_imm1: date at 42, Acquisto 43, Cessione 44, and
    // the AgenziaEntrate/EstremiTitolo clash at 45.
    String dataInizioTermine2 = null;
    
    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
    try
    {
      if (recordsC.getImm2_InizioTerminePossesso() != null) {
        dataInizioTermine2 = sdf.format(recordsC.getImm2_InizioTerminePossesso());
      }
    }
    catch (Exception e)
    {
      // A format failure leaves the date null, so the missing-date rules below can add another
      // warning on field 42.
      sField = getStructureField(tipoRecord, 42);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non è nel formato ddMMyyyy"));
    }
    // Acquisto or Cessione at "1" takes precedence over the AgenziaEntrate/EstremiTitolo reason,
    // giving at most one missing-date warning.
    if ((((recordsC.getImm2_Acquisto().trim().equals("1")) || (recordsC.getImm2_Cessione().trim().equals("1"))) && 
      (isEmpty(dataInizioTermine2)))) {
      sField = getStructureField(tipoRecord, 42);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio in presenza di campo \"Acquisto\" o \"Cessione\" barrato"));
    }
    else if (((!isEmpty(recordsC.getImm2_AgenziaEntrate())) || (!isEmpty(recordsC.getImm2_EstremiTitolo()))) && (isEmpty(dataInizioTermine2)))
    {
      sField = getStructureField(tipoRecord, 42);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio in presenza di campo \"Agenzia delle Entrate\" o \"Estremi del titolo\" barrato"));
    }
    // Untrimmed membership test: only exact "0" or "1" pass, and anything else is an 'E' error.
    String[] valori = { "0", "1" };
    if (!contains(valori, recordsC.getImm2_Acquisto()))
    {
      sField = getStructureField(tipoRecord, 43);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il campo " + sField.getDescription() + " può assumere solo il valore 0 oppure 1 "));
    }
    if (!contains(valori, recordsC.getImm2_Cessione()))
    {
      sField = getStructureField(tipoRecord, 44);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il campo " + sField.getDescription() + " può assumere solo il valore 0 oppure 1 "));
    }
    // With a date present, the two flags must differ; equal flags warn on field 43.
    if ((!isEmpty(dataInizioTermine2)) && (recordsC.getImm2_Acquisto().trim().equals("1")) && (recordsC.getImm2_Cessione().trim().equals("1")))
    {
      sField = getStructureField(tipoRecord, 43);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Cessione\" "));
    }
    if ((!isEmpty(dataInizioTermine2)) && (recordsC.getImm2_Acquisto().trim().equals("0")) && (recordsC.getImm2_Cessione().trim().equals("0")))
    {
      sField = getStructureField(tipoRecord, 43);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Cessione\" "));
    }
    // Without a date, both flags at "1" add this warning on top of the missing-date one.
    if ((isEmpty(dataInizioTermine2)) && (recordsC.getImm2_Acquisto().trim().equals("1")) && (recordsC.getImm2_Cessione().trim().equals("1")))
    {
      sField = getStructureField(tipoRecord, 43);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "I campi \"Acquisto\" e \"Cessione\" non devono essere valorizzati a 1"));
    }
    if ((!isEmpty(recordsC.getImm2_AgenziaEntrate())) && (!isEmpty(recordsC.getImm2_EstremiTitolo())))
    {
      sField = getStructureField(tipoRecord, 45);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Estremi del titolo\"' "));
    }
  }
  
  private void controllo_Imm3()
  {
    // Property 3 repeats the sequence with indexes 42 above property 1: characteristics 48,
    // address 49, history 60, value 61, percentage 62.
    controlloCaratteristiche_imm3();
    if ((isEmpty(recordsC.getImm3_Indirizzo())) && (recordsC.getImm3_NumeroOrdine().intValue() > 0))
    {
      sField = getStructureField(tipoRecord, 49);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    controlloTU_imm3();
    controlloProtocolloAnno_imm3();
    // Accepts empty, "1" or "0", compared without trimming.
    if ((!isEmpty(recordsC.getImm3_Storico())) && (!recordsC.getImm3_Storico().equals("1")) && (!recordsC.getImm3_Storico().equals("0")))
    {
      sField = getStructureField(tipoRecord, 60);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " può contenere solo i valori \"1\" 0 \"2\" "));
    }
    
    // Value on field 61: null or blank text is reported as required, and zero on a numbered
    // property is reported below.
    if (recordsC.getImm3_Valore() != null)
    {
      if (isEmpty(recordsC.getImm3_Valore().toString()))
      {
        sField = getStructureField(tipoRecord, 61);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
      }
    }
    else
    {
      sField = getStructureField(tipoRecord, 61);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    if ((recordsC.getImm3_NumeroOrdine().intValue() > 0) && (recordsC.getImm3_Valore() != null) && (recordsC.getImm3_Valore().longValue() == 0L))
    {
      sField = getStructureField(tipoRecord, 61);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può essere valorizzato a 0 in presenza di un numero d'ordine diverso da 0"));
    }
    
    // Percentage on field 62: missing, above 100 and exactly 0 are each reported.
    if (recordsC.getImm3_PercentualePossesso() != null)
    {
      if (isEmpty(recordsC.getImm3_PercentualePossesso().toString()))
      {
        sField = getStructureField(tipoRecord, 62);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
      }
      else if (recordsC.getImm3_PercentualePossesso().shortValue() > 100)
      {
        sField = getStructureField(tipoRecord, 62);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può eccedere il 100%"));
      }
    }
    else
    {
      sField = getStructureField(tipoRecord, 62);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    if ((recordsC.getImm3_NumeroOrdine().intValue() > 0) && (recordsC.getImm3_PercentualePossesso() != null) && (recordsC.getImm3_PercentualePossesso().shortValue() == 0))
    {
      sField = getStructureField(tipoRecord, 62);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non può essere valorizzato a 0 in presenza di un numero d'ordine diverso da 0"));
    }
    controlloPossesso_imm3();
  }
  
  private void controlloTU_imm3()
  {
    // TU group for property 3: TU 50, CodiceCatastale 51 ('E'), then the first missing field among
    // Foglio 53, Particella 54, CategoriaQualita 56 and Classe 57; Subalterno only triggers the
    // group.
    if ((!isEmpty(recordsC.getImm3_CodiceCatastale())) || (!isEmpty(recordsC.getImm3_Foglio())) || (!isEmpty(recordsC.getImm3_Particella())) || (!isEmpty(recordsC.getImm3_Subalterno())) || (!isEmpty(recordsC.getImm3_CategoriaQualita())) || (!isEmpty(recordsC.getImm3_Classe())))
    {
      if (isEmpty(recordsC.getImm3_TU()))
      {
        sField = getStructureField(tipoRecord, 50);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "'Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      if (!isEmpty(recordsC.getImm3_CodiceCatastale()))
      {
        if (!Utility.controllaCodiceCatastale(recordsC.getImm3_CodiceCatastale()))
        {
          sField = getStructureField(tipoRecord, 51);
          parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, " Codice catastale '" + recordsC.getImm3_CodiceCatastale() + "' formalmente non corretto"));
        }
      }
      else if (isEmpty(recordsC.getImm3_Foglio()))
      {
        sField = getStructureField(tipoRecord, 53);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm3_Particella()))
      {
        sField = getStructureField(tipoRecord, 54);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm3_CategoriaQualita()))
      {
        sField = getStructureField(tipoRecord, 56);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
      else if (isEmpty(recordsC.getImm3_Classe()))
      {
        sField = getStructureField(tipoRecord, 57);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
      }
    }
  }
  
  private void controlloProtocolloAnno_imm3()
  {
    // Protocollo (58) and Anno (59) must be both present or both absent.
    if ((isEmpty(recordsC.getImm3_Protocollo())) && (!isEmpty(recordsC.getImm3_Anno())))
    {
      sField = getStructureField(tipoRecord, 58);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente il campo Anno"));
    }
    if ((!isEmpty(recordsC.getImm3_Protocollo())) && (isEmpty(recordsC.getImm3_Anno())))
    {
      sField = getStructureField(tipoRecord, 59);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio se è presente il campo Protocollo"));
    }
  }
  
  private void controlloCaratteristiche_imm3()
  {
    // An empty characteristic on a numbered property is reported on field 48; otherwise the
    // trimmed value must be an allowed code.
    if ((isEmpty(recordsC.getImm3_Caratteristiche())) && (recordsC.getImm3_NumeroOrdine().intValue() > 0) )
    {
      sField = getStructureField(tipoRecord, 48);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio"));
    }
    else
    {
      String[] caratteristiche = { "1", "2", "3", "4", "5.1", "5.2" };
      if (!contains(caratteristiche, recordsC.getImm3_Caratteristiche().trim()))
      {
        sField = getStructureField(tipoRecord, 48);
        parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " può contenere solo i valori \"1\", \"2\", \"3\", \"4\", \"5.1\", \"5.2\"  "));
      }
    }
  }
  
  /**
   * Applies the date and Acquisto/Cessione rules of controlloPossesso_imm1 to the third property.
   * The date is 63, the flags are 64 and 65, and AgenziaEntrate is 66.
   */
  private void controlloPossesso_imm3()
  {
    // Stays null when the date is null or formatting fails; every rule below treats null as no
    // date.
    String dataInizioTermine3 = null;
    
    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
    try
    {
      if (recordsC.getImm3_InizioTerminePossesso() != null) {
        dataInizioTermine3 = sdf.format(recordsC.getImm3_InizioTerminePossesso());
      }
    }
    catch (Exception e)
    {
      sField = getStructureField(tipoRecord, 63);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " non è nel formato ddMMyyyy"));
    }
    // Flags at "1" take precedence over the AgenziaEntrate/EstremiTitolo reason, so at most one
    // missing-date warning is added here.
    if ((((recordsC.getImm3_Acquisto().trim().equals("1")) || (recordsC.getImm3_Cessione().trim().equals("1"))) && (isEmpty(dataInizioTermine3))))
    {
      sField = getStructureField(tipoRecord, 63);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio in presenza di campo \"Acquisto\" o \"Cessione\" barrato"));
    }
    else if (((!isEmpty(recordsC.getImm3_AgenziaEntrate())) || (!isEmpty(recordsC.getImm3_EstremiTitolo()))) && (isEmpty(dataInizioTermine3)))
    {
      sField = getStructureField(tipoRecord, 63);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è obbligatorio in presenza di campo \"Agenzia delle Entrate\" o \"Estremi del titolo\" barrato"));
    }
    // Untrimmed test: " 0" or an empty flag is an 'E' error even where the trimmed comparisons
    // would accept it.
    String[] valori = { "0", "1" };
    if (!contains(valori, recordsC.getImm3_Acquisto()))
    {
      sField = getStructureField(tipoRecord, 64);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il campo " + sField.getDescription() + " può assumere solo il valore 0 oppure 1 "));
    }
    if (!contains(valori, recordsC.getImm3_Cessione()))
    {
      sField = getStructureField(tipoRecord, 65);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'E', 3, "Il campo " + sField.getDescription() + " può assumere solo il valore 0 oppure 1 "));
    }
    // With a date, equal flags ("1"/"1" or "0"/"0") warn on field 64.
    if ((!isEmpty(dataInizioTermine3)) && (recordsC.getImm3_Acquisto().trim().equals("1")) && (recordsC.getImm3_Cessione().trim().equals("1")))
    {
      sField = getStructureField(tipoRecord, 64);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Cessione\" "));
    }
    if ((!isEmpty(dataInizioTermine3)) && (recordsC.getImm3_Acquisto().trim().equals("0")) && (recordsC.getImm3_Cessione().trim().equals("0")))
    {
      sField = getStructureField(tipoRecord, 64);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Cessione\" "));
    }
    // Without a date, both flags at "1" add this warning after the missing-date one.
    if ((isEmpty(dataInizioTermine3)) && (recordsC.getImm3_Acquisto().trim().equals("1")) && (recordsC.getImm3_Cessione().trim().equals("1")))
    {
      sField = getStructureField(tipoRecord, 64);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "I campi \"Acquisto\" e \"Cessione\" non devono essere valorizzati a 1"));
    }
    // Only the pair is rejected; one of the two alone is accepted, and neither is required.
    if ((!isEmpty(recordsC.getImm3_AgenziaEntrate())) && (!isEmpty(recordsC.getImm3_EstremiTitolo())))
    {
      sField = getStructureField(tipoRecord, 66);
      parser.addErrorsCurrentRecord(new ParserException(progressivoRecord, tipoRecord, sField, 'W', 3, "Il campo " + sField.getDescription() + " è alternativo al campo \"Estremi del titolo\"' "));
    }
  }
}
