import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public class LendoStderr extends Thread {
	
	private static final String svn_id = "Exemplo Sistemas $Id: LendoStderr.java 9109 2021-03-17 11:14:59Z admin $";
	
	static boolean EmExecucao;
	public static boolean Parar = false;
	public static PipedInputStream pin;
	public static PipedOutputStream pout;
	
	public LendoStderr(String nome) {
		super(nome);
	}

	public void run() {
		
  	  
		Principal.ted_lib.EventoLog(3," LendoStderr() - inicio");

		EmExecucao = true;
		
		String Lido = "", linha;
		int indice = -1;
		
		try {
     	  	do {
     	  		
     	  		// Flushing the write end wakes any reader waiting on the pipe before available()
     	  		// is polled.
     	  		pout.flush();

     	  		indice = pin.available();
    	  		if( indice != 0 ) {

    	  		   Lido += readLine(pin);

    	  		   // Only text up to the last newline is logged, with carriage returns removed and
    	  		   // every line prefixed; the text after it stays in Lido for the next pass.
    	  		   // Text with no newline yet is logged whole and not kept, so no part is logged twice.
    	  		   indice = Lido.lastIndexOf("\n");
    	  		   if( indice >= 0 ) { 
    	  			   linha = Lido.substring(0, indice).replaceAll("[\r]", "");
    	  		   } 
    	  		   else {
    	  			   linha = Lido; 						
    	  		   }
				   Principal.ted_lib.EventoLog(3, "DEBUG SSL2:\n"+
			   			   	                              "DEBUG SSL2: "+linha.replaceAll("[\n]", "\nDEBUG SSL2: "));
				   
	    	  	   if( indice >= 0 )
	    	  		   Lido = Lido.substring(indice+1);
	    	  	   else 
	    	  		   Lido = "";
	    	  		   
    	  		} // if
    	  		else {
    					// With nothing to read the loop sleeps 100 ms, so Parar is seen within
    					// about that delay.
    					sleep(100); 
    	  		} // else
    	  		
    	  		} while( !Parar );
			EmExecucao = false;
			
		}
		catch( Exception E ) {
			Principal.ted_lib.EventoLog(3,"LendoStderr: Erro interno 1000: "+E.getMessage());
			Principal.ted_lib.EventoLog(3, " LendoStderr() - fim" );
			EmExecucao = false;
			return;
		} // catch

		
	} 
   
	// =========================================================================
	
	public synchronized String readLine(PipedInputStream in) throws IOException {
	  		
		String input = "";
		byte[] buffer;
		int available;

		// Reads what the pipe holds, chunk by chunk, until the text ends in a newline, the pipe is
		// empty or Parar is set. Bytes decode with the default charset.
		do {
			available = in.available();
			if (available == 0)
				break;
			
			buffer = new byte[available];
			in.read(buffer);
			input += new String(buffer, 0, buffer.length);
			
		} while (!input.endsWith("\n") && !input.endsWith("\r\n") && !Parar);
		
		return input;
	} 

	// =========================================================================
	
	public static boolean isRunning() {
		return EmExecucao;
	}
	
} // class
