/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser.structure;

import it.talvalix.eaf.parser.exception.ParserCriticalException;
import it.talvalix.eaf.parser.exception.ParserException;
import it.talvalix.eaf.parser.exception.StructureCriticalException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Un tipo di record: la classe del bean e i suoi campi, nell'ordine del file.
 */
public class StructureRecord {
	private static final Map<String, Class<?>> TIPI = Map.of("String", String.class, "Integer", Integer.class,
			"Short", Short.class, "Long", Long.class, "Date", Date.class);

	String tipo;
	String classe;
	private Class<?> classeBean;
	List<StructureField> campi = new ArrayList<StructureField>();
	private int lunghezza = 0;

	StructureRecord(Element elemento) throws StructureCriticalException {
		tipo = elemento.getAttribute("type");
		classe = elemento.getAttribute("class");
		try {
			classeBean = Class.forName(classe);
		} catch (ClassNotFoundException e) {
			throw new StructureCriticalException("Classe '" + classe + "' del record '" + tipo + "' non trovata.");
		}
		NodeList nodi = elemento.getElementsByTagName("field");
		for (int i = 0; i < nodi.getLength(); i++) {
			Element nodo = (Element) nodi.item(i);
			StructureField campo = new StructureField();
			campo.nome = nodo.getAttribute("name");
			campo.tipo = nodo.getAttribute("type");
			campo.descrizione = nodo.getAttribute("description");
			campo.inizio = lunghezza;
			try {
				campo.lunghezza = Integer.parseInt(nodo.getAttribute("length"));
			} catch (NumberFormatException e) {
				throw new StructureCriticalException("Lunghezza del campo '" + campo.nome + "' del record '" + tipo + "' non valida.");
			}
			if (!TIPI.containsKey(campo.tipo))
				throw new StructureCriticalException("Tipo '" + campo.tipo + "' del campo '" + campo.nome + "' del record '" + tipo + "' non previsto.");
			String nomeSetter = "set" + Character.toUpperCase(campo.nome.charAt(0)) + campo.nome.substring(1);
			try {
				campo.setter = classeBean.getMethod(nomeSetter, TIPI.get(campo.tipo));
			} catch (NoSuchMethodException e) {
				throw new StructureCriticalException("Metodo '" + nomeSetter + "' della classe '" + classe + "' non trovato.");
			}
			campi.add(campo);
			lunghezza += campo.lunghezza;
		}
	}

	public List getFileds() {
		return campi;
	}

	/**
	 * Somma delle lunghezze dei campi.
	 */
	public int getLunghezza() {
		return lunghezza;
	}

	/**
	 * Crea il bean della riga; i valori non convertibili restano null e finiscono negli errori.
	 */
	public Object creaElemento(String riga, int numero, List<ParserException> errori) throws ParserCriticalException {
		try {
			Object bean = classeBean.getDeclaredConstructor().newInstance();
			for (StructureField campo : campi) {
				String testo = riga.substring(campo.inizio, campo.inizio + campo.lunghezza);
				try {
					campo.setter.invoke(bean, campo.converti(testo));
				} catch (NumberFormatException | ParseException e) {
					errori.add(new ParserException(numero, tipo, campo, 'E', 1,
							"Il valore '" + testo.trim() + "' non è formalmente corretto."));
				}
			}
			return bean;
		} catch (ReflectiveOperationException e) {
			throw new ParserCriticalException("Record " + numero + ": impossibile creare '" + classe + "' (" + e + ").");
		}
	}
}
