import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once for all tests, presses its buttons and answers its modal dialogs as
 * a user would.
 */
class Janelas {

	static synchronized Principal Iniciar() throws Exception {
		if (Principal.ted_lib == null)
			Principal.main(new String[0]);
		return Esperar(Principal.class);
	}

	static String Log() throws Exception {
		return new String(Files.readAllBytes(new File(Global.DiretorioCorrente, TedLib.NomeArquivoLog).toPath()));
	}

	/** Waits for a showing window of the given type and returns it. */
	static <T extends Window> T Esperar(Class<T> tipo) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows())
				if (tipo.isInstance(w) && w.isShowing())
					return tipo.cast(w);
			Thread.sleep(50);
		}
		throw new AssertionError("nenhuma janela " + tipo.getName());
	}

	static Component Procurar(Container c, Predicate<Component> teste) {
		for (Component filho : c.getComponents()) {
			Component achado = teste.test(filho) ? filho
					: filho instanceof Container ? Procurar((Container) filho, teste) : null;
			if (achado != null)
				return achado;
		}
		return null;
	}

	/** Presses the button without waiting, since it may open a modal dialog. */
	static void Clicar(Container c, String texto) {
		AbstractButton botao = (AbstractButton) Procurar(c,
				x -> x instanceof AbstractButton && texto.equals(((AbstractButton) x).getText()));
		SwingUtilities.invokeLater(botao::doClick);
	}

	/** Waits for a showing dialog that holds a component of the given type. */
	static <T extends Component> T Modal(Class<T> tipo) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				Component achado = w.isShowing() && !(w instanceof Frame) ? Procurar(w, tipo::isInstance) : null;
				if (achado != null)
					return tipo.cast(achado);
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nenhum dialogo com " + tipo.getName());
	}

	/** Chooses the file in the next file chooser, or cancels it when arquivo is null. */
	static void Escolher(File arquivo) throws Exception {
		JFileChooser fc = Modal(JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			if (arquivo == null) {
				fc.cancelSelection();
				return;
			}
			fc.setSelectedFile(arquivo);
			fc.approveSelection();
		});
	}

	/**
	 * Answers the next option pane: a String is typed into an input dialog and confirmed, any
	 * other value is the option chosen. Returns the message that the pane showed.
	 */
	static Object Responder(Object valor) throws Exception {
		JOptionPane pane = Modal(JOptionPane.class);
		AtomicReference<Object> mensagem = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			mensagem.set(pane.getMessage());
			if (valor instanceof String) {
				pane.setInputValue(valor);
				pane.setValue(JOptionPane.OK_OPTION);
			}
			else
				pane.setValue(valor);
		});
		return mensagem.get();
	}

}
