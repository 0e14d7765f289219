/*
 * Describes two fixed-width record layouts, A and Z, each 1898 characters long, as tables of
 * fields, and reads and writes fields in records of that shape. Each table is loaded lazily, once,
 * into static structures shared by every caller: a map from field code to StrField and a list in
 * layout order. Static helpers find a field, build a default record or make padding. An instance
 * holds one A and one Z record string. setRecA or setRecZ must supply that string before
 * setContenutoCampo formats a value by the field's type and splices it in. getContenutoCampo cuts
 * a field back out of any record.
 */
package zallavo.IMUTASI.main;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class StructureBase {

    public final static char REC_A = 'A';
    public final static char REC_Z = 'Z';
    /**
     * Field list in layout order, filled together with strRecA by loadRecA; the getter checks this
     * field, but the loader guards on strRecA.
     */
    private static Vector<StrField> lstFieldsRecA = null;
    private static Vector<StrField> lstFieldsRecZ = null;
    private static Hashtable<String, StrField> strRecA = null;
    private static Hashtable<String, StrField> strRecZ = null;
    /**
     * Filled by the constructor with 1900 zeros; formatta uses it to left-pad numeric values, so a
     * numeric field may be at most 1900 characters long.
     */
    private String NumericDefault = new String("");
    /**
     * Filled by the constructor with 1900 spaces; formatta uses it as padding, which caps the
     * length of a padded field.
     */
    private String RecordBase = new String("");
    /**
     * Static, so the flag is shared by all instances; each constructor call resets it to false for
     * everyone.
     */
    private static Boolean _annulla = new Boolean(false);
    private String RecA = null;
    private String RecZ = null;

    public StructureBase() {

        setAnnulla(new Boolean(false));
        for (int i = 0; i < 1900; i++) {
            RecordBase += " ";
            NumericDefault += "0";
        }
    }

    /**
     * The method is synchronized on the class, so only one thread can trigger loadRecA; later
     * calls return the same shared map.
     */
    public static synchronized Hashtable<String, StrField> getStrRecA() {
        if (strRecA == null) {
            loadRecA();
        }
        return strRecA;
    }

    public static synchronized Hashtable<String, StrField> getStrRecZ() {
        if (strRecZ == null) {
            loadRecZ();
        }
        return strRecZ;
    }

    public static synchronized Vector<StrField> getLstFieldsRecA() {
        if (lstFieldsRecA == null) {
            loadRecA();
        }
        return lstFieldsRecA;
    }

    public static synchronized Vector<StrField> getLstFieldsRecZ() {
        if (lstFieldsRecZ == null) {
            loadRecZ();
        }
        return lstFieldsRecZ;
    }

    /**
     * La descrizione del layout
     *
     */
    private static synchronized void loadRecA() {

        // The lists and maps are static and shared, so a second call must not build them again;
        // loadRecA fills both the map and the list, and this guard checks only the map.
        if (strRecA != null) {  // Semaforo...
            return;
        }

        strRecA = new Hashtable<String, StrField>();
        lstFieldsRecA = new Vector<StrField>();

        // The columns are: code, length, type (AN or NU), range or literal default, required flag
        // (only its first char is kept) and manual note, which this table leaves empty, then the
        // description. Each field starts where the previous one ends: TP_REC at 0, FILLER1 at 1,
        // COD_FORN at 15, FORN_TIPO at 20.
        String[][] strAI = {
            //codice lunghezza tipologia   range   	richiesto manuale	descrizione
            {"TP_REC", "0001", "AN", "'A'", "E", "", "Tipo record"},
            {"FILLER1", "0014", "AN", "spaces", "W", "", "Filler"},
            {"COD_FORN", "0005", "AN", "'TAS00'", "E", "", "Codice fornitura"},
            {"FORN_TIPO", "0002", "AN", "", "E", "", "Tipo fornitore"},
            {"FORN_CF", "0016", "AN", "obblig", "E", "", "Codice fiscale del fornitore**"},
            {"FILLER2", "0002", "AN", "", "W", "", "Campo non utilizzato"},
            {"CTR_XML", "0010", "NU", "", "E", "", "Lunghezza del contenuto"},
            {"CTR_CONTR", "0010", "AN", "'0000000000'", "E", "", "Byte inizio contenuto"},
            {"FILLR3", "0461", "AN", "", "W", "", "Campo non utilizzato"},
            {"PROG_INVIO", "0004", "AN", "", "W", "", "Campo non utilizzato"},
            {"TOT_INVIO", "0004", "AN", "", "W", "", "Campo non utilizzato"},
            {"FILLR3_", "1143", "AN", "", "W", "", "Campo non utilizzato"},
            {"FORZA_CIN", "0001", "AN", "", "W", "", "Campo non utilizzato"},
            {"FLAG_CONTROLLO", "0001", "NU", "", "W", "", "Flag file controllato"},
            {"FILLER4", "0023", "AN", "", "W", "", "Campo non utilizzato"},
            {"VERS_MODULO", "0006", "AN", "", "E", "", "Versione modulo di controllo"},
            {"DATA_MODULO", "0008", "AN", "", "W", "", "Data del modulo di controllo"},
            {"FILLER5", "0186", "AN", "", "W", "", "Campo non utilizzato"},
            {"FINE", "0001", "AN", "'A'", "E", "", "Filler"}
        };

        int absPos = 0;          // Posizione assoluta
        int lun = 0;          // Lunghezza del campo
        int max = strAI.length;

        for (int r = 0; r < max; r++) {
            lun = Integer.parseInt(strAI[r][1]);
            // absPos is the running sum of the previous lengths, which gives the field its
            // zero-based start offset.
            StrField strField = new StrField(strAI[r][0],
                    absPos,
                    lun,
                    strAI[r][2],
                    strAI[r][3],
                    strAI[r][4].charAt(0),
                    strAI[r][5],
                    strAI[r][6]);
            strRecA.put(strAI[r][0], strField);
            lstFieldsRecA.addElement(strField);
            absPos += lun;
        }

        strAI = null;
        // The lengths sum to 1+14+5+2+16+2+10+10+461+4+4+1143+1+1+23+6+8+186+1 = 1898. If the sum
        // is wrong, a message is printed but the layout is still used.
        if (absPos != 1898) {
            System.out.println("**** Errore nella definizione del record A ****");
        }
        if (lstFieldsRecA.size() != max) {
            System.out.println("**** Errore nella definizione del Record A - Chiave duplicata ****");
        }

    } // load

    /**
     * La descrizione del layout
     *
     */
    private static synchronized void loadRecZ() {

        if (strRecZ != null) {
            return;
        }

        strRecZ = new Hashtable<String, StrField>();
        lstFieldsRecZ = new Vector<StrField>();


        // The same column layout as record A. The lengths 1+14+9+9+1864+1 also sum to 1898.
        String[][] strZ0 = {
            //codice lunghezza tipologia   range   	 richiesto manuale	descrizione
            {"TP_REC", "0001", "AN", "'Z'", "E", "", "Tipo record"},
            {"FILLER1", "0014", "AN", "spaces", "W", "", "Filler"},
            {"N_REC_V", "0009", "NU", "obblig", "E", "", "Numero Modelli F24 contenuti nel File"},
            {"N_REC_M", "0009", "NU", "obblig", "E", "", "Numero Pagamenti contenuti nel File"},
            {"FILLER2", "1864", "AN", "spaces", "W", "", "Filler"},
            {"FINE", "0001", "AN", "'A'", "E", "", "Chiusura del Record"}
        };


        int absPos = 0;          // Posizione assoluta
        int lun = 0;          // Lunghezza del campo
        int max = strZ0.length;

        for (int r = 0; r < max; r++) {
            lun = Integer.parseInt(strZ0[r][1]);
            StrField strField = new StrField(strZ0[r][0],
                    absPos,
                    lun,
                    strZ0[r][2],
                    strZ0[r][3],
                    strZ0[r][4].charAt(0),
                    strZ0[r][5],
                    strZ0[r][6]);
            strRecZ.put(strZ0[r][0], strField);
            lstFieldsRecZ.addElement(strField);
            absPos += lun;
        }
        strZ0 = null;
        if (absPos != 1898) {
            System.out.println("**** Errore nella definizione del Record Z ****");
        }
        if (lstFieldsRecZ.size() != max) {
            System.out.println("**** Errore nella definizione del Record Z - Chiave duplicata ****");
        }
    } // load

    /**
     * Dato un TipoRecord e il codice del campo, restituisce la StrField che
     * rappresenta il campo all'interno del record
     */
    public static StrField getStrField(char TipoRecord, String NomeCampo) throws CtrlSysException {
        // Only 'A' and 'Z' are known record types; any other type, or a code missing from that
        // record's map, ends in a CtrlSysException rather than a null return.
        StrField field = null;
        if (TipoRecord == REC_A) {
            field = getStrRecA().get(NomeCampo);
        } else if (TipoRecord == REC_Z) {
            field = getStrRecZ().get(NomeCampo);
        } else {
            throw new CtrlSysException("StruttureFUG.getStrField(): Tipo Record '" + TipoRecord + "' sconosciuto.");
        }
        if (field == null) {
            throw new CtrlSysException("StruttureFUG.getStrField(): Nome Campo '" + NomeCampo + "' del record di tipo '" + TipoRecord + "', sconosciuto.");
        }
        return field;
    }

    /**
     * Dato un TipoRecord e il codice del campo, restituisce la descrizione
     * del campo tra apici, oppure il nome del campo se non e' definito
     */
    public static String getDescField(char TipoRecord, String NomeCampo) {
        StrField field = null;
        try {
            field = getStrField(TipoRecord, NomeCampo);
            if (field != null) {
                return "'" + field.getDescrizione().toUpperCase() + "'";
            }
        } catch (CtrlSysException e) {
        }
        return ("'" + NomeCampo + "'");

    }

    /**
     * Starts from 1898 spaces and overwrites each field's slice with its default. Fields do not
     * overlap, so the arbitrary key order of the Hashtable does not change the result. The record
     * length stays 1898 as long as each default is as long as its field.
     */
    public static String getDefaultRecA() {
        // Inizializza il record con spazi
        String fieldRecA = getSpazi(1898);

        // "Setta" il default ai valori dei campi
        StrField strField;
        Enumeration<String> e = getStrRecA().keys();
        String k;
        while (e.hasMoreElements()) {
            k = e.nextElement();
            strField = getStrRecA().get(k);
            fieldRecA = fieldRecA.substring(0, strField.getInizio()) + getDefault(strField) + fieldRecA.substring(strField.getInizio() + strField.getLunghezza());
        }
        return fieldRecA;

    }

    /**
     * Works the same way as getDefaultRecA, over the Z map.
     */
    public static String getDefaultRecZ() {
        // Inizializza il record con spazi
        String fieldRecZ = getSpazi(1898);

        // "Setta" il default ai valori dei campi
        StrField strField;
        Enumeration<String> e = getStrRecZ().keys();
        String k;
        while (e.hasMoreElements()) {
            k = e.nextElement();
            strField = getStrRecZ().get(k);
            fieldRecZ = fieldRecZ.substring(0, strField.getInizio()) + getDefault(strField) + fieldRecZ.substring(strField.getInizio() + strField.getLunghezza());
        }
        return fieldRecZ;

    }

    /**
     * A range exactly two characters longer than the field is taken as a quoted literal. "'TAS00'"
     * is 7 long for a 5-long field, so it yields TAS00. "obblig" is 6 long for the 16-long
     * FORN_CF, so it does not match, and that AN field falls back to 16 spaces.
     */
    public static String getDefault(StrField field) {
        // Verifica se e' previsto un default
        if (field.getRange().length() == field.getLunghezza() + 2) {
            return field.getRange().substring(1, field.getRange().length() - 1);
        }
        // Se e' un numerico, inizializza a zeri
        if (field.getTipologia().equals("NU")) {
            return getZeri(field.getLunghezza());
        } else {
            return getSpazi(field.getLunghezza());
        }

    }

    /**
     * Repeats a 50-space block until it is long enough, then cuts it. A length of 0 gives an empty
     * string, and 120 gives two full blocks plus 20 spaces.
     */
    public static String getSpazi(int lunghezza) {
        String filler = "                                                  ";
        String appo = filler;
        while (appo.length() < lunghezza) {
            appo += filler;
        }
        return appo.substring(0, lunghezza);

    }

    /**
     * Works like getSpazi with a 20-zero block: a length of 9 gives 000000000.
     */
    public static String getZeri(int lunghezza) {
        String zeri = "00000000000000000000";
        String appo = zeri;
        while (appo.length() < lunghezza) {
            appo += zeri;
        }
        return appo.substring(0, lunghezza);

    }

    public static String getDescSezione(String sezioneString) {
        return "";
    }

    /* setContenuto Campo */
    /*
     * CONTENUTO VALIDO da usare dopo un controllo di sintassi
     */
    public void setContenutoCampo(char TpRec, String NomeCampo, String Valore) throws CtrlSysException {

        int inizio = 0;
        int fine = 0;

        StrField strField = getStrField(TpRec, NomeCampo);
        inizio = strField.getInizio();
        fine = inizio + strField.getLunghezza();

        switch (TpRec) {
            case REC_A:
                RecA = RecA.substring(0, inizio) + formatta(Valore, strField.getLunghezza(), strField.getTipologia())
                        + RecA.substring(fine);
                break;
            case REC_Z:
                RecZ = RecZ.substring(0, inizio) + formatta(Valore, strField.getLunghezza(), strField.getTipologia())
                        + RecZ.substring(fine);
                break;

        }

    }
    /* getContenuto Campo */
    /*
     * CONTENUTO VALIDO da usare dopo un controllo di sintassi
     */

    public String getContenutoCampo(String record,
            StrField field) throws CtrlSysException {
        // The method uses no instance state. The bounds check turns a too-short or null record
        // into a CtrlSysException instead of a StringIndexOutOfBoundsException.
        if (field == null) {
            throw new CtrlSysException("Errore di sistema, funzione getContenutoCampo() attivata con parametri null.");
        }
        if (record == null
                || record.length() < field.getInizio() + field.getLunghezza()) {
            throw new CtrlSysException("Lunghezza record insufficiente per l'estrazione del campo '" + field.getCodice() + "'.");

        }
        int offsetStart = field.getInizio();
        int offsetEnd = offsetStart + field.getLunghezza();
        return record.substring(offsetStart, offsetEnd);
    }

    private String formatta(String valore, int lunghezza, String formato) throws CtrlSysException {
        String outValore = "";
        // An 8-character value is split 2/2/4 with slashes, for example ddmmyyyy becomes
        // dd/mm/yyyy. Other lengths are returned unchanged and unpadded, so they may not match the
        // field length.
        if (formato.equalsIgnoreCase("GG/MM/AAAA")) {
            if (valore.length() == 8) {
                return (valore.substring(0, 2) + "/"
                        + valore.substring(2, 4) + "/"
                        + valore.substring(4, 8));
            } else {
                return valore;
            }
        } else if (formato.equalsIgnoreCase("DESTRA")) {
            // Right-aligns with spaces, for example "ab" at length 5 becomes "   ab". A trimmed
            // value longer than lunghezza gives a negative index, and substring throws.
            valore = valore.trim();
            outValore = RecordBase.substring(0, lunghezza - valore.length()) + valore;
            return outValore;
        } else if (formato.equalsIgnoreCase("AN")) {
            // Left-aligns and pads with spaces, for example "AB" at length 5 becomes "AB   ". A
            // longer value is cut to its first lunghezza characters.
            outValore = valore + RecordBase;
            outValore = outValore.substring(0, lunghezza);
            return outValore;
        } else if (formato.equalsIgnoreCase("NU")) {
            // Pads on the left with zeros and keeps the rightmost lunghezza characters, for
            // example "42" at length 9 becomes 000000042. A longer value loses its leading digits.
            outValore = NumericDefault + valore;
            outValore = outValore.substring(outValore.length() - lunghezza);
            return outValore;
        } else if (formato.equalsIgnoreCase("IMP")) {
            // The value is an amount in cents made of digits. Short values get leading zeros so
            // that at least two digits remain for the decimals: "5" becomes "0005", which is
            // rendered as 0,05.
            if (valore.length() < 3) {
                valore = "000" + valore.trim();
            }
            // Non-digit input, including a sign, or an amount of zero becomes 0,00. Long.parseLong
            // throws NumberFormatException for more than 19 digits.
            if (!isNumeric(valore) || Long.parseLong(valore) <= 0) {
                outValore = "0,00" + RecordBase;
            } else {
                String decimali = valore.substring(valore.length() - 2);
                valore = valore.substring(0, valore.length() - 2);

                // Cancella gli zeri a sinistra
                valore = Long.toString(Long.parseLong(valore));

                char segno = ' ';
                String app = valore.trim();
                if (app.charAt(0) == '+' || app.charAt(0) == '-') {
                    segno = app.charAt(0);
                    app = app.substring(1);
                }
                // Groups the integer part in thousands by reversing it, inserting a dot after
                // every third digit, then reversing it back. For example, "123456789" gives
                // decimali 89 and 1234567, which becomes 1.234.567, so the result is 1.234.567,89
                // padded with spaces.
                StringBuffer sb = new StringBuffer(app);
                sb = sb.reverse();
                int i = 0;
                int j = 0;
                while (i < sb.length()) {
                    // The check runs before the current digit is counted, so no dot is added at
                    // the end. Because the loop ends when i reaches the length, a group of exactly
                    // three leftover digits gets no trailing dot.
                    if (j % 3 == 0 && j != 0) {
                        sb.insert(i++, '.');
                        j = 0;
                    }
                    i++;
                    j++;
                }
                sb = sb.reverse();
                if (segno != ' ') {
                    sb.insert(0, segno);
                }
                outValore = sb.toString() + "," + decimali + RecordBase;
            }
            return outValore.substring(0, lunghezza);
        } else {
            throw new CtrlSysException("Formato '" + formato + "' non previsto.");
        }

    }

    /**
     * Accepts only the ASCII digits 0-9; null, an empty string, a sign, a space or a decimal point
     * each return false.
     */
    private static boolean isNumeric(String valore) {
        if (valore == null) {
            return false;
        }
        int max = valore.length();
        if (max == 0) {
            return false;
        }
        for (int i = 0; i < max; i++) {
            if (valore.charAt(i) < '0' || valore.charAt(i) > '9') {
                return false;
            }
        }
        return true;
    }

    public String getRecA() {
        return RecA;
    }

    public String getRecZ() {
        return RecZ;
    }

    /**
     * @param value
     */
    public void setRecA(String value) {
        // Sets the record that setContenutoCampo edits for type A. Each edit builds a new String,
        // so a caller must read it back through getRecA.
        this.RecA = value;
    }

    /**
     * @param value
     */
    public void setRecZ(String value) {
        this.RecZ = value;
    }

    /**
     * @return _annulla
     */
    public static Boolean getAnnulla() {
        return _annulla;
    }

    /**
     * The value is static, so setting it here changes what getAnnulla returns on every instance.
     */
    public static void setAnnulla(Boolean annulla) {
        _annulla = annulla;
    }
}
