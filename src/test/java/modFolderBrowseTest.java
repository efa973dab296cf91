/*
 * Tests modFolderBrowse's save-as and folder choosers. Both block in a modal JFileChooser, so each
 * call runs on a pool thread while the test thread picks or cancels through Janelas, and then
 * waits up to ten seconds for the returned path.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class modFolderBrowseTest {

	@TempDir
	Path pasta;

	@BeforeAll
	static void iniciar() throws Exception {
		Janelas.Iniciar();
	}

	static CompletableFuture<String> Salvar() {
		// Asks to save "recibo.pdf" with the "pdf" extension and no parent component.
		return CompletableFuture.supplyAsync(() -> modFolderBrowse.saveAsActionPerformed(null, "recibo.pdf", "Salvar", "pdf"));
	}

	@Test
	void salvarComoAcrescentaExtensaoEPerguntaAntesDeSobrescrever() throws Exception {
		CompletableFuture<String> nome = Salvar();
		// The name is chosen without an extension, and the returned path has ".pdf" added.
		Janelas.Escolher(pasta.resolve("recibo").toFile());
		assertEquals(pasta.resolve("recibo.pdf").toString(), nome.get(10, TimeUnit.SECONDS));

		File existe = Files.createFile(pasta.resolve("existe.pdf")).toFile();
		CompletableFuture<String> recusado = Salvar();
		Janelas.Escolher(existe);
		// Declining the overwrite question returns null. Accepting it returns the existing path.
		assertEquals("Este arquivo já existe! Deseja atualizar ele?", Janelas.Responder(JOptionPane.NO_OPTION));
		assertNull(recusado.get(10, TimeUnit.SECONDS));

		CompletableFuture<String> aceito = Salvar();
		Janelas.Escolher(existe);
		Janelas.Responder(JOptionPane.YES_OPTION);
		assertEquals(existe.getPath(), aceito.get(10, TimeUnit.SECONDS));

		CompletableFuture<String> cancelado = Salvar();
		// A cancelled chooser returns null.
		Janelas.Escolher(null);
		assertNull(cancelado.get(10, TimeUnit.SECONDS));
	}

	@Test
	void escolhePasta() throws Exception {
		// The call starts in "." and must return the folder chosen in the dialog.
		CompletableFuture<String> escolhida = CompletableFuture.supplyAsync(() -> modFolderBrowse.BrowseForFolder(null, ".", "Pasta"));
		Janelas.Escolher(pasta.toFile());
		assertEquals(pasta.toString(), escolhida.get(10, TimeUnit.SECONDS));
	}

}
