/*
 * Sostituto (stand-in) del framework di parsing it.talvalix.eaf.parser, che nessun registry
 * distribuisce: scritto a partire dalle chiamate del progetto, solo con i membri che esso usa.
 */
package it.talvalix.eaf.parser.structure;

import it.talvalix.eaf.parser.exception.StructureCriticalException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * La struttura dei record, letta dalla risorsa XML del classpath.
 */
public class StructureFile {
	private Map<String, StructureRecord> records = new LinkedHashMap<String, StructureRecord>();

	public StructureFile(String struttura) throws StructureCriticalException {
		String risorsa = struttura + ".xml";
		try (InputStream in = StructureFile.class.getClassLoader().getResourceAsStream(risorsa)) {
			if (in == null)
				throw new StructureCriticalException("Struttura '" + risorsa + "' non trovata.");
			NodeList nodi = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("record");
			for (int i = 0; i < nodi.getLength(); i++) {
				StructureRecord record = new StructureRecord((Element) nodi.item(i));
				records.put(record.tipo, record);
			}
		} catch (StructureCriticalException e) {
			throw e;
		} catch (Exception e) {
			throw new StructureCriticalException("Struttura '" + risorsa + "' non valida: " + e.getMessage());
		}
	}

	public Map getRecords() {
		return records;
	}

	/**
	 * Scrive nella cartella di lavoro il sorgente del bean di ogni record.
	 */
	public void generateBeans() throws IOException {
		for (StructureRecord record : records.values()) {
			int punto = record.classe.lastIndexOf('.');
			String nomeClasse = record.classe.substring(punto + 1);
			StringBuilder campi = new StringBuilder();
			StringBuilder metodi = new StringBuilder();
			boolean date = false;
			for (StructureField campo : record.campi) {
				String nome = Character.toUpperCase(campo.nome.charAt(0)) + campo.nome.substring(1);
				date |= campo.tipo.equals("Date");
				campi.append("\tprivate ").append(campo.tipo).append(' ').append(campo.nome).append(";\n");
				metodi.append("\n\tpublic void set").append(nome).append('(').append(campo.tipo).append(' ')
						.append(campo.nome).append(") {\n\t\tthis.").append(campo.nome).append(" = ")
						.append(campo.nome).append(";\n\t}\n\n\tpublic ").append(campo.tipo).append(" get")
						.append(nome).append("() {\n\t\treturn ").append(campo.nome).append(";\n\t}\n");
			}
			try (Writer out = new OutputStreamWriter(new FileOutputStream(nomeClasse + ".java"), StandardCharsets.UTF_8)) {
				if (punto > 0)
					out.write("package " + record.classe.substring(0, punto) + ";\n\n");
				out.write("import java.io.Serializable;\n" + (date ? "import java.util.Date;\n" : "") + "\n");
				out.write("public class " + nomeClasse + " implements Serializable {\n\n" + campi + metodi + "}\n");
			}
		}
	}
}
