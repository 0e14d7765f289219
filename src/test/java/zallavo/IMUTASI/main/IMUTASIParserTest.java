/*
 * Runs IMUTASIParser in a separate JVM whose working directory is the temporary folder. It expects
 * exit status 0, a RecordA to RecordZ source for each of the six record types, and a RecordD
 * source identical to the one under src/main/java.
 */
package zallavo.IMUTASI.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IMUTASIParserTest {
	@TempDir
	Path cartella;

	@Test
	void generaISorgentiDeiBeanNellaCartellaDiLavoro() throws Exception {
		// A child process is needed because a running JVM cannot change its own working directory,
		// and the test looks for the generated sources there.
		Process processo = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), IMUTASIParser.class.getName())
				.directory(cartella.toFile()).inheritIO().start();
		assertEquals(0, processo.waitFor());

		for (String tipo : new String[] { "A", "B", "C", "D", "E", "Z" })
			assertTrue(Files.exists(cartella.resolve("Record" + tipo + ".java")), tipo);
		assertEquals(Files.readString(Path.of("src/main/java/zallavo/IMUTASI/main/RecordD.java")),
				Files.readString(cartella.resolve("RecordD.java")));
	}
}
