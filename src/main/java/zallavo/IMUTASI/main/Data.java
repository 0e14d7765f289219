/*
 * Computes the Gregorian Easter Sunday date for a year from 1583 to 2499 with Gauss's method,
 * using per-century constants r and s, and returns it as a Date; years outside that range raise
 * the nested YearOutOfRangeException.
 */
package zallavo.IMUTASI.main;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Data {

 /**
  * Ritorna la data di Pasqua per l'anno indicato
  */
 public static final Date find(int year) throws YearOutOfRangeException {

  // Se l'anno richiesto non rientra nel range supportato dall'algoritmo
  // solleva un'eccezione
  if (year < 1583 || year > 2499)
   throw new YearOutOfRangeException();

  int n = year % 19;
  int x = year % 4;
  int y = year % 7;
  // Costanti dell'algoritmo in base al secolo di appartenenza
  int r = 0;
  int s = 0;

  if (year >= 1583 && year <= 1699) {
   r = 22;
   s = 2;
  }
  if (year >= 1700 && year <= 1799) {
   r = 23;
   s = 3;
  }
  if (year >= 1800 && year <= 1899) {
   r = 23;
   s = 4;
  }
  if (year >= 1900 && year <= 2099) {
   r = 24;
   s = 5;
  }
  if (year >= 2100 && year <= 2199) {
   r = 24;
   s = 6;
  }
  if (year >= 2200 && year <= 2299) {
   r = 25;
   s = 0;
  }
  if (year >= 2300 && year <= 2399) {
   r = 26;
   s = 1;
  }
  if (year >= 2400 && year <= 2499) {
   r = 25;
   s = 1;
  }

  // m is the number of days from March 21 to the Paschal full moon; for 2014, n=0 and r=24 give
  // m=24.
  int m = (19 * n + r) % 30;

  // max is the further offset to the following Sunday; for 2014, x=2, y=5 and s=5 give
  // (4+20+144+5)%7=5.
  int max = (2 * x + 4 * y + 6 * m + s) % 7;

  GregorianCalendar gc = new GregorianCalendar();
  gc.set(Calendar.YEAR, year);

  if ((m + max) < 10) {

   gc.set(Calendar.YEAR, year);
   gc.set(Calendar.MONTH, Calendar.MARCH);
   gc.set(Calendar.DATE, (22 + m + max));
  }

  else {
   // A sum of 10 or more falls in April; for 2014, 29-9 gives April 20.
   gc.set(Calendar.MONTH, Calendar.APRIL);
   int d = ((m + max) - 9);
   // Gauss's two exceptions pull April 26 back to 19 and, in the stated case, April 25 back to 18.
   if (26 == d)
    d = 19;
   if ((25 == d) && (28 == m) && (6 == max) && (n > 10))
    d = 18;
   gc.set(Calendar.DATE, d);
  }
  return gc.getTime();

 }

 public static class YearOutOfRangeException extends Exception {
	private static final long serialVersionUID = -7770017907805298727L;
}
}
