package org.evlatra.ficheros;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class UtilFicherosDinamicos {
	
	/**
	 * Metodo donde se le pasa la ruta de un fichero (si no existe primero lo crea) y se devuelve su BufferedReader,
	 * o null si no se pudo abrir
	 */
	public static BufferedReader leerFicheroAlBuffer(final String path){
		BufferedReader res = null;
		final Path dir = Paths.get(path);
		if(Files.exists(dir))
			res = leeFicheroExistenteBuffer(dir);
		else {
			creaFichero(dir);
			res = leeFicheroExistenteBuffer(dir);
		}
		return res;
	}
	
	/**
	 * este metodo crea un fichero si no existe y devuelve un BufferedWriter en UTF-8 para escribir en el mismo,
	 * o null si no se pudo abrir
	 */
	public static BufferedWriter escriberBufferAFichero(final String path) {
		final Path dir = Paths.get(path);
		BufferedWriter res = null;
		if(Files.exists(dir))
			res = escribeFicheroBuffer(dir);
		else {
			creaFichero(dir);
			res = escribeFicheroBuffer(dir);
		}
		return res;
	}
	
	private static BufferedWriter escribeFicheroBuffer(final Path dir) {
		BufferedWriter res = null;
		try {
			// Default options truncate an existing file, so its previous content is lost as soon
			// as this opens.
			res = Files.newBufferedWriter(dir, StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return res;

	}

	private static void creaFichero(final Path dir) {
		try {
			// Throws if the file already exists or its parent folder is missing; the error is only
			// printed and the caller still tries to open it.
			Files.createFile(dir);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static BufferedReader leeFicheroExistenteBuffer(final Path dir) {
		BufferedReader res = null;
		try {
			// Decodes as UTF-8, the same charset the writer uses.
			res = Files.newBufferedReader(dir);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return res;
	}
}
