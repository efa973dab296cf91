/*
 * Stand-in for ted_lib, the maker's native library, which cannot be had. It holds EventoLog only,
 * the one member the program calls, appending each message to ted.log in Global.DiretorioCorrente.
 * It never writes to System.out or System.err: LendoStdout and LendoStderr read those and log
 * through here.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TedLib {

	public static final String NomeArquivoLog = "ted.log";

	public synchronized void EventoLog(int nivel, String msg) {
		String agora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		try (PrintWriter log = new PrintWriter(new FileWriter(new File(Global.DiretorioCorrente, NomeArquivoLog), true))) {
			log.println(agora + " [" + nivel + "] " + msg);
		}
		catch (IOException e) {
			// sem log nao ha onde avisar: System.out e System.err voltam para ca
		}
	}

}
