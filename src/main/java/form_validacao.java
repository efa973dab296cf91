/*
 * Shows a fixed-size dialog whose read-only styled text pane holds a receipt, with buttons to
 * print it, save it as PDF or hide the dialog. Text written into the public doc with the negrito
 * and normal styles is what later gets printed or converted. Saving derives a default name from
 * Principal.NomeArqComprovante, asks for a target through modFolderBrowse.saveAsActionPerformed,
 * then runs text2pdf.exe from Global.DiretorioCorrente. The pane's lines are piped into the
 * converter's stdin, its stdout goes straight into the chosen file, and its stderr and exit status
 * decide whether an error message is shown.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class form_validacao extends JDialog {

	private static final String svn_id = "Exemplo Sistemas. $Id: form_validacao.java 7709 2018-07-16 19:35:25Z admin $";
	public JTextPane textArea_Texto;
	public StyledDocument doc;
	/**
	 * Static, so all instances share them; each constructor replaces both with styles created in
	 * its own document.
	 */
	public static Style negrito;
	public static Style normal;
	public JScrollPane scrollPane;

	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();

	/**
	 * Create the dialog.
	 */
	public form_validacao() {
		// Resets the view to the first line when the dialog opens, so the receipt is shown from
		// its top rather than wherever the text was last inserted.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent arg0) {
				scrollPane.getVerticalScrollBar().setValue(0);
			}
		});
		setTitle("Comprovante de Transmissão de Arquivo");
		setResizable(false);
		// The size is fixed because the layout gaps below are absolute: 18 + 529 + 19 pixels
		// across inside the 5-pixel border.
		setBounds(100, 100, 582, 364);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		scrollPane = new JScrollPane();
		textArea_Texto = new JTextPane();
		textArea_Texto.setEditable(false);

		doc = (StyledDocument) textArea_Texto.getDocument();
		// cria estilo negrito
		negrito = doc.addStyle("negrito", null);
		StyleConstants.setBold(negrito, true);
		StyleConstants.setFontFamily(negrito, "Courier New");
		StyleConstants.setFontSize(negrito, 10);
		// cria estilo normal
		normal = doc.addStyle("normal", null);
		StyleConstants.setBold(normal, false);
		StyleConstants.setFontFamily(normal, "Courier New");
		StyleConstants.setFontSize(normal, 10);

		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		gl_contentPanel.setHorizontalGroup(gl_contentPanel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(gl_contentPanel.createSequentialGroup().addGap(18).addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 529, GroupLayout.PREFERRED_SIZE).addContainerGap(19, Short.MAX_VALUE)));
		gl_contentPanel.setVerticalGroup(gl_contentPanel.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(gl_contentPanel.createSequentialGroup().addGap(20).addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE).addContainerGap()));
		scrollPane.setViewportView(textArea_Texto);
		contentPanel.setLayout(gl_contentPanel);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		JButton button_Imprimir = new JButton("Imprimir");
		button_Imprimir.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ImprimirComprovante();
			}
		});
		
		JButton btnSalvarEmPdf = new JButton("Salvar em PDF");
		btnSalvarEmPdf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SalvarComprovanteEmFormatoPDF();
			}
		});
		buttonPane.add(btnSalvarEmPdf);
		button_Imprimir.setActionCommand("Imprimir");
		buttonPane.add(button_Imprimir);
		// Pressing Enter in the dialog triggers printing.
		getRootPane().setDefaultButton(button_Imprimir);

		JButton button_Fechar = new JButton("Fechar");
		button_Fechar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only hides the dialog, so the same instance and its text can be shown again.
				setVisible(false); //esconde a caixa de dialogo (this eh o dialog)
			}
		});
		button_Fechar.setActionCommand("Fechar");
		buttonPane.add(button_Fechar);
	}//form_validacao()

	private void ImprimirComprovante() {
		try {
			// No header or footer, default print service and attributes; a print dialog is shown
			// first. The returned flag is ignored, so a cancelled dialog ends silently, and
			// printer errors only reach the stack trace.
			textArea_Texto.print(null, null, true, null, null, true);
		} catch (PrinterException e1) {
			e1.printStackTrace();
		}
	}//ImprimirComprovante()
	
	
	private void SalvarComprovanteEmFormatoPDF() {
		String NomeArqPDF = null;
		String ArqAtual = null;
		
		// Replaces only the last extension, e.g. "comp.txt" gives index 4, "comp", then
		// "comp.pdf"; "comp" has no dot and becomes "comp.pdf".
		int extensionIndex = Principal.NomeArqComprovante.lastIndexOf(".");
		if (extensionIndex == -1) {
			//extensao (tipo do arquivo) nao encontrada: usar nome do arquivo completo, conforme veio
			ArqAtual = Principal.NomeArqComprovante;
		} else {
			ArqAtual = Principal.NomeArqComprovante.substring(0,extensionIndex);//sem a extensao
		}
		ArqAtual += ".pdf";
		// Returns null when the user cancels or declines to overwrite an existing file; otherwise
		// the path always ends in ".pdf".
		NomeArqPDF = modFolderBrowse.saveAsActionPerformed(form_validacao.this.getParent(), ArqAtual, "Informe o nome do arquivo PDF", "pdf");
		if (NomeArqPDF == null || NomeArqPDF.equals("")) { //se nao informou o nome do arquivo, nem tenta processar
			return;
		}
		// For example "A\nB\n" gives ["A", "B"], because split drops trailing empty strings; an
		// empty pane gives [""], which is sent as a single blank line.
		String[] lines = textArea_Texto.getText().split("\\n");
		OutputStream stdin = null;
        InputStream stderr = null;
        InputStream stdout = null;

        Process process = null;
		// The output file is created or truncated by the redirect as soon as the process starts.
		try {
			// executa o text2pdf diretamente, gravando a saida no arquivo PDF escolhido
			process = new ProcessBuilder(Global.DiretorioCorrente + File.separator + "text2pdf.exe", "-I", "-A4", "-s8", "-c112", "-v11", "-B3")
					.redirectOutput(new File(NomeArqPDF)).start();
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(form_validacao.this, "Não foi possível gerar o arquivo PDF!\n" + e.getMessage(), "Salvar em PDF", JOptionPane.ERROR_MESSAGE);
		}
		// Null only when start failed; the user was told and nothing is written.
		if (process == null) {
			return;
		}

        stdin = process.getOutputStream();
        stderr = process.getErrorStream();
        stdout = process.getInputStream();

        // envia o texto do comprovante, linha a linha, para a entrada do conversor
        for (int i=0; i < lines.length; i++)
        {
            String line = lines[i];
            line += "\r\n";
            try {
				// Bytes use the platform default charset; a failed write is only logged and the
				// loop moves on to the next line.
				stdin.write(line.getBytes());
			} catch (IOException e) {
				e.printStackTrace();
			}
            try {
				stdin.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
        try {
			// Closing stdin marks the end of the input; without it the converter would keep
			// waiting for more text, and waitFor below would never return.
			stdin.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

        // consome as saidas do processo ate o fim
        String line;
        BufferedReader brCleanUp =
            new BufferedReader(new InputStreamReader(stdout));
        try {
			// Since stdout is redirected to the file, this stream reads end-of-file at once and
			// the loop ends immediately.
			while ((line = brCleanUp.readLine ()) != null)
			{
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			brCleanUp.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

        // stderr is read to its end and kept for the message shown when the converter fails.
        String erros = "";
        brCleanUp = new BufferedReader (new InputStreamReader(stderr));
        try {
			while ((line = brCleanUp.readLine ()) != null)
			{
				// Each stderr line is prefixed with a newline, so it appears under the fixed
				// message text.
				erros += "\n" + line;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
        try {
			brCleanUp.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        // status diferente de zero: o conversor falhou e o PDF nao foi gerado
        try {
			// Blocks the calling thread, here the Swing event thread, until the converter exits. A
			// zero status shows no confirmation, and an interrupt is only logged.
			if (process.waitFor() != 0) {
				JOptionPane.showMessageDialog(form_validacao.this, "Não foi possível gerar o arquivo PDF!" + erros, "Salvar em PDF", JOptionPane.ERROR_MESSAGE);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}//SalvarComprovanteEmFormatoPDF()

}//public class form_validacao
