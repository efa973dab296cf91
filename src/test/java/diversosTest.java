/*
 * Tests the helpers in diversos: version comparison, e-mail check, byte decoding and folder
 * validation. The program is started once, so the shared TedLib and the log exist. ValidaPasta
 * blocks on a modal question, so it runs on a pool thread through CompletableFuture while the test
 * thread answers the dialog with Janelas.Responder. It then waits up to ten seconds for the
 * result.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class diversosTest {

	@TempDir
	Path pasta;

	@BeforeAll
	static void iniciar() throws Exception {
		Janelas.Iniciar();
	}

	@Test
	void testarVersaoComparaDoCampoMaiorParaOMenor() {
		// esta versao e 5.7.2
		assertEquals(0, diversos.TestarVersaoTED("5.7.2"));
		// Fields are compared from major to minor: 5.8.0 is newer than 5.7.2 even with a lower
		// revision. A newer argument gives -1, an older one 1.
		assertEquals(-1, diversos.TestarVersaoTED("6.0.0"));
		assertEquals(1, diversos.TestarVersaoTED("4.9.9"));
		assertEquals(-1, diversos.TestarVersaoTED("5.8.0"));
		assertEquals(1, diversos.TestarVersaoTED("5.6.9"));
		assertEquals(-1, diversos.TestarVersaoTED("5.7.3"));
		assertEquals(1, diversos.TestarVersaoTED("5.7.1"));
		// These two exceptions are the ones Principal.VerificarVersao catches as invalid input.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> diversos.TestarVersaoTED("5.7"));
		assertThrows(NumberFormatException.class, () -> diversos.TestarVersaoTED("5.x.2"));
	}

	@Test
	void validaEmail() {
		assertTrue(diversos.ValidaEmail("fulano.silva@sefaz.rs.gov.br"));
		assertTrue(diversos.ValidaEmail("FULANO@EXEMPLO.COM"));
		assertFalse(diversos.ValidaEmail(null));
		assertFalse(diversos.ValidaEmail(""));
		// Addresses need an "@" and a dotted domain; a one-letter or nine-letter last part is
		// rejected, while "com" is accepted in either case.
		assertFalse(diversos.ValidaEmail("fulano.exemplo.com"));
		assertFalse(diversos.ValidaEmail("fulano@exemplo"));
		assertFalse(diversos.ValidaEmail("fulano@exemplo.c"));
		assertFalse(diversos.ValidaEmail("fulano@exemplo.comercial"));
	}

	@Test
	void bytesViramTextoLatin1AteOZero() {
		// 0xE3 decodes as "ã" in Latin-1, and the zero byte ends the text, so the trailing 'X' is
		// never read.
		byte[] bytes = { 'S', (byte) 0xE3, 'o', 0, 'X' };
		assertEquals("São", diversos.ByteToString(bytes));
		assertEquals("São", diversos.NBytesToString(bytes, 5));
		assertEquals("Sã", diversos.NBytesToString(bytes, 2));
		// Asking for more bytes than the array holds throws instead of stopping at its end.
		assertThrows(IndexOutOfBoundsException.class, () -> diversos.NBytesToString(bytes, 6));
	}

	@Test
	void validaPastaPerguntaAntesDeCriar() throws Exception {
		// An existing folder returns true without a dialog; the timeout catches an unexpected
		// dialog that would otherwise block forever.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertTrue(diversos.ValidaPasta(pasta.toString(), "pasta")));

		File nova = pasta.resolve("nova").toFile();
		CompletableFuture<Boolean> recusou = CompletableFuture.supplyAsync(() -> diversos.ValidaPasta(nova.getPath(), "pasta"));
		// Answering NO returns false and creates nothing.
		assertEquals("A pasta não existe! Deseja criá-la?", Janelas.Responder(JOptionPane.NO_OPTION));
		assertFalse(recusou.get(10, TimeUnit.SECONDS));
		assertFalse(nova.exists());

		CompletableFuture<Boolean> criou = CompletableFuture.supplyAsync(() -> diversos.ValidaPasta(nova.getPath(), "pasta"));
		Janelas.Responder(JOptionPane.YES_OPTION);
		assertTrue(criou.get(10, TimeUnit.SECONDS));
		assertTrue(nova.isDirectory());

		// The parent folder is missing, so creation fails after YES and an error pane follows
		// before false is returned.
		String semPai = pasta.resolve("falta/nova").toString();
		CompletableFuture<Boolean> falhou = CompletableFuture.supplyAsync(() -> diversos.ValidaPasta(semPai, "pasta"));
		Janelas.Responder(JOptionPane.YES_OPTION);
		assertEquals("Não foi possível criar a pasta!", Janelas.Responder(JOptionPane.OK_OPTION));
		assertFalse(falhou.get(10, TimeUnit.SECONDS));
	}

}
