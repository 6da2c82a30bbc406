/*
 * Writes every argument after the first as one line of the file named by the first, then reopens
 * that file and prints its lines.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;

import org.evlatra.ficheros.UtilFicherosDinamicos;

/**
 * Ejemplo: escribe las lineas dadas en el fichero y despues lo lee y las imprime
 */
public class Ejemplo {

	public static void main(final String[] args) throws IOException {
		try(BufferedWriter escritor = UtilFicherosDinamicos.escriberBufferAFichero(args[0])) {
			if(escritor == null) {
				System.err.println("No se pudo abrir " + args[0]);
				return;
			}
			for(int i = 1; i < args.length; i++) {
				escritor.write(args[i]);
				escritor.newLine();
			}
		}
		// Reading starts only after the writer's block has closed it, so the written lines are
		// already flushed to the file.
		try(BufferedReader lector = UtilFicherosDinamicos.leerFicheroAlBuffer(args[0])) {
			if(lector == null) {
				System.err.println("No se pudo abrir " + args[0]);
				return;
			}
			lector.lines().forEach(System.out::println);
		}
	}
}
