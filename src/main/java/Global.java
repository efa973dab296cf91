/**
 * Holds values shared through static fields: the TED version 5.7.2 that diversos.TestarVersaoTED
 * compares against, file names, library version strings and sizes. The non-final fields can be
 * reassigned at run time, and DiretorioCorrente starts as null.
 */
public class Global {
	
	private static final String svn_id = "Exemplo Sistemas $Id: Global.java 9821 2021-12-08 08:12:53Z usuario1 $";
	
	public static final int Maior_TED = 5;
	public static final int Menor_TED = 7; 
	public static final int Revisao_TED = 2;
	public static final String NomeArquivoParametros="parametros.dat";
	public static       String DiretorioCorrente;
	public static       String   Versao_ted_lib = "5, 5, 0, 0";
	public static       String   VersaoMinimaTEDparaAgendamento = "5.0.0";
	public static       String   ArquivoCom_UF_ParaSincronizarParametros = "UF_ParaSincronizarParametros.txt" ;
	public static       int      TamMsgErro = 300;
	public static       int      TamBuffer = 400;
	public static       int      TamAux = 100; 
	                     
}
