package zallavo.IMUTASI.main;

/**
 * Controlli formali sul codice fiscale e sulla partita IVA.
 * Ogni metodo restituisce 0 se il codice è valido, un codice diverso da 0 altrimenti:
 * 1 codice assente, 2 formato errato, 3 carattere di controllo errato.
 */
public class CF
{
	// Valori dei caratteri in posizione dispari (0-9 e A-Z) per il calcolo del carattere di controllo
	private static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23 };
	// Omocodia: ogni cifra può essere sostituita dalla lettera corrispondente
	private static final String CIFRA = "[0-9LMNPQRSTUV]";
	private static final String FORMATO = "[A-Z]{6}" + CIFRA + "{2}[ABCDEHLMPRST]" + CIFRA + "{2}[A-Z]" + CIFRA + "{3}[A-Z]";

	/**
	 * Controlla il codice fiscale di 16 caratteri di una persona fisica.
	 * @param cf codice fiscale
	 * @param dettaglio non utilizzato: tutte le chiamate passano false
	 */
	public static int controlla(String cf, boolean dettaglio)
	{
		if (cf == null || cf.trim().length() == 0)
			return 1;
		if (!cf.matches(FORMATO))
			return 2;

		int somma = 0;
		for (int i = 0; i < 15; i++)
		{
			char c = cf.charAt(i);
			int valore = Character.isDigit(c) ? c - '0' : c - 'A';
			// Le posizioni dispari (1, 3, ...) sono gli indici pari
			somma += (i % 2 == 0) ? DISPARI[valore] : valore;
		}
		return (cf.charAt(15) == (char) ('A' + somma % 26)) ? 0 : 3;
	}

	/**
	 * Controlla la partita IVA di 11 cifre.
	 */
	public static int controllaPIVA(String piva)
	{
		return controlloNumerico(piva);
	}

	/**
	 * Controlla il codice fiscale numerico (11 cifre) di un soggetto diverso dalla persona fisica.
	 */
	public static int controlloNumericoCF(String cf)
	{
		return controlloNumerico(cf);
	}

	/**
	 * Controllo di un codice di 11 cifre: le cifre in posizione dispari si sommano così come sono,
	 * quelle in posizione pari si sommano raddoppiate (meno 9 se superano 9). L'ultima cifra
	 * deve valere (10 - somma mod 10) mod 10.
	 */
	public static int controlloNumerico(String codice)
	{
		if (codice == null || codice.trim().length() == 0)
			return 1;
		if (!codice.matches("[0-9]{11}"))
			return 2;

		int somma = 0;
		for (int i = 0; i < 10; i++)
		{
			int cifra = codice.charAt(i) - '0';
			if (i % 2 == 1)
			{
				cifra *= 2;
				if (cifra > 9)
					cifra -= 9;
			}
			somma += cifra;
		}
		return ((10 - somma % 10) % 10 == codice.charAt(10) - '0') ? 0 : 3;
	}
}
