/*
 * Esempio di host telematico: fa la parte del programma che avvia CtrlFile e ne legge l'esito.
 * Uso: java -cp target/classes example/Host.java <file> <diagnostici> [<file conformi>]
 */
import zallavo.IMUTASI.main.CtrlFile;

public class Host {
	public static void main(String[] args) {
		CtrlFile.main(args);
		if (CtrlFile.getMainException().length() > 0)
			System.out.println("Eccezione: " + CtrlFile.getMainException());
		System.out.println("Esito: " + (CtrlFile.getEsito() == CtrlFile.esitoOK ? "esitoOK" : "esitoNOK"));
		System.out.println("Percentuale: " + CtrlFile.getPercentuale() + "%");
		System.out.println("Riepilogo:" + CtrlFile.restituisciRiepilogo());
	}
}
