/*
 * Starts the program and runs its main window. main sets the working folder, creates the shared
 * TedLib, routes System.out and System.err through pipes to two reader threads, and then builds
 * the window on the event thread. Each of the four buttons uses its own text as its action
 * command, and actionPerformed dispatches on that text to a method that asks for a file or a
 * version and opens the matching dialog. The static fields ted_lib and NomeArqComprovante are read
 * by other classes.
 */
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.text.BadLocationException;

/**
 * Start of the program and its main window, with one button for each dialog. Closing the window
 * ends the program.
 */
public class Principal extends JFrame implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Created once in main; code such as ted_client.gotoweb logs through it, so it must exist
	 * before anything logs.
	 */
	public static TedLib ted_lib;
	/**
	 * Path of the last receipt that was read without error; set only by AbrirComprovante.
	 */
	public static String NomeArqComprovante;

	public static void main(String[] args) throws IOException {
		// Set first, because TedLib writes its log file into this folder.
		Global.DiretorioCorrente = System.getProperty("user.dir");
		ted_lib = new TedLib();

		// tudo o que o programa imprime vai para o log pelas threads de leitura
		LendoStdout.pout = new PipedOutputStream();
		// The constructor connects each input to its output. Writing to an unconnected
		// PipedOutputStream throws, so this has to happen before the streams are installed. Once
		// the pipe's buffer is full, a writer blocks until its reader thread drains it.
		LendoStdout.pin = new PipedInputStream(LendoStdout.pout);
		LendoStderr.pout = new PipedOutputStream();
		LendoStderr.pin = new PipedInputStream(LendoStderr.pout);
		// Autoflush sends each println to the pipe at once; without it, text would wait in the
		// PrintStream buffer and reach the log late.
		System.setOut(new PrintStream(LendoStdout.pout, true));
		System.setErr(new PrintStream(LendoStderr.pout, true));
		// The readers start after the redirect, so anything printed before they run waits in the
		// pipe.
		new LendoStdout("LendoStdout").start();
		new LendoStderr("LendoStderr").start();

		// The window is built and shown on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new Principal().setVisible(true);
			}
		});
	} // main()

	public Principal() {
		// For example, version fields 5, 7 and 2 give a title ending in "5.7.2".
		setTitle("Transmissão de Arquivos " + Global.Maior_TED + "." + Global.Menor_TED + "." + Global.Revisao_TED);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().setLayout(new FlowLayout());

		// um botao para cada dialogo, todos com este mesmo ouvinte
		for (String texto : new String[] { "Comprovante", "Informações do documento", "Informações CONVÊNIO",
				"Verificar versão" }) {
			JButton botao = new JButton(texto);
			// The switch in actionPerformed matches this exact string, so a changed button text
			// needs the same change in its case.
			botao.setActionCommand(texto);
			botao.addActionListener(this);
			getContentPane().add(botao);
		}

		pack();
		setLocationRelativeTo(null);
	} // Principal()

	public void actionPerformed(ActionEvent e) {
		// A command with no matching case does nothing.
		switch (e.getActionCommand()) {
			case "Comprovante":
				AbrirComprovante();
				break;
			case "Informações do documento":
				AbrirInfo();
				break;
			case "Informações CONVÊNIO":
				AbrirConvenio();
				break;
			case "Verificar versão":
				VerificarVersao();
				break;
		} // switch
	} // actionPerformed()

	// =========================================================================

	private File EscolherArquivo(String Titulo) {
		JFileChooser fc = new JFileChooser();
		fc.setDialogTitle(Titulo);
		// The chooser is modal. Cancel and error both give null, which each caller treats as "stop
		// here".
		if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return null;
		return fc.getSelectedFile();
	} // EscolherArquivo()

	/** Fills name, size and date from a file that the user chooses; false if none is chosen. */
	private boolean MostrarArquivo(String Titulo, JLabel lbl_nome, JLabel lbl_tamanho, JLabel lbl_data) {
		File arq = EscolherArquivo(Titulo);
		if (arq == null)
			return false;
		lbl_nome.setText(arq.getName());
		lbl_tamanho.setText(arq.length() + " bytes");
		lbl_data.setText(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(arq.lastModified())));
		return true;
	} // MostrarArquivo()

	// =========================================================================

	private void AbrirComprovante() {
		File arq = EscolherArquivo("Abrir comprovante");
		if (arq == null)
			return;
		// The form is built first so the text can go into its document; if reading fails, the form
		// is never shown.
		form_validacao form = new form_validacao();
		try {
			// Bytes are decoded with the platform default charset and carriage returns are
			// dropped, so "a\r\nb" shows as "a\nb".
			String texto = new String(Files.readAllBytes(arq.toPath())).replace("\r", "");
			form.doc.insertString(0, texto, form_validacao.normal);
		}
		catch (IOException | BadLocationException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Não foi possível ler o arquivo " + arq + "!",
					"Abrir comprovante", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Set only after the text is in place, so a failed read keeps the previous path.
		NomeArqComprovante = arq.getPath();
		form.setVisible(true);
	} // AbrirComprovante()

	private void AbrirInfo() {
		form_info form = new form_info();
		// On cancel, the new form is dropped without being shown.
		if (!MostrarArquivo("Informações do documento", form.lbl_arquivo, form.lbl_tamanho, form.lbl_data))
			return;
		// o programa nao tem UF destino, e-mail, remetente nem adicionais do documento
		form.lbl_destino.setText("");
		// Both the caption labels and their value labels are hidden, so no empty field shows with
		// its caption.
		for (JLabel lbl : new JLabel[] { form.lbl_StaticEmail, form.lbl_email, form.lbl_static_remetente,
				form.lbl_remetente, form.lbl_static_adicional1, form.lbl_adicional1,
				form.lbl_static_adicional2, form.lbl_adicional2 })
			lbl.setVisible(false);
		form.setVisible(true);
	} // AbrirInfo()

	private void AbrirConvenio() {
		form_convenio form = new form_convenio();
		// The file name goes into lbl_zip here. The send-data labels below are blanked rather than
		// hidden, so their captions stay visible with empty values.
		if (!MostrarArquivo("Informações sobre documento CONVÊNIO", form.lbl_zip, form.lbl_tamanho, form.lbl_data))
			return;
		// o programa nao tem os dados do envio: ficam vazios
		for (JLabel lbl : new JLabel[] { form.lbl_controle, form.lbl_recibo, form.lbl_protocolo,
				form.lbl_destino, form.lbl_email, form.lbl_remetente })
			lbl.setText("");
		form.setVisible(true);
	} // AbrirConvenio()

	private void VerificarVersao() {
		String versao = JOptionPane.showInputDialog(this, "Versão publicada (por exemplo 5.8.0):",
				"Controle de Versão", JOptionPane.QUESTION_MESSAGE);
		// Cancelling or closing the input dialog gives null.
		if (versao == null)
			return;
		try {
			// A negative result means the typed version is newer than this one, for example 5.8.0
			// against 5.7.2. An equal or older version falls through to the up-to-date message.
			if (diversos.TestarVersaoTED(versao.trim()) < 0) {
				new form_msg_nova_versao_obrig().setVisible(true);
				return;
			}
		}
		catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			// Raised for fewer than three fields ("5.7") or a field that is not a number
			// ("5.x.2"); no other dialog opens.
			JOptionPane.showMessageDialog(this, "Versão inválida: " + versao, "Controle de Versão",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		JOptionPane.showMessageDialog(this, "Esta versão está atualizada.", "Controle de Versão",
				JOptionPane.INFORMATION_MESSAGE);
	} // VerificarVersao()

} // Principal
