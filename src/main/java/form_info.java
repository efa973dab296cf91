/*
 * Shows a fixed-size dialog with details of a transmitted document: file, size, date, destination
 * state, sender e-mail, sender, and two additional fields, each as a caption and value pair. Value
 * labels start as "New label" placeholders. Several captions are also package-private fields, so
 * code in the same package can relabel or hide them, not just fill in values. A bold test-file
 * note exists but starts hidden and must be made visible explicitly. OK hides the dialog without
 * disposing it, so a single instance can be refilled and reshown.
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

public class form_info extends JDialog
{

	private static final long serialVersionUID = 1L;

  private static final String svn_id = "Exemplo Sistemas. $Id: form_info.java 7938 2018-11-20 07:47:51Z admin $";

	/**
	 * The fields mix value labels with caption labels (the Static/static-prefixed ones and the
	 * additional-field captions). These caption fields let other code rename or hide whole rows,
	 * while the file, size, date and UF captions stay locals and are fixed.
	 */
	JLabel lbl_arquivo;
	JLabel lbl_destino;
	/**
	 * Unlike the agreement dialog, the test note is a field here, so its visibility can be toggled
	 * from outside.
	 */
	JLabel lbl_teste;
	JLabel lbl_email;
	JLabel lbl_StaticEmail;
  JLabel lbl_static_remetente;
  JLabel lbl_tamanho;
	JLabel lbl_data;
  JLabel lbl_remetente;
  JLabel lbl_static_adicional1;
  JLabel lbl_adicional1;
  JLabel lbl_static_adicional2;
  JLabel lbl_adicional2;
  
	private final JPanel contentPanel = new JPanel();

	/**
	 * Create the dialog.
	 */
	public form_info()
	{
		setTitle("Informações sobre o documento");
		setResizable(false);
		// Resizing is disabled, so layout always works within these 402 x 300 bounds.
		setBounds(100, 100, 402, 300);
		getContentPane ().setLayout (new BorderLayout ());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		JLabel lblArquivo = new JLabel("Arquivo:");
		
		lbl_arquivo = new JLabel("New label");
		
		JLabel lblTamanhoDoArquivo = new JLabel("Tamanho do Arquivo:");
		
		lbl_tamanho = new JLabel("New label");
		
		JLabel lblDataDoArquivo = new JLabel("Data do Arquivo:");
		
		lbl_data = new JLabel("New label");
		
		JLabel lblUfDestino = new JLabel("UF Destino:");
		
		lbl_destino = new JLabel("New label");
		
		lbl_StaticEmail = new JLabel("E-mail do Remetente:");
		
		lbl_email = new JLabel("New label");
		
		lbl_static_remetente = new JLabel("Remetente:");
		
		lbl_remetente = new JLabel("New label");
		
		lbl_static_adicional1 = new JLabel("Adicional 1:");
		
		lbl_adicional1 = new JLabel("New label");
		
		lbl_static_adicional2 = new JLabel("Adicional 2:");
		
		lbl_adicional2 = new JLabel("New label");
		
		lbl_teste = new JLabel("OBS: Enviando como arquivo de teste.");
		lbl_teste.setFont(new Font("Segoe UI", Font.BOLD, 12));
		// Starts hidden. GroupLayout by default leaves invisible components out of the layout, so
		// the note takes no space until some code calls setVisible(true) on it.
		lbl_teste.setVisible (false);
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Most rows pair a fixed-width caption with a value that prefers the stated width and can
		// stretch without limit. For example, the size row is a 112 px caption followed by a value
		// preferring 248 px. The two additional rows instead share a non-resizable parallel group
		// of captions, each able to stretch to the group's width (139 px preferred via the first
		// caption), so both captions end up equally wide. After an unrelated gap, both values
		// start at the same x and prefer 217 px.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblArquivo, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_arquivo, GroupLayout.DEFAULT_SIZE, 309, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblTamanhoDoArquivo, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_tamanho, GroupLayout.DEFAULT_SIZE, 248, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblDataDoArquivo, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_data, GroupLayout.DEFAULT_SIZE, 270, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lblUfDestino, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_destino))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lbl_StaticEmail, GroupLayout.PREFERRED_SIZE, 109, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_email, GroupLayout.DEFAULT_SIZE, 257, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addComponent(lbl_static_remetente, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lbl_remetente, GroupLayout.DEFAULT_SIZE, 303, Short.MAX_VALUE))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addGroup(gl_contentPanel.createParallelGroup(Alignment.TRAILING, false)
								.addComponent(lbl_static_adicional2, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lbl_static_adicional1, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 139, Short.MAX_VALUE))
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
								.addComponent(lbl_adicional2, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
								.addComponent(lbl_adicional1, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)))
						.addComponent(lbl_teste, GroupLayout.PREFERRED_SIZE, 356, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// Rows stack in BASELINE groups separated by related gaps. An extra 18 px gap sets the
		// test note apart from the rows above, and a trailing gap of at least 30 px takes the
		// leftover height.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblArquivo)
						.addComponent(lbl_arquivo))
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
						.addComponent(lbl_StaticEmail)
						.addComponent(lbl_email))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lbl_static_remetente)
						.addComponent(lbl_remetente))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lbl_static_adicional1)
						.addComponent(lbl_adicional1))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.BASELINE)
						.addComponent(lbl_static_adicional2)
						.addComponent(lbl_adicional2))
					.addGap(18)
					.addComponent(lbl_teste)
					.addContainerGap(30, Short.MAX_VALUE))
		);
		contentPanel.setLayout(gl_contentPanel);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("OK");
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
            // Only hides the window, so label texts set earlier persist into the next showing.
            setVisible (false);
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Enter activates OK while the dialog has focus.
				getRootPane().setDefaultButton(okButton);
			}
		}
	}
}
