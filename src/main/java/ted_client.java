import java.awt.Desktop;
import java.net.URI;

public class ted_client {

	/**
	 * Opens the address in the default browser. An address without a scheme, such as
	 * "www.sefaz.rs.gov.br", is taken as http.
	 */
	static void gotoweb(String endereco) {
		if (!endereco.contains("://"))
			endereco = "http://" + endereco;
		try {
			Desktop.getDesktop().browse(new URI(endereco));
		}
		catch (Exception e) {
			Principal.ted_lib.EventoLog(1, "gotoweb(" + endereco + "): " + e);
		}
	} // gotoweb()

} // ted_client
