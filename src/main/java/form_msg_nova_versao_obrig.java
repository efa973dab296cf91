/*
 * Shows a fixed-size notice that a new version of the transmission program is available and must
 * be installed before the next month's transmission. Below the text is a blue, clickable address
 * label. The address label is a static field, so it is shared by every instance and reachable by
 * class name. Clicking it passes the label's current text to ted_client.gotoweb. OK only hides the
 * dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;

public class form_msg_nova_versao_obrig extends JDialog {

	private static final long serialVersionUID = 1L;

  private static final String svn_id = "Exemplo Sistemas. $Id: form_msg_nova_versao_obrig.java 7938 2018-11-20 07:47:51Z admin $";

	private final JPanel contentPanel = new JPanel();
  /**
   * Static: each construction replaces it with a new label. The click handler reads this field
   * when clicked, so it always uses whatever label the field holds at that moment.
   */
  static JLabel lbl_URL_Atualizacao;
	/**
	 * Create the dialog.
	 */
	public form_msg_nova_versao_obrig() 
	{
		setTitle("Controle de Versão");
		setResizable(false);
		setBounds(100, 100, 450, 208);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		
		JLabel lblJEstDisponvel = new JLabel("Já está disponível uma nova versão do programa de transmissão.");
		
		JLabel lblVocDeveObrigatoriamente = new JLabel("Você deve, obrigatoriamente, instalar a nova versão");
		
		JLabel lblParaTransmissoDo = new JLabel("para transmissão do próximo mês.");
		
		JLabel lblParaMaioresInformaes = new JLabel("Para maiores informações consulte a página");
		
		// Initial text is a web address. Whatever text the label holds when clicked is what the
		// click handler forwards.
		lbl_URL_Atualizacao = new JLabel("www.sefaz.rs.gov.br");
    lbl_URL_Atualizacao.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
        	// Reads the text at click time rather than capturing it at construction, so any later
        	// change to the label's text takes effect.
        	ted_client.gotoweb (lbl_URL_Atualizacao.getText ());
        }
      });
    // Blue text is the only visual cue that the label is clickable; the cursor is left unchanged.
    lbl_URL_Atualizacao.setForeground (Color.BLUE);
		GroupLayout gl_contentPanel = new GroupLayout(contentPanel);
		// Lines are positioned by fixed left offsets (39, 115, 104 and 161 px) rather than centred
		// by the layout. The second line is instead right-anchored 40 px from the group's edge.
		// The whole content is followed by a closing gap of at least 70 px.
		gl_contentPanel.setHorizontalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPanel.createParallelGroup(Alignment.LEADING, false)
							.addGroup(gl_contentPanel.createSequentialGroup()
								.addGap(39)
								.addComponent(lblJEstDisponvel, GroupLayout.PREFERRED_SIZE, 325, GroupLayout.PREFERRED_SIZE))
							.addGroup(Alignment.TRAILING, gl_contentPanel.createSequentialGroup()
								.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(lblVocDeveObrigatoriamente, GroupLayout.PREFERRED_SIZE, 263, GroupLayout.PREFERRED_SIZE)
								.addGap(40))
							.addGroup(gl_contentPanel.createSequentialGroup()
								.addGap(115)
								.addComponent(lblParaTransmissoDo, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE))
							.addGroup(gl_contentPanel.createSequentialGroup()
								.addGap(104)
								.addComponent(lblParaMaioresInformaes, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_contentPanel.createSequentialGroup()
							.addGap(161)
							.addComponent(lbl_URL_Atualizacao, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(70, Short.MAX_VALUE))
		);
		// Text lines stack with small gaps: a fixed 21 px gap after the second line, and a
		// flexible gap of at least 18 px before the "more information" line that absorbs extra
		// height. Only 5 px is left under the address.
		gl_contentPanel.setVerticalGroup(
			gl_contentPanel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPanel.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblJEstDisponvel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblVocDeveObrigatoriamente)
					.addGap(21)
					.addComponent(lblParaTransmissoDo)
					.addPreferredGap(ComponentPlacement.RELATED, 18, Short.MAX_VALUE)
					.addComponent(lblParaMaioresInformaes)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lbl_URL_Atualizacao)
					.addGap(5))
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
						// Hides the notice without disposing it; the shared address label stays in
						// place for a later showing.
						setVisible (false);
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				getRootPane().setDefaultButton(okButton);
			}
		}
	}
}
