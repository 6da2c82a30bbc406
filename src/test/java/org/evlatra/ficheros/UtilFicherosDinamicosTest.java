/*
 * Checks UtilFicherosDinamicos inside a fresh temporary folder per test: reading decodes UTF-8,
 * reading a missing file gives an empty reader, writing creates or truncates in UTF-8, and a
 * missing parent folder yields null from both.
 */
package org.evlatra.ficheros;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilFicherosDinamicosTest {

	/**
	 * The ñ, ü and € characters make any charset other than UTF-8 produce different bytes or text.
	 */
	private static final String TEXTO = "Año, cigüeña y 5 €";

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	@Test
	public void leeEnUtf8UnFicheroExistente() throws Exception {
		final Path fichero = carpeta.newFile().toPath();
		Files.write(fichero, TEXTO.getBytes(StandardCharsets.UTF_8));
		try(BufferedReader lector = UtilFicherosDinamicos.leerFicheroAlBuffer(fichero.toString())) {
			assertEquals(TEXTO, lector.readLine());
		}
	}

	@Test
	public void creaVacioElFicheroQueNoExisteAlLeer() throws Exception {
		final String ruta = carpeta.getRoot() + "/nuevo.txt";
		try(BufferedReader lector = UtilFicherosDinamicos.leerFicheroAlBuffer(ruta)) {
			// A null first line shows the reader opened an empty file instead of failing.
			assertNull(lector.readLine());
		}
	}

	@Test
	public void creaElFicheroYLuegoReemplazaSuContenidoEnUtf8() throws Exception {
		final Path fichero = carpeta.getRoot().toPath().resolve("nuevo.txt");
		// The longer text goes first, so the exact byte check after the shorter one catches
		// appended or leftover bytes.
		for(final String texto : new String[] {TEXTO + " y más", TEXTO}) {
			try(BufferedWriter escritor = UtilFicherosDinamicos.escriberBufferAFichero(fichero.toString())) {
				escritor.write(texto);
			}
			assertArrayEquals(texto.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(fichero));
		}
	}

	@Test
	public void devuelveNullSiNoExisteLaCarpeta() {
		final String ruta = carpeta.getRoot() + "/falta/nuevo.txt";
		assertNull(UtilFicherosDinamicos.leerFicheroAlBuffer(ruta));
		assertNull(UtilFicherosDinamicos.escriberBufferAFichero(ruta));
	}
}
