/*
 * Drives the program as a user would. @BeforeAll starts it once through main, and each test
 * presses buttons on the shared main window, answers the resulting modal dialogs from the test
 * thread through Janelas, and checks labels, the log file and Principal's static fields.
 * Janelas.Clicar posts clicks with invokeLater, so a modal dialog never blocks the test thread,
 * and Escolher and Responder then wait for that dialog. Global.DiretorioCorrente and the log are
 * shared by every test, so any test that changes the folder restores it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The program as a user meets it: started by main, each dialog reached from the main window. */
class PrincipalTest {

	static Principal janela;

	@TempDir
	Path pasta;

	@BeforeAll
	static void iniciar() throws Exception {
		janela = Janelas.Iniciar();
	}

	@Test
	void inicioLevaSaidaEErrosAoLog() throws Exception {
		// The nanoTime suffix makes the mark unique, so older log lines cannot match.
		String marca = "marca " + System.nanoTime();
		System.out.println(marca);
		System.err.println(marca);
		// Waits up to 100 × 50 ms, because the reader threads write to the log asynchronously.
		for (int i = 0; i < 100 && !(Janelas.Log().contains("DEBUG SSL: " + marca) && Janelas.Log().contains("DEBUG SSL2: " + marca)); i++)
			Thread.sleep(50);
		assertTrue(Janelas.Log().contains("[3] DEBUG SSL:\nDEBUG SSL: " + marca + "\n"));
		assertTrue(Janelas.Log().contains("[3] DEBUG SSL2:\nDEBUG SSL2: " + marca + "\n"));

		// uma linha maior que o pipe chega em partes, e cada parte vai ao log uma vez so
		String longa = "longa " + System.nanoTime();
		System.out.println(longa + "x".repeat(3000));
		Thread.sleep(1000);
		// Splitting with limit -1 keeps trailing pieces, so the piece count minus one equals the
		// number of occurrences. One occurrence gives two pieces, which gives 1.
		assertEquals(1, Janelas.Log().split(longa, -1).length - 1);

		// paradas, as threads de leitura dizem que terminaram (nenhum outro teste le o log delas)
		LendoStdout.Parar = LendoStderr.Parar = true;
		// With both Parar flags set, the readers should end. After this, printed text is no longer
		// expected to reach the log.
		for (int i = 0; i < 100 && (LendoStdout.isRunning() || LendoStderr.isRunning()); i++)
			Thread.sleep(50);
		assertFalse(LendoStdout.isRunning() || LendoStderr.isRunning());
	}

	@Test
	void comprovanteMostraOTextoESalvaEmPdf() throws Exception {
		// CRLF line ends check that the dialog shows the text with the carriage returns removed.
		File recibo = Files.write(pasta.resolve("recibo.txt"), "Recibo de envio\r\nSituação: aceito\r\n".getBytes()).toFile();
		Janelas.Clicar(janela, "Comprovante");
		Janelas.Escolher(recibo);
		form_validacao form = Janelas.Esperar(form_validacao.class);
		assertEquals("Recibo de envio\nSituação: aceito\n", form.textArea_Texto.getText());
		assertEquals(recibo.getPath(), Principal.NomeArqComprovante);

		Janelas.Clicar(form, "Salvar em PDF");
		// The name is given without an extension and saida.pdf is expected, so the save adds
		// ".pdf".
		Janelas.Escolher(pasta.resolve("saida").toFile());
		// An empty invokeAndWait returns only after the event queue has run the queued save.
		SwingUtilities.invokeAndWait(() -> {});
		byte[] pdf = Files.readAllBytes(pasta.resolve("saida.pdf"));
		assertEquals("%PDF", new String(pdf, 0, 4));

		// sem o conversor, ou quando ele falha, o usuario e avisado
		String pastaDoPrograma = Global.DiretorioCorrente;
		try {
			// In the temporary folder, the converter cannot be found, so the save must fail with
			// the warning.
			Global.DiretorioCorrente = pasta.toString();
			Janelas.Clicar(form, "Salvar em PDF");
			Janelas.Escolher(pasta.resolve("sem_conversor").toFile());
			assertTrue(Janelas.Responder(JOptionPane.OK_OPTION).toString().startsWith("Não foi possível gerar o arquivo PDF!"));

			// The converter is replaced by a script that writes to stderr and exits with 1; the
			// warning must include that stderr text.
			Files.write(pasta.resolve("text2pdf.exe"), "#!/bin/sh\necho fonte ausente >&2\nexit 1\n".getBytes()).toFile().setExecutable(true);
			Janelas.Clicar(form, "Salvar em PDF");
			Janelas.Escolher(pasta.resolve("com_falha").toFile());
			assertEquals("Não foi possível gerar o arquivo PDF!\nfonte ausente", Janelas.Responder(JOptionPane.OK_OPTION));
		}
		finally {
			// Restored so that later tests log into the program's folder again.
			Global.DiretorioCorrente = pastaDoPrograma;
		}

		Fechar(form, "Fechar");
	}

	@Test
	void informacoesDoDocumento() throws Exception {
		form_info form = Abrir("Informações do documento", "documento.txt", form_info.class);
		assertEquals("documento.txt", form.lbl_arquivo.getText());
		assertEquals("1234 bytes", form.lbl_tamanho.getText());
		assertEquals(Data("documento.txt"), form.lbl_data.getText());
		Fechar(form, "OK");
	}

	@Test
	void informacoesConvenio() throws Exception {
		form_convenio form = Abrir("Informações CONVÊNIO", "convenio.zip", form_convenio.class);
		assertEquals("convenio.zip", form.lbl_zip.getText());
		assertEquals("1234 bytes", form.lbl_tamanho.getText());
		assertEquals(Data("convenio.zip"), form.lbl_data.getText());
		Fechar(form, "OK");
	}

	@Test
	void versaoNovaMostraOAvisoObrigatorio() throws Exception {
		Janelas.Clicar(janela, "Verificar versão");
		Janelas.Responder("5.8.0");
		form_msg_nova_versao_obrig aviso = Janelas.Esperar(form_msg_nova_versao_obrig.class);
		SwingUtilities.invokeAndWait(aviso::dispose);
	}

	@Test
	void versaoIgualAntigaOuInvalidaNaoMostraOAviso() throws Exception {
		// Each case opens two panes: the version input, then a message whose text is compared.
		// "5.7" has only two fields and counts as invalid.
		String[][] casos = { { "5.7.2", "Esta versão está atualizada." }, { "4.9.9", "Esta versão está atualizada." },
				{ "5.7", "Versão inválida: 5.7" } };
		for (String[] caso : casos) {
			Janelas.Clicar(janela, "Verificar versão");
			Janelas.Responder(caso[0]);
			assertEquals(caso[1], Janelas.Responder(JOptionPane.OK_OPTION));
		}
		// None of the three cases may leave the mandatory-update dialog open.
		for (Window w : Window.getWindows())
			assertFalse(w instanceof form_msg_nova_versao_obrig && w.isShowing());
	}

	@Test
	void somTocaAteOFim() throws Exception {
		for (String tipo : new String[] { "OK", "Erro", "Aviso" }) {
			// Only log text written after this length counts, so an entry from an earlier sound
			// cannot satisfy the check.
			int antes = Janelas.Log().length();
			diversos.playSound(tipo);
			assertTrue(Janelas.Log().substring(antes).contains("[7]   aqui    3014"), tipo);
		}
	}

	/** Opens the dialog from the main window for a new 1234-byte file; no "New label" shows. */
	<T extends Window> T Abrir(String botao, String nome, Class<T> tipo) throws Exception {
		Janelas.Clicar(janela, botao);
		// The new file holds 1234 zero bytes, so the size label must read "1234 bytes".
		Janelas.Escolher(Files.write(pasta.resolve(nome), new byte[1234]).toFile());
		T form = Janelas.Esperar(tipo);
		// A visible label still showing the designer's placeholder text would mean a field was
		// neither filled nor hidden.
		assertNull(Janelas.Procurar(form,
				x -> x instanceof JLabel && x.isVisible() && "New label".equals(((JLabel) x).getText())));
		return form;
	}

	static void Fechar(Window form, String botao) throws Exception {
		Janelas.Clicar(form, botao);
		// Flushes the event queue so the close has run before visibility is checked.
		SwingUtilities.invokeAndWait(() -> {});
		assertFalse(form.isShowing());
	}

	String Data(String nome) {
		// Uses the same pattern as Principal.MostrarArquivo, so the two texts match exactly.
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(pasta.resolve(nome).toFile().lastModified()));
	}

}
