/*
 * Shows a fixed-size dialog listing details of an agreement document as caption and value label
 * pairs, followed by a bold note saying the file was sent as a test. The constructor builds the
 * whole window in one pass. Captions are local variables. The nine value labels are
 * package-private fields that start with the placeholder text "New label", so code in the same
 * package can write into them before the dialog is shown. The OK button only hides the dialog, so
 * the instance and its label texts survive and can be shown again.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;

public class form_convenio extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Value labels, one per caption, paired in the order the captions are created below. They are
	 * not private, so other classes in the package can set their text; until then each reads "New
	 * label".
	 */
	JLabel lbl_controle;
	JLabel lbl_recibo;
	JLabel lbl_protocolo;
	JLabel lbl_zip;
	JLabel lbl_tamanho;
	JLabel lbl_data;
	JLabel lbl_destino;
	JLabel lbl_email;
	JLabel lbl_remetente;

	private final JPanel contentPanel = new JPanel();

	/**
	 * Create the dialog.
	 */
	public form_convenio() 
	{
		// Resizing is off, so the window keeps the 397 x 313 bounds set below at screen position
		// 100,100. The stretchable value columns therefore only fill the width left inside that
		// fixed size.
		setTitle("Informações sobre documento CONVÊNIO");
		setResizable(false);
		setBounds(100, 100, 397, 313);
		getContentPane().setLayout(new BorderLayout());
		// Five-pixel padding on every side of the content panel, inside the dialog's content pane.
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		JLabel lblControle = new JLabel("Controle:");
		
		lbl_controle = new JLabel("New label");
		
		JLabel lblReciboSintegra = new JLabel("Recibo Sintegra:");
		
		lbl_recibo = new JLabel("New label");
		
		JLabel lblProtocoloSintegra = new JLabel("Protocolo Sintegra:");
		
		lbl_protocolo = new JLabel("New label");
		
		JLabel lblArquivoZip = new JLabel("Arquivo ZIP:");
		
		lbl_zip = new JLabel("New label");
		
		JLabel lblTamanhoDoArquivo = new JLabel("Tamanho do Arquivo:");
		
		lbl_tamanho = new JLabel("New label");
		
		JLabel lblDataDoArquivo = new JLabel("Data do Arquivo:");
		
		lbl_data = new JLabel("New label");
		
		JLabel lblUfDestino = new JLabel("UF destino:");
		
		lbl_destino = new JLabel("New label");
		
		JLabel lblEmailDoRemetente = new JLabel("E-mail do Remetente:");
		
		lbl_email = new JLabel("New label");
		
		JLabel lblRemetente = new JLabel("Remetente:");
		
		lbl_remetente = new JLabel("New label");
		
		// A local here, not a field, and never hidden, so this dialog always shows the test note
		// and outside code cannot change or hide it.
		JLabel lbl_teste = new JLabel("OBS: Enviado como arquivo de teste.");
		lbl_teste.setFont(new Font("Segoe UI", Font.BOLD, 12));
		// GroupLayout requires each component to appear in both the horizontal and the vertical
		// group. A component listed in only one makes layout fail with an exception.
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Each row is a sequential group: a caption fixed at the given pixel width (minimum,
		// preferred and maximum all equal), a gap, then a value label with its own minimum, the
		// given preferred width and an unbounded maximum, so the value absorbs spare width. The
		// first row, for example, is a 51 px caption, a related gap, then a value preferring 304
		// px. The UF row gives its value no sizes, so that label stays at its natural width. The
		// note is fixed at 268 px.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblControle, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_controle, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblReciboSintegra, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_recibo, GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblProtocoloSintegra, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
							.addGap(4)
							.addComponent(lbl_protocolo, GroupLayout.DEFAULT_SIZE, 263, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblArquivoZip, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_zip, GroupLayout.DEFAULT_SIZE, 289, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblTamanhoDoArquivo, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
							.addGap(1)
							.addComponent(lbl_tamanho, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblDataDoArquivo, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_data, GroupLayout.DEFAULT_SIZE, 267, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblUfDestino, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_destino))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblEmailDoRemetente, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
							.addGap(1)
							.addComponent(lbl_email, GroupLayout.DEFAULT_SIZE, 252, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblRemetente, GroupLayout.PREFERRED_SIZE, 61, GroupLayout.PREFERRED_SIZE)
							.addGap(2)
							.addComponent(lbl_remetente, GroupLayout.DEFAULT_SIZE, 298, Short.MAX_VALUE))
						.addComponent(lbl_teste, GroupLayout.PREFERRED_SIZE, 268, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// Rows stack top to bottom. Each row is a BASELINE group, so the caption and value text
		// share one baseline. Related gaps separate the rows. The closing gap is at least 35 px
		// and takes any spare height below the note.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblControle)
						.addComponent(lbl_controle))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblReciboSintegra)
						.addComponent(lbl_recibo))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblProtocoloSintegra)
						.addComponent(lbl_protocolo))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblArquivoZip)
						.addComponent(lbl_zip))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblTamanhoDoArquivo)
						.addComponent(lbl_tamanho))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblDataDoArquivo)
						.addComponent(lbl_data))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblUfDestino)
						.addComponent(lbl_destino))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblEmailDoRemetente)
						.addComponent(lbl_email))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblRemetente)
						.addComponent(lbl_remetente))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lbl_teste)
					.addContainerGap(35, Short.MAX_VALUE))
		);
		contentPanel.setLayout(gl_contentPanel);
		{
			JPanel buttonPane = new JPanel();
			// Right-aligned flow, so the single OK button sits at the bottom-right of the dialog.
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("OK");
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Hides rather than disposes, so the same instance, with whatever values
						// were written into its labels, can be shown again with setVisible(true).
						setVisible(false);
					}
				});
				// Matches the button text. The listener above ignores the command, so it is only
				// informational here.
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter while the dialog has focus triggers OK and hides the dialog.
				getRootPane().setDefaultButton(okButton);
			}
		}
	}
}
