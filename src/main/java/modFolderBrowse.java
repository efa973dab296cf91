import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class modFolderBrowse {

	private static final String svn_id = "Exemplo Sistemas. $Id: modFolderBrowse.java 7708 2018-07-16 19:31:54Z admin $";

	/**
	 * Returns the absolute path of the chosen folder, or null if the dialog is not approved.
	 */
	public static String BrowseForFolder(Component parent, String DirAtual, String Titulo) {

		JFileChooser fc = new JFileChooser();
		String NovoDir = null;

		fc.setDialogTitle(Titulo); // titulo
		// pode escolher um unico elemento do tipo de FileChooser abaixo
		fc.setMultiSelectionEnabled(false);

		// FilesOnly, DirectoriesOnly, FilesAndDirectories
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		// DirAtual must not be null, since the File constructor throws on a null path.
		File f = new File(DirAtual);
		fc.setSelectedFile(f); // Carrega diretorio atual como "selected"
                              // file

		// Mostra a caixa de dialogo. Caso o usuario escolha um arquivo, retorna
		// "APPROVE_OPTION"
		int returnVal = fc.showOpenDialog(parent);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File dir = fc.getSelectedFile();
			NovoDir = dir.getAbsolutePath();
		}

		return NovoDir;
	}//BrowseForFolder()

	// Abre janela para escolher pasta e arquivo para SALVAR o arquivo
	public static String saveAsActionPerformed(Component parent, String ArqAtual, String Titulo, String extension) {
		JFileChooser savefile = new JFileChooser();
		savefile.setDialogTitle(Titulo);
		savefile.setSelectedFile(new File(ArqAtual));
		int returnVal = savefile.showSaveDialog(parent);
		String dir;
		String name;
		String NomeCompleto = null;
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File dir1 = savefile.getCurrentDirectory();
			dir = dir1.getPath();                                          

			name = savefile.getSelectedFile().getName();

			// The extension is added when missing, e.g. "recibo" becomes "recibo.pdf".
			if (!name.endsWith("." + extension)) {
				name += "." + extension;
			}//if (!name.endsWith("." + extension))

			// The path is built from the chooser's current directory plus the typed name.
			NomeCompleto = dir + File.separator + name;

			File file = new File(NomeCompleto);

			int res = JOptionPane.YES_OPTION; 
			if(file.exists()){ // se arquivo existe, confirma se o user quer atualizar ele
				// FIXME: substituir essa mensagem por uma mostrada com a seguinte mensagem:
				// "O arquivo XXX.k5 já existe no diretório selecionado. Deseja atualizá-lo?
				res = JOptionPane.showConfirmDialog(null, "Este arquivo já existe! Deseja atualizar ele?");
			}//if(file.exists()){ // 
			// No, Cancel or closing the confirmation returns null. res stays YES_OPTION when the
			// file does not exist.
			if (res != JOptionPane.YES_OPTION) {
				return null;
			}

		} else {
			return null; 
		}//if(returnVal == JFileChooser.APPROVE_OPTION) {

		return NomeCompleto;
	}// saveAsActionPerformed()
	
}//public class modFolderBrowse {
