package zallavo.IMUTASI.main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Autenticazione del file dei documenti conformi.
 */
public class CheckAuth
{
	/**
	 * Calcola l'impronta MD5 del file e scrive nel file <fileName>.aut una riga con la versione
	 * del modulo, la data del modulo e l'impronta in esadecimale.
	 * @param fileName file dei documenti conformi
	 * @param accoda true per aggiungere la riga a un file .aut esistente, false per scriverlo nuovo
	 * @param versione versione del modulo di controllo
	 * @param data data del modulo di controllo
	 */
	public static void makeAutentica(String fileName, boolean accoda, String versione, String data) throws CtrlSysException
	{
		try {
			byte[] impronta = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(Path.of(fileName)));
			String riga = versione + " " + data + " " + HexFormat.of().formatHex(impronta) + "\r\n";
			Files.write(Path.of(fileName + ".aut"), riga.getBytes(), StandardOpenOption.CREATE, StandardOpenOption.WRITE,
					accoda ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
		} catch (IOException | NoSuchAlgorithmException e) {
			String msg = (e.getMessage() == null) ? e.toString() : e.getMessage();
			throw new CtrlSysException(msg + ". Autenticazione interrotta!");
		}
	}
}
