/*
 * Validates the fields of one D record and cross-checks them against each other, reporting each
 * rule broken to the shared parser as a ParserException. Each exception carries the record number,
 * the record type, a field descriptor, a severity ('E' or 'W') and a message. The caller sets
 * countRecordD, the number of D records already handled, before each elabora call. elabora uses
 * that count both to advance progressivoRecord and to check the module and property ordinals.
 * Field descriptors are fetched by index from the parser's structure file through
 * getStructureField. Any unexpected exception stops the remaining checks for the current record.
 */
package zallavo.IMUTASI.main;

import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.structure.StructureField;
import it.talvalix.eaf.parser.structure.StructureRecord;

import java.text.SimpleDateFormat;

/**
 * COMUNI: Classe per la validazione dei soli campi con record D
 */
public class FileIMUTASIRecordD {

	private int recordLength = 1900;

	private long percentualeTotale = 0;

	private long percentualeParziale = 0;

	private static int currentYear = 0;

	/**
	 * Record number attached to every reported error; it starts at 4 and elabora adds countRecordD
	 * to it on every call without resetting it. For example, counts 0, 1, 2 give 4, 5, 7, so
	 * callers that need another numbering must use the setter.
	 */
	private int progressivoRecord = 4;
	
	public int getProgressivoRecord() {
		return progressivoRecord;
	}

	public void setProgressivoRecord(int progressivoRecord) {
		this.progressivoRecord = progressivoRecord;
	}

	/**
	 * Shared with the caller: every check writes its findings into this parser through
	 * addErrorsCurrentRecord, and getStructureField reads the record layout from it.
	 */
	public IMUTASIParser parser;

	/**
	 * Number of D records processed before the current one. Zero marks the first record, and
	 * otherwise the expected ordinal is this value plus one.
	 */
	private int countRecordD;
	
	/**
	 * Accepted values for 0/1 flags. contains compares with equals and no trimming, so " 1" or
	 * "01" is not accepted.
	 */
	private String[] valori = {"0", "1"};

	/**
	 * Accepted values for the characteristics field, matched after trim against these exact
	 * strings, so "5" alone is rejected.
	 */
	private String[] caratteristiche = {"1", "2", "3", "4", "5.1", "5.2"};
	
	/**
	 * Gates the didattica checks together with the didattiche flag; nothing in this class sets it
	 * to false.
	 */
	private boolean didatticaOk = true;
	
	/**
	 * Gates the "altre" percentage checks; nothing in this class sets it to false, so those checks
	 * run for every record with a positive property ordinal.
	 */
	private boolean altreOk = true;
	
	public int getCountRecordD() {
		return countRecordD;
	}

	public void setCountRecordD(int countRecordD) {
		this.countRecordD = countRecordD;
	}

	public FileIMUTASIRecordD(IMUTASIParser parser) throws CtrlSysException {
		this.parser = parser;
	}

	/**
	 * Valida i campi del record D ricevuto, aggiungendo al parser gli errori
	 * riscontrati.
	 * 
	 * @param recordsD
	 * @throws CtrlSysException
	 */
	
	public void elabora(RecordD recordsD) throws CtrlSysException {
		
		try {

			// Applies the caller's count to the running record number before any error is built,
			// so every error from this call uses the same number.
			progressivoRecord += countRecordD;

			String tipoRecord = recordsD.getTipoRecord();
			
			// Controllo sul codice fiscale del dichiarante
			String cfDic = recordsD.getCodiceFiscaleSoggettoDichiarante();
			// The declarant code is rejected only when all three checks return nonzero. A value
			// accepted as a personal fiscal code, as a VAT number or by the numeric check passes.
			if (CF.controlla(cfDic, false) != 0
					&& CF.controllaPIVA(cfDic) != 0
					&& CF.controlloNumerico(cfDic) != 0) {
				// Index 1 of the D record layout is the descriptor attached to the declarant-code
				// error; later checks use other indexes the same way.
				StructureField sField = getStructureField(tipoRecord, 1);
				parser
						.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'E',
										3,
										"Il codice fiscale del dichiarante '"
										+ cfDic
										+ "' non è formalmente corretto."));
			}
			
			// Controllo sul progressivo modulo
			if (countRecordD == 0 && recordsD.getProgressivoModulo() != 1) {
				StructureField sField = getStructureField(tipoRecord, 2);
				parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
						tipoRecord, sField, 'E',
								3, "Il progressivo modulo del primo record D deve essere impostato ad 1. Valore Inserito:"
						+ recordsD.getProgressivoModulo().toString()));
			}
			// After the first record the module ordinal must be countRecordD + 1, so the third D
			// record (count 2) must carry 3. A null ordinal fails on unboxing and ends in the
			// outer catch.
			if (countRecordD > 0 && (recordsD.getProgressivoModulo() != countRecordD + 1)) {
				StructureField sField = getStructureField(tipoRecord, 2);
				parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
						tipoRecord, sField, 'E',
						3,
						"Il progressivo modulo inserito: "
						+ recordsD.getProgressivoModulo().toString()
						+ " non rispetta le regole indicate."));
			}
			// Controllo sul progressivo immobile
			if (recordsD.getDatiImmobileNumeroOrdine() > 0) {
				// Every property check below runs only when the property ordinal is positive. The
				// ordinal follows the same sequence rule as the module ordinal, reported on field
				// 5.
				if (countRecordD == 0 && (recordsD.getDatiImmobileNumeroOrdine() != 1)) {
					StructureField sField = getStructureField(tipoRecord, 5);
					parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
							tipoRecord, sField, 'E',
							3,
							"Il progressivo modulo del primo record D deve essere impostato ad 1. Valore Inserito:"
							+ recordsD.getDatiImmobileNumeroOrdine().toString()));
				}
				if (countRecordD > 0 && (recordsD.getDatiImmobileNumeroOrdine() != countRecordD + 1)) {
					StructureField sField = getStructureField(tipoRecord, 5);
					parser.addErrorsCurrentRecord(new ParserException(progressivoRecord,
							tipoRecord, sField, 'E',
							3,
							"Il progressivo modulo inserito: "
							+ recordsD.getDatiImmobileNumeroOrdine().toString()
							+ " non rispetta le regole indicate."));
				}
				
				// Almeno una tipologia di attività deve essere selezionata
				if ((recordsD.getDatiImmobileAttAssistenziali().equals("0"))
						&& (recordsD.getDatiImmobileAttSanitarie().equals("0"))
						&& (recordsD.getDatiImmobileAttDidattiche().equals("0"))
						&& (recordsD.getDatiImmobileAttRicettive().equals("0"))
						&& (recordsD.getDatiImmobileAttCulturali().equals("0"))
						&& (recordsD.getDatiImmobileAttRicreative().equals("0"))
						&& (recordsD.getDatiImmobileAttSportive().equals("0"))
						&& (recordsD.getDatiImmobileAttReligioneECulto()
								.equals("0"))
						&& (recordsD.getDatiImmobileAttRicercaScientifica()
								.equals("0"))
						&& (recordsD.getDatiImmobileAttPrevidenziali()
								.equals("0"))) {

					// Reached when all ten activity flags are exactly "0". Each flag is compared
					// with equals, so a null flag throws into the outer catch and the warning is
					// not raised.
					StructureField sField = getStructureField(tipoRecord, 6);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3,
							"Selezionare almeno una tipologia"));
				} else if (!checkAltreAttivita(recordsD)) {

					// Reached when at least one flag is not "0" but checkAltreAttivita finds the
					// wrong number of other activities for the didattiche setting.
					StructureField sField = getStructureField(tipoRecord, 6);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3,
							"E' ammessa una sola \"Altra attività\""));
				}

				if (isEmpty(recordsD
						.getDatiImmobileCaratteristiche())) {

					// Blank characteristics, null included, give the mandatory warning. A
					// non-blank value is checked only against the allowed list.
					StructureField sField = getStructureField(tipoRecord, 16);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3, "Il campo "
									+ sField.getDescription()
									+ " è obbligatorio"));
				} else if (!contains(caratteristiche, recordsD
						.getDatiImmobileCaratteristiche().trim())) {
					// Trimmed before matching, so " 5.1 " passes while "5,1" or "6" gives this
					// warning.
					StructureField sField = getStructureField(tipoRecord, 16);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " può contenere solo i valori \"1\", \"2\", \"3\", \"4\", \"5.1\", \"5.2\"  "));
				}

				// The block runs when at least one of the six cadastral fields (code, sheet,
				// parcel, subunit, category, class) is non-blank. Subunit can trigger the block
				// but is never itself required.
				if (!(isEmpty(recordsD.getDatiImmobileCodiceCatastale())
						&& isEmpty(recordsD.getDatiImmobileFoglio())
						&& isEmpty(recordsD.getDatiImmobileParticella())
						&& isEmpty(recordsD.getDatiImmobileSubalterno())
						&& isEmpty(recordsD.getDatiImmobileCategoria()) && 
						isEmpty(recordsD.getDatiImmobileClasse()))) {

					// T/U is required whenever any cadastral field is present, reported on field
					// 18.
					if (isEmpty(recordsD.getDatiImmobileTU())) {
						StructureField sField = getStructureField(tipoRecord, 18);
						parser
								.addErrorsCurrentRecord(new ParserException(
										progressivoRecord,
										tipoRecord,
										sField,
										'W',
												3,
												"'Il campo "
												+ sField.getDescription()
												+ " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
					}
					if (!(isEmpty(recordsD
							.getDatiImmobileCodiceCatastale()))) {
						// The cadastral code's format is checked only when the code is present;
						// its absence is not reported here.
						if (!Utility.controllaCodiceCatastale(recordsD
								.getDatiImmobileCodiceCatastale())) {

							StructureField sField = getStructureField(tipoRecord, 19);
							parser
									.addErrorsCurrentRecord(new ParserException(
											progressivoRecord,
											tipoRecord,
											sField,
											'E',
													3,
													" Codice catastale '"
													+ recordsD
															.getDatiImmobileCodiceCatastale()
													+ "' formalmente non corretto"));
						}
					}

					// Sheet, parcel, category and class become mandatory once any cadastral field
					// is filled, each reported on its own field index (21, 22, 24, 25).
					if (isEmpty(recordsD.getDatiImmobileFoglio())) {

						StructureField sField = getStructureField(tipoRecord, 21);
						parser
								.addErrorsCurrentRecord(new ParserException(
										progressivoRecord,
										tipoRecord,
										sField,
										'W',
												3,
												"Il campo "
												+ sField.getDescription()
												+ " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
					}
					if (isEmpty(recordsD
							.getDatiImmobileParticella())) {

						StructureField sField = getStructureField(tipoRecord, 22);
						parser
								.addErrorsCurrentRecord(new ParserException(
										progressivoRecord,
										tipoRecord,
										sField,
										'W',
												3,
												"Il campo "
												+ sField.getDescription()
												+ " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
					}
					if (isEmpty(recordsD
							.getDatiImmobileCategoria())) {

						StructureField sField = getStructureField(tipoRecord, 24);
						parser
								.addErrorsCurrentRecord(new ParserException(
										progressivoRecord,
										tipoRecord,
										sField,
										'W',
												3,
												"Il campo "
												+ sField.getDescription()
												+ " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
					}
					if (isEmpty(recordsD.getDatiImmobileClasse())) {

						StructureField sField = getStructureField(tipoRecord, 25);
						parser
								.addErrorsCurrentRecord(new ParserException(
										progressivoRecord,
										tipoRecord,
										sField,
										'W',
												3,
												"Il campo "
												+ sField.getDescription()
												+ " è obbligatorio se è presente almeno un dato nei campi da \"T/U\" a \"Classe\""));
					}
				}

				// Anno & Protocollo
				if ((isEmpty(recordsD.getDatiImmobileProtocollo()))
						&& !(isEmpty(recordsD
								.getDatiImmobileAnno()))) {

					// Protocol and year must be both filled or both blank. This branch reports a
					// year without a protocol on field 26, and the next reports the reverse on
					// field 27.
					StructureField sField = getStructureField(tipoRecord, 26);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " è obbligatorio se è presente il campo Anno"));
				}

				if ((!isEmpty(recordsD
						.getDatiImmobileProtocollo()))
						&& (isEmpty(recordsD
								.getDatiImmobileAnno()))) {

					StructureField sField = getStructureField(tipoRecord, 27);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " è obbligatorio se è presente il campo Protocollo"));
				}

				// Field 28 STORICO
				if (isEmpty(recordsD.getDatiImmobileStorico())) {

					// Historic and exempt flags are only checked for presence here, not against
					// the 0/1 list.
					StructureField sField = getStructureField(tipoRecord, 28);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " non può essere vuoto."));
				}

				// ESENTE
				if (isEmpty(recordsD
						.getDatiImmobileEsente())) {

					StructureField sField = getStructureField(tipoRecord, 30);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3, "Il campo "
									+ sField.getDescription()
									+ " non può essere vuoto."));
				}

				// DATI IMMOBILE PERC.POSSESSO
				try {
					// The value's text is parsed again as a short, so text that is not a short
					// lands in the NumberFormatException handler below. A null value fails on
					// toString with a different exception, which this handler does not catch, and
					// ends in the outer catch.
					Short.parseShort(recordsD
							.getDatiImmobilePercentualePossesso().toString());

					// Exactly 100 is accepted and only larger values are errors; negative values
					// are not checked here.
					if ((recordsD.getDatiImmobilePercentualePossesso() > 100)) {

						StructureField sField = getStructureField(tipoRecord, 31);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord, tipoRecord, sField,
								'E',
										3,
										"La percentuale non può superare il 100%. Inserito:  '"
										+ recordsD
												.getDatiImmobilePercentualePossesso()
												.toString() + "'"));
					}
				} catch (NumberFormatException exc) {

					StructureField sField = getStructureField(tipoRecord, 31);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'E',
									3,
									"La percentuale di possesso deve essere numerico. Inserito:  '"
									+ recordsD
											.getDatiImmobilePercentualePossesso()
											.toString() + "'"));
				}

				// INIZIO-TERMINE POSSESSO
				SimpleDateFormat sdf;
				// Stays null when no date is present, so the isEmpty checks below treat a missing
				// date and a date that could not be formatted alike.
				String dataInizioPossesso = null;
				sdf = new SimpleDateFormat("ddMMyyyy");

				try {
					// The formatted text is used only to test whether a date exists.
					// SimpleDateFormat.format throws IllegalArgumentException for objects it
					// cannot format, which the handler turns into a format warning.
					if (recordsD
							.getDatiImmobileInizioTerminePossesso() != null)
						dataInizioPossesso = sdf.format(recordsD
								.getDatiImmobileInizioTerminePossesso());

				} catch (Exception e) {
					StructureField sField = getStructureField(tipoRecord, 32);

					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3, "Il campo "
									+ sField.getDescription()
									+ " non è nel formato ddMMyyyy"));
				}

				// Acquisition or cession set to "1" requires the date. The else-if keeps the
				// agency or title-details warning from also being raised, so field 32 gets at most
				// one of these two messages. A null acquisition or cession flag fails on trim and
				// ends in the outer catch.
				if (((recordsD.getDatiImmobileAcquisto().trim()
						.equals("1") || recordsD
						.getDatiImmobileCessione().trim().equals("1")))
						&& isEmpty(dataInizioPossesso)) {
					StructureField sField = getStructureField(tipoRecord, 32);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3, "Il campo "
									+ sField.getDescription()
									+ " è obbligatorio in presenza di campo \"Acquisto\" o \"Cessione\" barrato"));

				} else if ((!isEmpty(recordsD
								.getDatiImmobileAgenziaEntrate()) || 
						!isEmpty(recordsD
								.getDatiImmobileEstremiTitolo()))
						&& isEmpty(dataInizioPossesso)) {
					StructureField sField = getStructureField(tipoRecord, 32);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'W',
							3, "Il campo "
									+ sField.getDescription()
									+ " è obbligatorio in presenza di campo \"Agenzia delle Entrate\" o \"Estremi del titolo\" barrato"));
				}

				// ACQUISIZIONE
				if (!contains(valori, recordsD.getDatiImmobileAcquisto())) {

					// Unlike the trimmed comparisons around it, this flag must be exactly "0" or
					// "1" without spaces to pass.
					StructureField sField = getStructureField(tipoRecord, 33);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'E',
							3, "Il campo "
									+ sField.getDescription()
									+ " può assumere solo il valore 0 oppure 1 "));

				}

				// CESSIONE
				if (!contains(valori, recordsD.getDatiImmobileCessione())) {

					StructureField sField = getStructureField(tipoRecord, 34);
					parser.addErrorsCurrentRecord(new ParserException(
							progressivoRecord, tipoRecord, sField,
							'E',
							3, "Il campo "
									+ sField.getDescription()
									+ " può assumere solo il valore 0 oppure 1 "));
				}

				// Both flags "1" with a date present gives this warning. The branch at the
				// both-"1" check further down covers the same flags without a date, so any record
				// with both flags "1" gets a warning on field 33.
				if (((recordsD.getDatiImmobileAcquisto().trim()
						.equals("1")) && (recordsD.getDatiImmobileCessione()
								.trim().equals("1")))
						&& (recordsD
								.getDatiImmobileInizioTerminePossesso() != null)) {
					StructureField sField = getStructureField(tipoRecord, 33);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " è alternativo al campo \"Cessione\" "));
				}

				// Both flags "0" with a date present reuses the same field 33 message as the
				// both-"1" case.
				if (((recordsD.getDatiImmobileAcquisto().trim()
						.equals("0")) && (recordsD.getDatiImmobileCessione()
								.trim().equals("0")))
						&& (recordsD
								.getDatiImmobileInizioTerminePossesso() != null)) {
					StructureField sField = getStructureField(tipoRecord, 33);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " è alternativo al campo \"Cessione\" "));
				}

				if ((isEmpty(dataInizioPossesso))
						&& ((recordsD.getDatiImmobileAcquisto().trim()
								.equals("1")) && (recordsD
								.getDatiImmobileCessione().trim().equals("1")))) {
					StructureField sField = getStructureField(tipoRecord, 33);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"I campi \"Acquisto\" e \"Cessione\" non devono essere valorizzati a 1"));
				}

				if ((!isEmpty(recordsD
						.getDatiImmobileAgenziaEntrate()) && !isEmpty(recordsD
						.getDatiImmobileEstremiTitolo()))) {
					// Agency and title details both filled gives a warning on field 35.
					StructureField sField = getStructureField(tipoRecord, 35);
					parser
							.addErrorsCurrentRecord(new ParserException(
									progressivoRecord,
									tipoRecord,
									sField,
									'W',
											3,
											"Il campo "
											+ sField.getDescription()
											+ " è alternativo al campo \"Estremi del titolo\"' "));
				}
				
				//CONTROLLI SULLA DIDATTICA 
				if (recordsD.getDatiImmobileAttDidattiche().equals("1") && didatticaOk) {
					
					// Boxed values: the comparisons below unbox them, so a null CM or CMS throws
					// into the outer catch.
					Long cm = recordsD.getDidatticaCm();
					Long cms = recordsD.getDidatticaCms();
					
					// somma codifiche della didattica
					if ((recordsD.getDidatticaRapportoPercSuperficieTot() 
							+ recordsD.getDidatticaRapportoPercSuperficieGiorni()
							+ recordsD.getDidatticaRapportoPercNumeroSoggettiTot()
							+ recordsD.getDidatticaRapportoPercNumeroSoggettiGiorni()
							+ recordsD.getDidatticaRapportoPercGiorni()) != recordsD.getDidatticaPerImponibilita()) {
						
						// Reached when the five ratio percentages do not add up to the taxable
						// percentage; for instance 10+20+0+5+0 = 35 against a declared 40.
						StructureField sField = getStructureField(tipoRecord, 44);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'W',
								3,
								"Il campo "
								+ sField.getDescription()
								+ " deve essere uguale alla somma dei 5 campi precedenti "));
					}
					
					//il limite del 99%
					if ((recordsD.getDidatticaRapportoPercSuperficieTot() + 
							recordsD.getDidatticaRapportoPercSuperficieGiorni() + 
							recordsD.getDidatticaRapportoPercNumeroSoggettiTot() + 
							recordsD.getDidatticaRapportoPercNumeroSoggettiGiorni() + 
							recordsD.getDidatticaRapportoPercGiorni()) > 99) {
						
						// A sum of 99 is accepted and 100 or more is warned, independently of the
						// equality check above.
						StructureField sField = getStructureField(tipoRecord, 44);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'W',
								3,
								"Il campo "
								+ sField.getDescription()
								+ " non può eccedere il 99% "));
					}
					
					//CM < CMS ?
					if (!contains(valori, recordsD.getDidatticaCasoCmMinCms())) {
					
						StructureField sField = getStructureField(tipoRecord, 47);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord, tipoRecord, sField,
								'W',
								3, "Il campo "
										+ sField.getDescription()
										+ " può assumere solo il valore 0 oppure 1 "));
					}
					
					// CM > CMS ?
					if (!contains(valori, recordsD.getDidatticaCasoCmMagCms())) {
						
						StructureField sField = getStructureField(tipoRecord, 48);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord, tipoRecord, sField,
								'W',
								3, "Il campo "
										+ sField.getDescription()
										+ " può assumere solo il valore 0 oppure 1 "));
					}
					
					// The consistency checks run only when both CM/CMS flags are non-blank;
					// invalid values already warned above still take part in them.
					if (!(isEmpty(recordsD.getDidatticaCasoCmMinCms())) &&
							!(isEmpty(recordsD.getDidatticaCasoCmMagCms()))){
						// CM non può essere sia minore che maggiore di CMS
						if (recordsD.getDidatticaCasoCmMinCms().equals(recordsD.getDidatticaCasoCmMagCms())) {
							
							// Both flags "0" or both "1" give this error.
							StructureField sField = getStructureField(tipoRecord, 47);
							parser.addErrorsCurrentRecord(new ParserException(
									progressivoRecord, tipoRecord, sField,
									'E',
									3, "I campi 48 e 49 sono alternativi tra loro"));
						}
						
						//CM <= CMS e CM < CMS Ok
						if ((cm <= cms &&
								recordsD.getDidatticaCasoCmMinCms().equals("0"))) {
							
							// Equality counts with the "less" side: CM 500 and CMS 500 need the
							// less flag set to 1, and the greater flag set to 1 in that case is an
							// error.
							StructureField sField = getStructureField(tipoRecord, 47);
							parser.addErrorsCurrentRecord(new ParserException(
									progressivoRecord, tipoRecord, sField,
									'W',
									3, "Il campo "
											+ sField.getDescription()
											+ " deve essere valorizzato a 1 in quanto CM: " + cm + " è minore di CMS: " + cms));
						}
						
						// CM > CMS e CM > CMS Ok 
						if ((cm > cms &&
								recordsD.getDidatticaCasoCmMagCms().equals("0"))) {
							
							StructureField sField = getStructureField(tipoRecord, 48);
							parser.addErrorsCurrentRecord(new ParserException(
									progressivoRecord, tipoRecord, sField,
									'W',
									3, "Il campo "
											+ sField.getDescription()
											+ " deve essere valorizzato a 1 in quanto CM: " + cm + " è maggiore di CMS: " + cms));
						}
						
						// CM <= CMS e CM > CMS sbagliato
						if (cm <= cms 
								&& recordsD.getDidatticaCasoCmMagCms().equals("1")) {
							
							StructureField sField = getStructureField(tipoRecord, 48);
							parser.addErrorsCurrentRecord(new ParserException(
									progressivoRecord, tipoRecord, sField,
									'E',
									3, "Il campo "
											+ sField.getDescription()
											+ " non deve essere valorizzato a 1 in quanto CM: " + cm + " è minore di CMS: " + cms));
						}
						
						// CM > CMS e CM < CMS sbagliato
						if (cm > cms && 
								recordsD.getDidatticaCasoCmMinCms().equals("1")) {
							
							// CM 600 against CMS 500 makes a less flag of "1" an error and a
							// greater flag of "0" a warning.
							StructureField sField = getStructureField(tipoRecord, 47);
							parser.addErrorsCurrentRecord(new ParserException(
									progressivoRecord, tipoRecord, sField,
									'E',
									3, "Il campo "
											+ sField.getDescription()
											+ " non deve essere valorizzato a 1 in quanto CM: " + cm + " è maggiore di CMS: " + cms));
						}
					}
					
					// Con CM > CMS i valori da assoggettare devono essere valorizzati
					if ((recordsD.getDidatticaCasoCmMagCms().equals("1")) && 
							recordsD.getDidatticaValoreParzialeDaAssoggettare().equals(0L)) {
						
						// This condition runs outside the non-blank guard above, so a null greater
						// flag throws into the outer catch. Only a value equal to Long zero
						// triggers the warning; a negative amount does not.
						StructureField sField = getStructureField(tipoRecord, 50);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'W',
								3,
								"Il campo "
								+ sField.getDescription()
								+ " deve essere compilato se Cm>Cms e deve essere superiore a 0"));
					}
					
					if ((recordsD.getDidatticaCasoCmMagCms().equals("1")) && 
							(recordsD.getDidatticaValoreComplessivoDaAssoggettare().equals(0L))) {
						
						// Same rule for the total amount to subject, reported on field 51.
						StructureField sField = getStructureField(tipoRecord, 51);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'W',
								3,
								"Il campo "
								+ sField.getDescription()
								+ " deve essere compilato se Cm>Cms e deve essere superiore a 0"));
					}
					
				}
				
				//CONTROLLI ALTRE
				if (altreOk) {
					// Reached for the "altre" section when the five ratio percentages differ from
					// the declared taxable percentage; the next check warns when their sum exceeds
					// 99.
					if((recordsD.getAltreRapportoPercSuperficieTot() 
							+ recordsD.getAltreRapportoPercSuperficieGiorni()
							+ recordsD.getAltreRapportoPercSoggettiTot()
							+ recordsD.getAltreRapportoPercSoggettiGiorni()
							+ recordsD.getAltreRapportoPercGiorniUtilizzo()) != recordsD.getAltrePercImponibilita()) {
						
						StructureField sField = getStructureField(tipoRecord, 59);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'W',
								3,
								"Il campo "
								+ sField.getDescription()
								+ " deve essere uguale alla somma dei 5 campi precedenti "));
					}
					
					if ((recordsD.getAltreRapportoPercSuperficieTot() + 
							recordsD.getAltreRapportoPercSuperficieGiorni() + 
							recordsD.getAltreRapportoPercSoggettiTot() + 
							recordsD.getAltreRapportoPercSoggettiGiorni() + 
							recordsD.getAltreRapportoPercGiorniUtilizzo()) > 99){
						
						StructureField sField = getStructureField(tipoRecord, 59);
						parser.addErrorsCurrentRecord(new ParserException(
								progressivoRecord,
								tipoRecord,
								sField,
								'W',
								3,
								"Il campo "
								+ sField.getDescription()
								+ " non può eccedere il 99% "));
					}
				}
				
			}
				
		} catch (Exception e) {

			// Any exception stops the remaining checks for this record. It reaches the caller as a
			// CtrlSysException unless the parser already holds errors, which reject the file anyway.
			// A null flag reaching trim(), or a null Short or Long being unboxed, ends validation here.
			e.printStackTrace();
			if (!parser.isErrors())
				throw new CtrlSysException(e.toString());
		}
	}

	/**
	 * Counts the flags set to "1" among the nine activities other than didattiche; values outside
	 * "0"/"1" are skipped. With didattiche "1", at most one other activity may be set. With
	 * didattiche "0", exactly one must be. For example, didattiche "0" with sanitarie and sportive
	 * both "1" gives a sum of 2 and returns false. Any other didattiche value returns true.
	 */
	private boolean checkAltreAttivita(RecordD recordsD) {

		boolean checkControllo = true;
		int sumCheck = 0;

		if (!(isEmpty(recordsD
				.getDatiImmobileAttAssistenziali()))
				&& contains(valori, recordsD
						.getDatiImmobileAttAssistenziali())) {

			// parseInt cannot fail here because contains has already limited the value to "0" or
			// "1".
			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttAssistenziali());
		}
		if (!(isEmpty(recordsD
				.getDatiImmobileAttPrevidenziali() ))
				&& contains(valori, recordsD
						.getDatiImmobileAttPrevidenziali())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttPrevidenziali());

		}

		if (!(isEmpty(recordsD
				.getDatiImmobileAttSanitarie()))
				&& contains(valori, recordsD
						.getDatiImmobileAttSanitarie())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttSanitarie());
		}

		if (!(isEmpty(recordsD
				.getDatiImmobileAttRicettive()))
				&& contains(valori, recordsD
						.getDatiImmobileAttRicettive())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttRicettive());
		}

		if (!(isEmpty(recordsD
				.getDatiImmobileAttCulturali()))
				&& contains(valori, recordsD
						.getDatiImmobileAttCulturali())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttCulturali());
		}
		if (!(isEmpty(recordsD
				.getDatiImmobileAttRicreative()))
				&& contains(valori, recordsD
						.getDatiImmobileAttRicreative())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttRicreative());
		}

		if (!(isEmpty(recordsD
				.getDatiImmobileAttSportive()))
				&& contains(valori, recordsD
						.getDatiImmobileAttSportive())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttSportive());
		}

		if (!(isEmpty(recordsD
				.getDatiImmobileAttReligioneECulto()))
				&& contains(valori, recordsD
						.getDatiImmobileAttReligioneECulto())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttReligioneECulto());
		}

		if (!(isEmpty(recordsD
				.getDatiImmobileAttRicercaScientifica()))
				&& contains(valori, recordsD
						.getDatiImmobileAttRicercaScientifica())) {

			sumCheck += Integer.parseInt(recordsD
					.getDatiImmobileAttRicercaScientifica());
		}

		// elabora already compared this flag with equals before calling, so a null value never
		// reaches here from that path.
		if (recordsD
				.getDatiImmobileAttDidattiche().equals("1")) {

			if (sumCheck > 1) {

				checkControllo = false;
			}
		}

		if (recordsD
				.getDatiImmobileAttDidattiche().equals("0")) {

			if (sumCheck != 1) {

				checkControllo = false;
			}
		}

		return checkControllo;
	}

	/**
	 * Recupera il field record particolare
	 * 
	 * @param tipoRec
	 * @param indexFiled
	 * @return
	 */
	public StructureField getStructureField(String tipoRec, int indexFiled) {
		// Looks up the layout of the given record type in the parser's structure file, then takes
		// the descriptor at the given index from its field collection. An unknown record type
		// makes the lookup return null and the chained call throw, which inside elabora ends in
		// its catch.
		return (StructureField) ((StructureRecord) parser.getStructureFile().getRecords()
				.get(tipoRec)).getFileds().get(indexFiled);
	}

	/**
	 * Verifica se il valore e' presente nell'array
	 * 
	 * @param array
	 * @param v
	 * @return
	 */
	private static <T> boolean contains(T[] array, final T v) {
		// Matches by identity or equals, so a null value matches only a null element. No trimming
		// or case folding is applied.
		for (final T e : array) {
			if (e == v || v != null && v.equals(e)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Ritorna il parser del file
	 * 
	 * @return
	 */
	public IMUTASIParser getParser() {
		return parser;
	}

	/**
	 * Verifica se si tratta di una stringa nulla o contenente solo spazi
	 * 
	 * @param value
	 * @return
	 */
	private boolean isEmpty(String value) {
		// Null, "" and whitespace-only strings such as "   " all count as empty, since trim strips
		// leading and trailing characters up to the space character.
		return (value == null || value.trim().length() == 0);
	}

}
