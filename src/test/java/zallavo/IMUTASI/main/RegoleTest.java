/*
 * Exercises the validation rules with fixed inputs. CF.controlla, CF.controllaPIVA and
 * CF.controlloNumericoCF must return 0 to accept a value and non-zero to reject it. The Utility
 * checks on cadastral codes and on foreign-state codes and names return booleans. Data.find(2024)
 * must give 31 March 2024, and 1580 must throw YearOutOfRangeException.
 */
package zallavo.IMUTASI.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class RegoleTest {

	@Test
	void codiceFiscale() {
		assertEquals(0, CF.controlla("RSSMRA80A01H501U", false));
		// The last digits are replaced by letters and the code is still expected to pass, while
		// the next two cases change only the final letter or the month letter and must fail.
		assertEquals(0, CF.controlla("RSSMRA80A01H50MM", false), "omocodia");
		assertNotEquals(0, CF.controlla("RSSMRA80A01H501A", false), "carattere di controllo");
		assertNotEquals(0, CF.controlla("RSSMRA80Z01H501U", false), "mese");
		// A null code must give a non-zero result, not an exception.
		assertNotEquals(0, CF.controlla(null, false));
	}

	@Test
	void partitaIva() {
		assertEquals(0, CF.controllaPIVA("80012345676"));
		assertNotEquals(0, CF.controllaPIVA("80012345670"));
		// A ten-digit string must be rejected by the numeric check.
		assertNotEquals(0, CF.controlloNumericoCF("8001234567"));
	}

	@Test
	void codiceCatastale() {
		assertTrue(Utility.controllaCodiceCatastale("H501"));
		assertFalse(Utility.controllaCodiceCatastale("12AB"));
		assertFalse(Utility.controllaCodiceCatastale("H50"));
	}

	@Test
	void statiEsteri() {
		assertTrue(Utility.checkCodiceStatiEsteri("Z110"));
		assertFalse(Utility.checkCodiceStatiEsteri("Z999"));
		// A name padded with spaces and written in mixed case must still be accepted.
		assertTrue(Utility.checkNomeStatiEsteri(" Francia "));
		assertFalse(Utility.checkNomeStatiEsteri("ATLANTIDE"));
	}

	@Test
	void pasqua() throws Exception {
		GregorianCalendar pasqua = new GregorianCalendar();
		pasqua.setTime(Data.find(2024));
		assertEquals(2024, pasqua.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, pasqua.get(Calendar.MONTH));
		assertEquals(31, pasqua.get(Calendar.DATE));
		assertThrows(Data.YearOutOfRangeException.class, () -> Data.find(1580));
	}
}
