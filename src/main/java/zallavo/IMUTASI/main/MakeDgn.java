package zallavo.IMUTASI.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

/**
 * Converte il file di errori in un formato più leggibile.
 **/
public class MakeDgn 
{
  // Costanti
  public static final int lRecDgn = 102;
  /**
   * Padding block used by the align and split helpers. Its length does not matter because their
   * results are cut to size afterwards.
   */
  public static final String SPAZI = "                                                                                ";
  public static final String ASTER = "********************************************************************************";
  public static final String MINUS = "*-------------------------------------------------------------------------------";

  /**
   * Converte il file di errori in un file più leggibile.
   * @param inFile Nome del file da convertire.
   * @param outFile Nome del file convertito.
   * @return true se la conversione è andata a buon fine.
   */
  private static boolean creaFile (String inFile, String outFile) 
  {
    boolean rc = false;
    String line = "";
    String riga = "";
    Vector<StrErrore> vErr = null;
    InputStreamReader is = null;
    FileInputStream fileIn = null;
    OutputStreamWriter os = null;
    FileOutputStream fileOut = null;
    try {
      fileIn = new FileInputStream (new File (inFile));
      is = new InputStreamReader (fileIn, "windows-1252");
      fileOut = new FileOutputStream (new File (outFile));
      os = new OutputStreamWriter (fileOut, "windows-1252");

      //elaborazione del file di errori originario
      line = getLine(is);
      vErr = new Vector<StrErrore>();

      riga = "";
      // A message may span several lines, joined with no separator. A line starting with '§'
      // closes the message gathered so far and starts the next one.
      while ((line = getLine(is)) != null){
        if(riga.length() > 0)
          //fine messaggio
          if(line.startsWith("§")){
            //salvo in un Vector
            vErr.addElement(StrErrore.parse(riga));
            riga = "";
          }
        riga += line;
      }
      // The last message has no following '§' line, so it is flushed here.
      if(riga.length() > 0){
        vErr.addElement(StrErrore.parse(riga));
        riga = "";
      }

      //generazione del file più leggibile
      StrErrore errore = null;
      for (int i = 0, nErrors = vErr.size(); i < nErrors; i++) {
        errore = vErr.elementAt(i);
        write(os, errore.toPrinterString());
      }

      rc = true;
    } catch (Exception e) {
      // Any failure returns false. Records already written stay in the output file.
      System.out.println(e.toString());
      rc = false;
    } finally {
      // Writers are closed before their streams, each in its own try, so one failed close does not
      // skip the rest.
      try{if (os != null) os.close();} catch (IOException e){}
      try{if (is != null) is.close();} catch (IOException e){}
      try{if (fileOut != null) fileOut.close();} catch (IOException e){}
      try{if (fileIn != null) fileIn.close();} catch (IOException e){}
      os = null;
      is = null;
      fileOut = null;
      fileIn = null;
    }
    return rc;
  }

  /**
   * Drops '\r', so both CRLF and LF inputs work. Returns null only at end of input with nothing
   * read. A last line without a newline is still returned.
   */
  private static String getLine (InputStreamReader is) throws IOException 
  {
    String line = "";
    int c = 0;
    while ((c = is.read()) != -1 && c != '\n'){
      if (c != '\r')
      line += (char) c;
    }
    return (c == -1 && line.equals("")) ? null : line;
  }

  /**
   * With esistenza true, the result is true only for an existing regular file. With false, it
   * makes sure nothing is left at nome by deleting a file there, and returns false for a directory
   * or a failed delete.
   */
  private static boolean isFile (String nome, boolean esistenza) 
  {
    boolean rc = true;
    File f = new File(nome);
    if (esistenza){
      if (!f.exists() || !f.isFile()) rc = false;
    }else{
      if (f.exists()){
        if (f.isFile()){
          rc = f.delete();
          if (f.exists()) rc = false;
        }else{
          rc = false;
        }
      }
    }
    f = null;
    return rc;
  }

  /**
   * Lancia la conversione di un file.
   * @param args Eventuale il nome del file da convertire.
   */
  public static void main(String[] args){
    String inFile = "";
    String outFile = "";
    if (args.length > 0 && args[0] != null){
      if (isFile(args[0], true)){
        inFile = args[0];
        //costruisco il nome del file in output
        outFile = inFile.substring(0, inFile.length() - 3) + "wri";
        //invoco il metodo per la creazione
        creaFile(inFile, outFile);
      }else{
        System.out.println("'File di Input' non Trovato.");
      }
    }else{
      System.out.println("Parametro 'Nome File di Input' Obbligatorio.");
    }
  }

  /**
   * Genera una stringa lunga quanto indicato da len con s allineata a destra.
   * @param s Stringa da allineare.
   * @param len Lunghezza della stringa da generare.
   */
  public static String alignToRight (String s, int len)
  {
    String out = s;
    // Keeps the rightmost len characters, e.g. ("42", 5) gives "   42" and ("123456", 4) gives
    // "3456".
    while (out.length() < len){
      out = SPAZI + out;
    }
    //si taglia partendo dalla fine, così i caratteri in eccesso vengono tolti a sinistra
    return out.substring(out.length() - len);
  }
  
  /**
   * Genera una stringa lunga quanto indicato da len con s allineata a sinistra.
   * @param s Stringa da allineare.
   * @param len Lunghezza della stringa da generare.
   */
   public static String alignToLeft (String s, int len){
    String out = s;
    while (out.length() < len){
      out += SPAZI;
    }
    // Cuts on the right, e.g. ("ab", 4) gives "ab  ".
    return out.substring(0, len);
  }
  
  /**
   * Salva sul file di di nome fn il contenuto del vettore v di messaggi di errori.
   * @param v Vector contenente gli errori.
   * @param fn Nome del file di destinazione.
   */
  public static void saveErrors (Vector<StrErrore> v, String fn){
    // Returns before creating the file, so no error means no file at all.
    if (v.size() == 0) return;
    OutputStreamWriter os = null;
    FileOutputStream fileOut = null;
    try{
      fileOut = new FileOutputStream(new File(fn));
      os = new OutputStreamWriter(fileOut, "windows-1252");
      //creo l'header
      String appl_vers = System.getProperty("APPL_VERS") + "000000";
      String appl_data = System.getProperty("APPL_DATA") + "01011900";
      appl_vers = "" + Integer.parseInt(appl_vers.substring(0, 2)) + 
                  "." + Integer.parseInt(appl_vers.substring(2, 4)) + 
                  "." + Integer.parseInt(appl_vers.substring(4, 6));
      appl_data = appl_data.substring(0, 2) + "-" + 
                  appl_data.substring(2, 4) + "-" + 
                  appl_data.substring(4, 8);
      String riga = "  TAS00 v." + appl_vers + " del " + appl_data;
      write(os, splitMessage(riga));
      int nErrors = v.size();
      for (int i = 0; i < nErrors; i++){
        StrErrore errore = v.elementAt(i);
        riga = errore.toCodeString();
        write(os, splitMessage(riga));
      }
    }catch(Throwable e){
      System.out.println("Errore:" + e);
    } finally {
      try{
        if (os != null) os.close();
      } catch(IOException e){
        e.printStackTrace();
      }
      try{
        if (fileOut != null) fileOut.close();
      } catch(IOException e){
        e.printStackTrace();
      }
    }
  }

  /**
   * Formatta il messaggio di errore in uscita: Lunghezza riga fissa a 100 e terminatore.
   * @param msg Messaggio di errore da formattare.
   * @return Messaggio formattato.
   */
  private static String splitMessage(String msg){
    // Emits 100-character lines each followed by CRLF, so a 130-character message becomes two
    // 102-character lines. Trailing blanks end the loop, and a message of only blanks yields "".
    String appo = "";
    while(msg.trim().length() > 0){
      if(msg.length() < 100)
        msg += SPAZI + SPAZI + SPAZI + SPAZI;
      appo += msg.substring(0,100) + '\r' + '\n';
      msg = msg.substring(100);
    }
    return appo;
  }
  
  /**
   * Procedura per scrivere un record sullo stream os.
   * @param record Stringa da scrivere sullo stream. 
   */
  private static void write (OutputStreamWriter os, String record) throws Exception 
  {
    os.write(record);
    // Flushing every record keeps the output written so far even if a later write fails.
    os.flush();
  } // Il fine della procedura write.  
} // Il fine della classe MakeDgn.
