/*
 * Holds the values of one record as a mutable bean: fifty-three private fields, each reached only
 * through a matching setter and getter that store or return the value exactly as given, with no
 * validation, trimming, padding or conversion. Nothing in the class derives one field from another
 * or checks that related fields agree. Any consistency, such as a count matching the entries it
 * counts, is left to whoever fills or reads the object. Fields may be set in any order and any
 * number of times, and the last call wins.
 */
package zallavo.IMUTASI.main;

import java.io.Serializable;
import java.util.Date;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * as null, boxed numbers and dates included. Default Java serialization writes every field because
 * none is transient. With no serialVersionUID in the class, the runtime derives one from its
 * structure, so adding, removing or retyping a field stops older serialized instances from being
 * read back. equals and hashCode come from Object, so two instances with identical values are
 * still distinct keys in a set or map.
 */
public class RecordB implements Serializable {

    /**
     * Text fields hold whatever string was last set, including null or empty; no length or
     * character limit is enforced here.
     */
    private String tipoRecord;
    private String codiceFiscaleDichiarante;
    /**
     * Numeric fields use wrapper types, so an unset value stays null; code that unboxes them into
     * int or short must check for null first or it throws NullPointerException.
     */
    private Integer progressivoModulo;
    /**
     * The filler fields are ordinary stored strings: the class never fills, clears or inspects
     * them, so each carries whatever the caller set, null by default.
     */
    private String filler1;
    private String identificativoProduttoreSoftware;
    /**
     * annoDichiarazione and periodoImposta are plain Integers with no range check: zero or a
     * negative number is stored as readily as any other value.
     */
    private Integer annoDichiarazione;
    private Integer periodoImposta;
    private String codiceCatastaleComune;
    private String denominazioneComune;
    private String denominazione;
    private String codiceFiscale;
    private String telefonoPrefisso;
    private String telefonoNumero;
    private String indirizzoPostaElettronica;
    private String indirizzoDomicilioFiscale;
    private String numeroCivicoDomicilioFiscale;
    private String scalaDomicilioFiscale;
    private String pianoDomicilioFiscale;
    private String internoDomicilioFiscale;
    private String capDomicilioFiscale;
    private String comuneDomicilioFiscale;
    private String provinciaDomicilioFiscale;
    private String codiceFiscaleRappresentante;
    private String caricaRappresentante;
    private String cognomeRappresentante;
    private String nomeRappresentante;
    private String sessoRappresentante;
    /**
     * Date is mutable, and this field keeps the very object passed to the setter, not a copy. A
     * later change to that object through any reference also changes the value seen here.
     */
    private Date dataNascitaRappresentante;
    private String comuneNascitaRappresentante;
    private String siglaProvinciaNascitaRappresentante;
    /**
     * As a Short this holds -32768 to 32767 and keeps no leading zeros: a value parsed from the
     * text "042" is stored as 42. Any fixed-width form has to be rebuilt by the code that writes
     * it out.
     */
    private Short codiceStatoEsteroResidenza;
    private String statoFederatoProvinciaConteaResidenza;
    private String localitaResidenza;
    private String indirizzoEsteroResidenza;
    private String telefonoRappresentantePrefisso;
    private String telefonoRappresentanteNumero;
    private String codiceFiscaleSocietaDichiarante;
    /**
     * numeroImmobiliQuadroA and numeroImmobiliQuadroB are independent counters; nothing here links
     * them to other fields or keeps them from being null or negative.
     */
    private Integer numeroImmobiliQuadroA;
    private Integer numeroImmobiliQuadroB;
    /**
     * The two indicator fields are Strings, not booleans, so any text is accepted and no value is
     * treated specially by this class.
     */
    private String indicatoreCompilazioneQuadroC;
    private String indicatoreCompilazioneQuadroD;
    private String firmaDichiarante;
    private String codiceFiscaleIntermediario;
    private Integer numeroIscrizioneAlboCaf;
    /**
     * impegnoTrasmettereTelematica shares the Short range and null default of
     * codiceStatoEsteroResidenza. Nothing ties it to dataImpegno, so either can be set without the
     * other.
     */
    private Short impegnoTrasmettereTelematica;
    private Date dataImpegno;
    private String firmaIntermediario;
    private String filler2;
    private String spazioRiservatoAlServizioTelematico;
    private String filler3;
    private String filler4;
    private String filler5;
    /**
     * Declared after the filler fields; its accessors below come in get-then-set order, which
     * changes nothing about behaviour.
     */
    private String codiceFornitoreRecordA;

    /**
     * Like every setter in the class, this assigns the argument directly; passing null puts the
     * field back to its initial state.
     */
    public void setTipoRecord(String tipoRecord) {
        this.tipoRecord = tipoRecord;
    }

    /**
     * Like every getter, this returns the stored reference unchanged, or null if the setter was
     * never called.
     */
    public String getTipoRecord() {
        return this.tipoRecord;
    }

    public void setCodiceFiscaleDichiarante(String codiceFiscaleDichiarante) {
        this.codiceFiscaleDichiarante = codiceFiscaleDichiarante;
    }

    public String getCodiceFiscaleDichiarante() {
        return this.codiceFiscaleDichiarante;
    }

    public void setProgressivoModulo(Integer progressivoModulo) {
        this.progressivoModulo = progressivoModulo;
    }

    /**
     * Returns the wrapper itself, so assigning the result to an int while the field is unset
     * throws NullPointerException at that assignment, not here.
     */
    public Integer getProgressivoModulo() {
        return this.progressivoModulo;
    }

    public void setFiller1(String filler1) {
        this.filler1 = filler1;
    }

    public String getFiller1() {
        return this.filler1;
    }

    public void setIdentificativoProduttoreSoftware(String identificativoProduttoreSoftware) {
        this.identificativoProduttoreSoftware = identificativoProduttoreSoftware;
    }

    public String getIdentificativoProduttoreSoftware() {
        return this.identificativoProduttoreSoftware;
    }

    public void setAnnoDichiarazione(Integer annoDichiarazione) {
        this.annoDichiarazione = annoDichiarazione;
    }

    public Integer getAnnoDichiarazione() {
        return this.annoDichiarazione;
    }

    public void setPeriodoImposta(Integer periodoImposta) {
        this.periodoImposta = periodoImposta;
    }

    public Integer getPeriodoImposta() {
        return this.periodoImposta;
    }

    public void setCodiceCatastaleComune(String codiceCatastaleComune) {
        this.codiceCatastaleComune = codiceCatastaleComune;
    }

    public String getCodiceCatastaleComune() {
        return this.codiceCatastaleComune;
    }

    public void setDenominazioneComune(String denominazioneComune) {
        this.denominazioneComune = denominazioneComune;
    }

    public String getDenominazioneComune() {
        return this.denominazioneComune;
    }

    public void setDenominazione(String denominazione) {
        this.denominazione = denominazione;
    }

    public String getDenominazione() {
        return this.denominazione;
    }

    public void setCodiceFiscale(String codiceFiscale) {
        this.codiceFiscale = codiceFiscale;
    }

    public String getCodiceFiscale() {
        return this.codiceFiscale;
    }

    public void setTelefonoPrefisso(String telefonoPrefisso) {
        this.telefonoPrefisso = telefonoPrefisso;
    }

    public String getTelefonoPrefisso() {
        return this.telefonoPrefisso;
    }

    public void setTelefonoNumero(String telefonoNumero) {
        this.telefonoNumero = telefonoNumero;
    }

    public String getTelefonoNumero() {
        return this.telefonoNumero;
    }

    public void setIndirizzoPostaElettronica(String indirizzoPostaElettronica) {
        this.indirizzoPostaElettronica = indirizzoPostaElettronica;
    }

    public String getIndirizzoPostaElettronica() {
        return this.indirizzoPostaElettronica;
    }

    public void setIndirizzoDomicilioFiscale(String indirizzoDomicilioFiscale) {
        this.indirizzoDomicilioFiscale = indirizzoDomicilioFiscale;
    }

    public String getIndirizzoDomicilioFiscale() {
        return this.indirizzoDomicilioFiscale;
    }

    public void setNumeroCivicoDomicilioFiscale(String numeroCivicoDomicilioFiscale) {
        this.numeroCivicoDomicilioFiscale = numeroCivicoDomicilioFiscale;
    }

    public String getNumeroCivicoDomicilioFiscale() {
        return this.numeroCivicoDomicilioFiscale;
    }

    public void setScalaDomicilioFiscale(String scalaDomicilioFiscale) {
        this.scalaDomicilioFiscale = scalaDomicilioFiscale;
    }

    public String getScalaDomicilioFiscale() {
        return this.scalaDomicilioFiscale;
    }

    public void setPianoDomicilioFiscale(String pianoDomicilioFiscale) {
        this.pianoDomicilioFiscale = pianoDomicilioFiscale;
    }

    public String getPianoDomicilioFiscale() {
        return this.pianoDomicilioFiscale;
    }

    public void setInternoDomicilioFiscale(String internoDomicilioFiscale) {
        this.internoDomicilioFiscale = internoDomicilioFiscale;
    }

    public String getInternoDomicilioFiscale() {
        return this.internoDomicilioFiscale;
    }

    public void setCapDomicilioFiscale(String capDomicilioFiscale) {
        this.capDomicilioFiscale = capDomicilioFiscale;
    }

    public String getCapDomicilioFiscale() {
        return this.capDomicilioFiscale;
    }

    public void setComuneDomicilioFiscale(String comuneDomicilioFiscale) {
        this.comuneDomicilioFiscale = comuneDomicilioFiscale;
    }

    public String getComuneDomicilioFiscale() {
        return this.comuneDomicilioFiscale;
    }

    public void setProvinciaDomicilioFiscale(String provinciaDomicilioFiscale) {
        this.provinciaDomicilioFiscale = provinciaDomicilioFiscale;
    }

    public String getProvinciaDomicilioFiscale() {
        return this.provinciaDomicilioFiscale;
    }

    public void setCodiceFiscaleRappresentante(String codiceFiscaleRappresentante) {
        this.codiceFiscaleRappresentante = codiceFiscaleRappresentante;
    }

    public String getCodiceFiscaleRappresentante() {
        return this.codiceFiscaleRappresentante;
    }

    public void setCaricaRappresentante(String caricaRappresentante) {
        this.caricaRappresentante = caricaRappresentante;
    }

    public String getCaricaRappresentante() {
        return this.caricaRappresentante;
    }

    public void setCognomeRappresentante(String cognomeRappresentante) {
        this.cognomeRappresentante = cognomeRappresentante;
    }

    public String getCognomeRappresentante() {
        return this.cognomeRappresentante;
    }

    public void setNomeRappresentante(String nomeRappresentante) {
        this.nomeRappresentante = nomeRappresentante;
    }

    public String getNomeRappresentante() {
        return this.nomeRappresentante;
    }

    public void setSessoRappresentante(String sessoRappresentante) {
        this.sessoRappresentante = sessoRappresentante;
    }

    public String getSessoRappresentante() {
        return this.sessoRappresentante;
    }

    /**
     * Stores the caller's Date reference. A caller that reuses one Date object for several records
     * makes all of them show its latest value.
     */
    public void setDataNascitaRappresentante(Date dataNascitaRappresentante) {
        this.dataNascitaRappresentante = dataNascitaRappresentante;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this record too.
     */
    public Date getDataNascitaRappresentante() {
        return this.dataNascitaRappresentante;
    }

    public void setComuneNascitaRappresentante(String comuneNascitaRappresentante) {
        this.comuneNascitaRappresentante = comuneNascitaRappresentante;
    }

    public String getComuneNascitaRappresentante() {
        return this.comuneNascitaRappresentante;
    }

    public void setSiglaProvinciaNascitaRappresentante(String siglaProvinciaNascitaRappresentante) {
        this.siglaProvinciaNascitaRappresentante = siglaProvinciaNascitaRappresentante;
    }

    public String getSiglaProvinciaNascitaRappresentante() {
        return this.siglaProvinciaNascitaRappresentante;
    }

    /**
     * Callers holding an int must cast to short, and the cast wraps instead of failing: 40000
     * becomes 40000 - 65536 = -25536, which is then stored without complaint.
     */
    public void setCodiceStatoEsteroResidenza(Short codiceStatoEsteroResidenza) {
        this.codiceStatoEsteroResidenza = codiceStatoEsteroResidenza;
    }

    public Short getCodiceStatoEsteroResidenza() {
        return this.codiceStatoEsteroResidenza;
    }

    public void setStatoFederatoProvinciaConteaResidenza(String statoFederatoProvinciaConteaResidenza) {
        this.statoFederatoProvinciaConteaResidenza = statoFederatoProvinciaConteaResidenza;
    }

    public String getStatoFederatoProvinciaConteaResidenza() {
        return this.statoFederatoProvinciaConteaResidenza;
    }

    public void setLocalitaResidenza(String localitaResidenza) {
        this.localitaResidenza = localitaResidenza;
    }

    public String getLocalitaResidenza() {
        return this.localitaResidenza;
    }

    public void setIndirizzoEsteroResidenza(String indirizzoEsteroResidenza) {
        this.indirizzoEsteroResidenza = indirizzoEsteroResidenza;
    }

    public String getIndirizzoEsteroResidenza() {
        return this.indirizzoEsteroResidenza;
    }

    public void setTelefonoRappresentantePrefisso(String telefonoRappresentantePrefisso) {
        this.telefonoRappresentantePrefisso = telefonoRappresentantePrefisso;
    }

    public String getTelefonoRappresentantePrefisso() {
        return this.telefonoRappresentantePrefisso;
    }

    public void setTelefonoRappresentanteNumero(String telefonoRappresentanteNumero) {
        this.telefonoRappresentanteNumero = telefonoRappresentanteNumero;
    }

    public String getTelefonoRappresentanteNumero() {
        return this.telefonoRappresentanteNumero;
    }

    public void setCodiceFiscaleSocietaDichiarante(String codiceFiscaleSocietaDichiarante) {
        this.codiceFiscaleSocietaDichiarante = codiceFiscaleSocietaDichiarante;
    }

    public String getCodiceFiscaleSocietaDichiarante() {
        return this.codiceFiscaleSocietaDichiarante;
    }

    /**
     * Accepts any Integer. The class does not count anything or compare this value with anything,
     * so keeping it equal to the real number of entries is up to the caller.
     */
    public void setNumeroImmobiliQuadroA(Integer numeroImmobiliQuadroA) {
        this.numeroImmobiliQuadroA = numeroImmobiliQuadroA;
    }

    public Integer getNumeroImmobiliQuadroA() {
        return this.numeroImmobiliQuadroA;
    }

    public void setNumeroImmobiliQuadroB(Integer numeroImmobiliQuadroB) {
        this.numeroImmobiliQuadroB = numeroImmobiliQuadroB;
    }

    public Integer getNumeroImmobiliQuadroB() {
        return this.numeroImmobiliQuadroB;
    }

    public void setIndicatoreCompilazioneQuadroC(String indicatoreCompilazioneQuadroC) {
        this.indicatoreCompilazioneQuadroC = indicatoreCompilazioneQuadroC;
    }

    public String getIndicatoreCompilazioneQuadroC() {
        return this.indicatoreCompilazioneQuadroC;
    }

    public void setIndicatoreCompilazioneQuadroD(String indicatoreCompilazioneQuadroD) {
        this.indicatoreCompilazioneQuadroD = indicatoreCompilazioneQuadroD;
    }

    public String getIndicatoreCompilazioneQuadroD() {
        return this.indicatoreCompilazioneQuadroD;
    }

    public void setFirmaDichiarante(String firmaDichiarante) {
        this.firmaDichiarante = firmaDichiarante;
    }

    public String getFirmaDichiarante() {
        return this.firmaDichiarante;
    }

    public void setCodiceFiscaleIntermediario(String codiceFiscaleIntermediario) {
        this.codiceFiscaleIntermediario = codiceFiscaleIntermediario;
    }

    public String getCodiceFiscaleIntermediario() {
        return this.codiceFiscaleIntermediario;
    }

    public void setNumeroIscrizioneAlboCaf(Integer numeroIscrizioneAlboCaf) {
        this.numeroIscrizioneAlboCaf = numeroIscrizioneAlboCaf;
    }

    public Integer getNumeroIscrizioneAlboCaf() {
        return this.numeroIscrizioneAlboCaf;
    }

    /**
     * Takes a Short, so an int literal must be cast, as in (short) 1; null leaves the field unset.
     */
    public void setImpegnoTrasmettereTelematica(Short impegnoTrasmettereTelematica) {
        this.impegnoTrasmettereTelematica = impegnoTrasmettereTelematica;
    }

    public Short getImpegnoTrasmettereTelematica() {
        return this.impegnoTrasmettereTelematica;
    }

    /**
     * Follows the same sharing rule as setDataNascitaRappresentante: the passed Date is kept by
     * reference.
     */
    public void setDataImpegno(Date dataImpegno) {
        this.dataImpegno = dataImpegno;
    }

    /**
     * Returns the stored instance, so mutating it alters this record's dataImpegno.
     */
    public Date getDataImpegno() {
        return this.dataImpegno;
    }

    public void setFirmaIntermediario(String firmaIntermediario) {
        this.firmaIntermediario = firmaIntermediario;
    }

    public String getFirmaIntermediario() {
        return this.firmaIntermediario;
    }

    /**
     * Stores filler2 exactly as given; no spaces or padding are added when null or short text is
     * passed.
     */
    public void setFiller2(String filler2) {
        this.filler2 = filler2;
    }

    public String getFiller2() {
        return this.filler2;
    }

    /**
     * Handled like any other String field: set and returned unchanged, and never filled in by the
     * class itself.
     */
    public void setSpazioRiservatoAlServizioTelematico(String spazioRiservatoAlServizioTelematico) {
        this.spazioRiservatoAlServizioTelematico = spazioRiservatoAlServizioTelematico;
    }

    public String getSpazioRiservatoAlServizioTelematico() {
        return this.spazioRiservatoAlServizioTelematico;
    }

    public void setFiller3(String filler3) {
        this.filler3 = filler3;
    }

    public String getFiller3() {
        return this.filler3;
    }

    public void setFiller4(String filler4) {
        this.filler4 = filler4;
    }

    public String getFiller4() {
        return this.filler4;
    }

    /**
     * Each filler has its own field, so setting one never touches the others.
     */
    public void setFiller5(String filler5) {
        this.filler5 = filler5;
    }

    public String getFiller5() {
        return this.filler5;
    }

    /**
     * Returns null until setCodiceFornitoreRecordA is called, because no constructor or other
     * method assigns this field.
     */
    public String getCodiceFornitoreRecordA() {
        return this.codiceFornitoreRecordA;
    }

    /**
     * Assigns directly; the value is not compared with or copied into any other field of this
     * class.
     */
    public void setCodiceFornitoreRecordA(String codiceFornitoreRecordA) {
        this.codiceFornitoreRecordA = codiceFornitoreRecordA;
    }

}
