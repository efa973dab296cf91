/*
 * Static helpers for the application: an email format check, a folder check that asks the user
 * through Swing dialogs and can create the folder, a comparison of a dotted version against the
 * constants in Global, ISO-8859-1 decoding of byte buffers cut at the first NUL, and playback of a
 * bundled sound. playSound blocks until the sound ends and logs each step through
 * Principal.ted_lib.EventoLog at level 7, and ValidaPasta plays it before each of its dialogs. The
 * inner class Show shows the current stack trace in a dialog.
 */
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class diversos {

	private static final String svn_id = 
			"Exemplo Sistemas $Id: diversos.java 6909 2016-10-20 00:02:22Z admin $";
	
	public int Argc;

	public static boolean ValidaEmail(String Email) {
	    boolean isEmailIdValid = false;
	    if (Email != null && Email.length() > 0) {
	        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
	        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
	        Matcher matcher = pattern.matcher(Email);
	        if (matcher.matches()) {
	            isEmailIdValid = true;
	        }
	    }
	    return isEmailIdValid;
	} // ValidaEmail()

	/**
	 * Returns true as soon as the path exists, whether it is a file or a folder. Otherwise any
	 * answer except No, including closing the dialog, goes on to create the folder. mkdir makes
	 * only the last level, so a missing parent ends in the error dialog and false.
	 */
	public static boolean ValidaPasta(String Pasta, String tipoPasta) {
		
		File f = new File(Pasta);
		if (f.exists() == false) {
				playSound("Erro");
				if (JOptionPane.showConfirmDialog(null, "A "+tipoPasta+" não existe! Deseja criá-la?", 
						               "Validando Pasta", JOptionPane.YES_NO_OPTION, 
						                                  JOptionPane.QUESTION_MESSAGE)
				    == JOptionPane.NO_OPTION)
					return false;
				else {
					try {
				      // mkdir() sinaliza falha pelo retorno, nao por excecao
				      if (!f.mkdir())
				    	  throw new IOException();
					}
					catch(Exception e1) {
						playSound("Erro");
				        JOptionPane.showMessageDialog(null, "Não foi possível criar a " + tipoPasta + "!", 
				        		                      "Criando Pasta", JOptionPane.ERROR_MESSAGE);
				        return false;
					}
				}
		}
		return true;
	} // ValidaPasta()

	// =========================================================================
	
	public static int TestarVersaoTED(String versao) {

		// The input needs at least three numeric fields, such as "5.7.2". Fewer fields or a
		// non-number throws out of the method uncaught, and any fields after the third are
		// ignored.
		String campo[] = versao.split("\\.");
		int maior    = Integer.parseInt(campo[0]);
		int menor    = Integer.parseInt(campo[1]);
		int revisao  = Integer.parseInt(campo[2]);

		// Compares major, then minor, then revision, and stops at the first field that differs. It
		// returns -1 if the given version is newer than Global's, 1 if it is older and 0 if equal.
		// For example, "5.10.0" ties on major and 7 < 10 gives -1, while "5.7.1" reaches revision
		// and 2 > 1 gives 1.
		if( Global.Maior_TED < maior  )     return -1;
		if( Global.Maior_TED > maior  )     return 1;

		if( Global.Menor_TED < menor  )     return -1;
		if( Global.Menor_TED > menor  )     return 1;

		if( Global.Revisao_TED < revisao  ) return -1;
		if( Global.Revisao_TED > revisao  ) return 1;

		return 0;
		
	} // TestarVersaoTED()
	
	// =========================================================================
	
	public static String ByteToString(byte[] Bytes) {
		
		String msg = "";
		
		try {
		   // ISO-8859-1 maps each byte to one char, so the string is as long as the array before
		   // the cut. For example, {65,66,0,67} becomes "AB".
		   msg = new String(Bytes, "ISO8859_1");
		   if ( msg.indexOf(0) != -1 )  
		       msg = msg.substring(0,msg.indexOf(0));
		}
		catch(UnsupportedEncodingException e) {
			msg = "";
		}
		
		return msg;
		
	} // ByteToString()

	// ===========================================================================
	
	public static String NBytesToString(byte[] Bytes, int Tam) {
		
		String msg;
		
		try {
		   // Only the first Tam bytes are decoded. A Tam larger than the array throws an index
		   // exception that this catch does not handle, and the result is then cut at the first
		   // NUL as in ByteToString.
		   msg = new String(Bytes, 0, Tam, "ISO8859_1");
		   if ( msg.indexOf(0) != -1 )  
		       msg = msg.substring(0,msg.indexOf(0));
		}
		catch(UnsupportedEncodingException e) {
			msg = "";
		}
		
		return msg;
		
	} // NBytesToString()

	// ===========================================================================
	
	public static void playSound(String Tipo) {

		String arq=null;
		Clip clip = null;
        URL url = null;

		Principal.ted_lib.EventoLog(7,"  aqui    3000");
		
		// Only "OK", "Erro" and "Aviso" choose a file. Any other value leaves arq null.
		switch( Tipo ) {
			case "OK":
				arq = "OK_65_hey.wav" ;
				break;
			case "Erro" : 
				arq =	"Error_BeepPure.wav";
				break;
			case "Aviso" : 
				arq = "Exclamation_sounds-742-successful.wav";
				break;
		} // switch
		

		Principal.ted_lib.EventoLog(7,"  aqui    3001 arq: "+arq);
		
        // ---------------------------------------------------
		
		try {	
			Principal.ted_lib.EventoLog(7,"  aqui    3002");
		    // Each failure step below logs its own marker and returns, so no sound plays, the
		    // caller goes on and no exception reaches it.
		    clip= AudioSystem.getClip();
			Principal.ted_lib.EventoLog(7,"  aqui    3003");
		}
		catch( LineUnavailableException e1 ) {
			Principal.ted_lib.EventoLog(7,"  aqui      3003a "+e1.getMessage());
			return;
		}
	    catch( SecurityException e2 ) {
	    	Principal.ted_lib.EventoLog(7,"  aqui      3003b "+e2.getMessage());
			return;
	    }
	    catch( IllegalArgumentException e3 ) { 
	    	Principal.ted_lib.EventoLog(7,"  aqui      3003c "+e3.getMessage());
			return;
	    }
	    catch( Exception e ) {
			Principal.ted_lib.EventoLog(7,"  aqui      3003d "+e.getMessage());
			return;
		}
	
		// ---------------------------------------------------
		
		Principal.ted_lib.EventoLog(7,"  aqui    3004");
		
        // ---------------------------------------------------
		
		url=diversos.class.getResource("sons/"+arq);
		
		Principal.ted_lib.EventoLog(7,"  aqui    3005");

        // ---------------------------------------------------
		
	    AudioInputStream inputStream=null;

		Principal.ted_lib.EventoLog(7,"  aqui    3006");

	    try {
	    	Principal.ted_lib.EventoLog(7,"  aqui      3006a");
	        // The URL comes from getResource on this class, which sits in the default package, so
	        // "sons/..." is looked up at the root of the classpath.
	        inputStream = AudioSystem.getAudioInputStream(url);
	    	Principal.ted_lib.EventoLog(7,"  aqui      3006b");
	    }
	    catch( UnsupportedAudioFileException e1 ) {
	    	Principal.ted_lib.EventoLog(7,"  aqui      3006c "+e1.getMessage());
			return;
	    }
	    catch( IOException e2 ) {
	    	Principal.ted_lib.EventoLog(7,"  aqui      3006d "+e2.getMessage());
			return;
	    }

		Principal.ted_lib.EventoLog(7,"  aqui    3007");
	
		
		try {
			Principal.ted_lib.EventoLog(7,"  aqui      3007a");
	        clip.open(inputStream);
			Principal.ted_lib.EventoLog(7,"  aqui      3007b");
		}
		catch( LineUnavailableException e1 ) {
			Principal.ted_lib.EventoLog(7,"  aqui      3007c "+e1.getMessage());
			return;
		}
        catch( IOException e2 ) {
        	Principal.ted_lib.EventoLog(7,"  aqui      3007d "+e2.getMessage());
    		return;
        }
        catch( IllegalArgumentException e3 ) { 
        	Principal.ted_lib.EventoLog(7,"  aqui      3007e "+e3.getMessage());
    		return;
        }
        catch( IllegalStateException e4 ) { 
        	Principal.ted_lib.EventoLog(7,"  aqui      3007f "+e4.getMessage());
    		return;
        }
	    catch( SecurityException e5 ) {
	    	Principal.ted_lib.EventoLog(7,"  aqui      3007g "+e5.getMessage());
			return;
	    }
	    finally {
	    	// open() ja leu todo o som para o clip, ou falhou: o arquivo pode ser fechado
	    	try {
	    		inputStream.close();
	    	}
	    	catch( IOException e6 ) {
	    	}
	    }
   
		Principal.ted_lib.EventoLog(7,"  aqui    3008");
		
		try {
			Principal.ted_lib.EventoLog(7,"  aqui      3008a");
	        // start() returns at once while the clip plays in the background.
	        clip.start(); 
			Principal.ted_lib.EventoLog(7,"  aqui      3008b");
		}
        catch( IllegalArgumentException e3 ) { 
        	Principal.ted_lib.EventoLog(7,"  aqui      3008c "+e3.getMessage());
        	return;
        }
        catch( IllegalStateException e4 ) { 
        	Principal.ted_lib.EventoLog(7,"  aqui      3008d "+e4.getMessage());
    		return;
        }
	    catch( SecurityException e5 ) {
	    	Principal.ted_lib.EventoLog(7,"  aqui      3008e "+e5.getMessage());
			return;
	    }

		Principal.ted_lib.EventoLog(7,"  aqui    3009");
			
		try {
			Principal.ted_lib.EventoLog(7,"  aqui      3009a");
	        // Gives the started clip a moment before isRunning is first checked. If it reports not
	        // running, the loop below is skipped and the clip is closed at once.
	        Thread.sleep(10);
	    	Principal.ted_lib.EventoLog(7,"  aqui      3009b");
		} 
		catch (Exception e) {
			Principal.ted_lib.EventoLog(7,"  aqui      3009c "+e.getMessage());
			return;
		}
		
		Principal.ted_lib.EventoLog(7,"  aqui    3010");
		
	    int i=0;		
		   
		// Polls every 50 ms, so playSound returns only after the sound has finished. In
		// ValidaPasta the dialog therefore appears after the beep.
		while(clip.isRunning()) { 
			Principal.ted_lib.EventoLog(7,"  aqui    3011 i: "+ ++i);
			Principal.ted_lib.EventoLog(7,"  aqui    3012");
	    	try {
				Principal.ted_lib.EventoLog(7,"  aqui      3012a");
	            Thread.sleep(50);
	    		Principal.ted_lib.EventoLog(7,"  aqui      3012b");
	    	} 
	    	catch (Exception e) {
	    		Principal.ted_lib.EventoLog(7,"  aqui      3012c "+e.getMessage());
	       		return;
	    	}
	    } // while
		
	   	Principal.ted_lib.EventoLog(7,"  aqui    3013");
	   
	    // Releases the audio line obtained from getClip.
	    clip.close();
	   	
	   	Principal.ted_lib.EventoLog(7,"  aqui    3014");
	   	
	} // playSound()
	
	// =========================================================================
	
	class Show {

	   /**
	    * Show is an inner, non-static class, so it needs a diversos instance. The exception is
	    * never thrown; it is built only to capture the current stack. Its message, its toString
	    * and each frame go on separate lines into a 5-by-25 scrollable text area shown in a modal
	    * dialog.
	    */
	   Show() {

		   Exception e = new Exception("Blah");

		   StringBuilder sb = new StringBuilder();
	       String eol = "\n";
		   sb.append(e.getMessage());
		   sb.append(eol);
		   sb.append(e.toString());
		   sb.append(eol);
		   StackTraceElement elements[] = e.getStackTrace();
		   for( StackTraceElement element : elements ) {
			   sb.append(element.toString());
			   sb.append(eol);
		   }

		   JTextArea msg = new JTextArea( sb.toString(),  5, 25 );
		   JOptionPane.showMessageDialog( null, new JScrollPane( msg ));

		} // Show()

	} // Show


} // diversos
