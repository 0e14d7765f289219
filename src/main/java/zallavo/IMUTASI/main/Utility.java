package zallavo.IMUTASI.main;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Controlli di utilità sui codici catastali e sull'elenco degli stati esteri.
 */
public class Utility
{
	// Elenco degli stati esteri, letto una sola volta
	private static Set<String> codiciStatiEsteri = null;
	private static Set<String> nomiStatiEsteri = null;

	/**
	 * Il codice catastale è formalmente corretto se composto da una lettera e tre cifre (H501, Z110).
	 */
	public static boolean controllaCodiceCatastale(String codice)
	{
		return codice != null && codice.matches("[A-Z][0-9]{3}");
	}

	/**
	 * Verifica che il codice (Z seguito dal numero dello stato) sia nell'elenco degli stati esteri.
	 */
	public static boolean checkCodiceStatiEsteri(String codice)
	{
		caricaStatiEsteri();
		return codiciStatiEsteri.contains(codice);
	}

	/**
	 * Verifica che il nome sia nell'elenco degli stati esteri, senza distinguere maiuscole e minuscole.
	 */
	public static boolean checkNomeStatiEsteri(String nome)
	{
		caricaStatiEsteri();
		return nome != null && nomiStatiEsteri.contains(nome.trim().toUpperCase());
	}

	private static synchronized void caricaStatiEsteri()
	{
		if (codiciStatiEsteri != null) {  // Già caricato
			return;
		}

		Set<String> codici = new HashSet<String>();
		Set<String> nomi = new HashSet<String>();
		try (InputStream in = Utility.class.getClassLoader().getResourceAsStream(FileIMUTASI.filestatoEE))
		{
			NodeList stati = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("stato");
			for (int i = 0; i < stati.getLength(); i++)
			{
				Element stato = (Element) stati.item(i);
				codici.add(stato.getAttribute("codice"));
				nomi.add(stato.getAttribute("nome").toUpperCase());
			}
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Elenco degli stati esteri '" + FileIMUTASI.filestatoEE + "' non leggibile: " + e);
		}
		nomiStatiEsteri = nomi;
		codiciStatiEsteri = codici;
	}
}
