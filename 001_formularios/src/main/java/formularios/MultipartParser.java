/*
 * Parses a multipart/form-data servlet request, reading one byte at a time, and fills a form
 * object from it. parseRequest reads the boundary line first. It then walks each part by calling
 * getName and getFilename, followed by either getValorCampo or getContentType plus
 * processarStreamCampo. Each call leaves the stream where the next one expects to start, so their
 * order is fixed. The first part must carry the decoder's command name, and its value names the
 * form; later parts become field values or uploaded file content. Every scanner feeds bytes into
 * JanelaInput windows that recognise a delimiter and release only the bytes that precede it.
 */
package formularios;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;

import loginterface.LogMensagens;

import util.InputVisivel;
import util.Messages;

public class MultipartParser{
	private static final byte CR = 13;
	private static final byte LF = 10;
	private static final byte DASH = 45;
	
	/**
	 * Supplies the expected command field name and turns the posted form name into a form object.
	 */
	private DecodificadorComandos decodificadorComandos;	
	
	/**
	 * Boundary line without its trailing CRLF. carregarSeparador sets it, and it must run before
	 * getValorCampo or processarStreamCampo, which build their end delimiter from it.
	 */
	private byte[] separador;
	
	/**
	 * Form being filled by the current parseRequest call; each call overwrites it.
	 */
	private FormularioAbstrato formulario;
	
	
	public MultipartParser(final DecodificadorComandos decodificadorComandos){
		this.decodificadorComandos = decodificadorComandos;		
	}
	
	/**
	 * Reads up to the first CRLF and keeps the bytes the window releases before CRLF is
	 * recognised. For a first line "--abc" followed by CRLF, separador becomes "--abc". End of
	 * stream also stops the loop, keeping whatever was collected.
	 */
	private void carregarSeparador(InputStream in) 
		throws IOException{
		byte[] fimSeparador = {CR,LF};
		JanelaInput janelaInput = new JanelaInput(fimSeparador);
		byte[] separador = new byte[10240];
		int posSeparador = 0;
		int i = 0;
		int bytesLidos;
		int indicadorFim = 0;
		while(indicadorFim<2){
			byte[] bs = new byte[1];
			bytesLidos = in.read(bs);
			if(bytesLidos<=0)
				break;
			janelaInput.entra(bs[0]);
			if(janelaInput.inputReconhecido())
				break;
			if(janelaInput.temSaida()){
				separador[posSeparador] = janelaInput.saida();
				posSeparador++;
				if(posSeparador>=separador.length)
					throw new RuntimeException(Messages.getString("MultipartParser.0")); //$NON-NLS-1$
			}
			// Caps the boundary line at about 10240 bytes read, so a stream with no CRLF cannot be
			// scanned without limit.
			if(i>10240){
				throw new RuntimeException(Messages.getString("MultipartParser.1")); //$NON-NLS-1$
			}
			i++;
		}
		this.separador = new byte[posSeparador];
		for(int i1=0;i1<this.separador.length;i1++)
			this.separador[i1] = separador[i1];
	}
	
		
	/**
	 * Skips ahead to the text name=" and returns the bytes up to the next quote or dot. Returns
	 * null if the stream ends or "--" is seen before name=" is found.
	 */
	private String getName(InputStream in){
		try{
			byte[] posInicioNome = "name=\"".getBytes(); //$NON-NLS-1$
			byte[] posFimNome1 = "\"".getBytes(); //$NON-NLS-1$
			byte[] posFimNome2 = ".".getBytes(); //$NON-NLS-1$
			byte[] posFimInput = {DASH,DASH};
			
			JanelaInput janelaInputInicioNome = new JanelaInput(posInicioNome);
			JanelaInput janelaInputFimNome1 = new JanelaInput(posFimNome1);
			JanelaInput janelaInputFimNome2 = new JanelaInput(posFimNome2);
			JanelaInput janelaInputFimInput = new JanelaInput(posFimInput);
			byte[] nome = new byte[10240];
			int posNome = 0;
			int bytesLidos;
			byte[] bs = new byte[1];
			do {
				if(janelaInputInicioNome.inputReconhecido()){
					int i = 0;
					//LOCALIZOU O INÍCIO DOS DADOS DO CAMPO
					while((bytesLidos=in.read(bs))>0){
						janelaInputFimNome1.entra(bs[0]);
						janelaInputFimNome2.entra(bs[0]);
						// A dot ends the name as well as a quote, so name="campo.x" yields campo.
						if(janelaInputFimNome1.inputReconhecido() || janelaInputFimNome2.inputReconhecido())
							break;
						if(janelaInputFimNome1.temSaida()){
							nome[posNome] = janelaInputFimNome1.saida();
							posNome++;
							if(posNome>=nome.length)
								throw new RuntimeException(Messages.getString("MultipartParser.5")); //$NON-NLS-1$
						}
						if(i>10240)
							throw new RuntimeException(Messages.getString("MultipartParser.6")); //$NON-NLS-1$
						i++;
					}
					String s = new String(nome,0,posNome);
					// Spaces are logged as underscores.
					LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.7") + s.replace(' ','_')+"*"); //$NON-NLS-1$ //$NON-NLS-2$
					return s;
				}else{
					bytesLidos=in.read(bs);
					if(bytesLidos<=0)
						break;
					janelaInputInicioNome.entra(bs[0]);
					janelaInputFimInput.entra(bs[0]);
				}
			}while(!janelaInputFimInput.inputReconhecido());
			return null;
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * Searches only until the blank line (CRLF CRLF) that ends the part headers. If no filename="
	 * occurs, it returns null with the stream already at the value. If one occurs, it returns the
	 * text up to the quote and leaves the rest of the headers unread. An empty filename="" gives
	 * "" rather than null, so the part is still handled as a file.
	 */
	private String getFilename(InputStream in){
		try{
			byte[] posInicioFilename = "filename=\"".getBytes(); //$NON-NLS-1$
			byte[] posFimLinha = {CR,LF,CR,LF};
			byte[] posFimFilename = "\"".getBytes(); //$NON-NLS-1$
			
			JanelaInput janelaInputInicioFilename = new JanelaInput(posInicioFilename);
			JanelaInput janelaInputFimFilename = new JanelaInput(posFimFilename);
			JanelaInput janelaInputFimLinha = new JanelaInput(posFimLinha);
			byte[] filename = new byte[10240];
			int posNome = 0;
			int bytesLidos;
			byte[] bs = new byte[1];
			do {
				if(janelaInputInicioFilename.inputReconhecido()){
					int i = 0;
					//LOCALIZOU O INÍCIO DOS DADOS DO CAMPO
					while((bytesLidos=in.read(bs))>0){
						janelaInputFimFilename.entra(bs[0]);
						if(janelaInputFimFilename.inputReconhecido())
							break;
						if(janelaInputFimFilename.temSaida()){
							filename[posNome] = janelaInputFimFilename.saida();
							posNome++;
							if(posNome>=filename.length)
								throw new RuntimeException(Messages.getString("MultipartParser.11")); //$NON-NLS-1$
						}
						if(i>10240)
							throw new RuntimeException(Messages.getString("MultipartParser.12")); //$NON-NLS-1$
						i++;
					}
					String s = new String(filename,0,posNome);
					return s;
				}else{
					bytesLidos=in.read(bs);
					if(bytesLidos<=0)
						break;
					janelaInputInicioFilename.entra(bs[0]);
					janelaInputFimLinha.entra(bs[0]);
				}
			}while(!janelaInputFimLinha.inputReconhecido());
			return null;
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returns the text between "Content-Type: " and the blank line, consuming the headers up to
	 * the part body. Returns null if the stream ends before the header is found.
	 */
	private String getContentType(InputStream in){
		try{
			byte[] posInicioContentType = "Content-Type: ".getBytes(); //$NON-NLS-1$
			byte[] posFimContentType = {CR,LF,CR,LF};
			
			JanelaInput janelaInputInicioContentType = new JanelaInput(posInicioContentType);
			JanelaInput janelaInputFimContentType = new JanelaInput(posFimContentType);
			byte[] contentType = new byte[512];
			int posNome = 0;
			int bytesLidos;
			byte[] bs = new byte[1];
			while(!janelaInputInicioContentType.inputReconhecido()){
				bytesLidos=in.read(bs);
				if(bytesLidos<=0)
					return null;
				janelaInputInicioContentType.entra(bs[0]);
			}
			int i = 0;
			while((bytesLidos=in.read(bs))>0){
				janelaInputFimContentType.entra(bs[0]);
				if(janelaInputFimContentType.inputReconhecido())
					break;
				if(janelaInputFimContentType.temSaida()){
					contentType[posNome] = janelaInputFimContentType.saida();
					posNome++;
					if(posNome>=contentType.length)
						throw new RuntimeException(Messages.getString("MultipartParser.14")); //$NON-NLS-1$
				}
				// Limits the header value to about 512 bytes read.
				if(i>512)
					throw new RuntimeException(Messages.getString("MultipartParser.15")); //$NON-NLS-1$
				i++;
			}
			String s = new String(contentType,0,posNome);
			return s;
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Collects bytes until CRLF followed by the boundary is recognised. With separador "--abc",
	 * the value "x" in "x\r\n--abc" is returned as "x", and the stream is left just after the
	 * boundary. Values of any length are kept by flushing the 512-byte buffer into the
	 * ByteArrayOutputStream whenever it fills.
	 */
	private String getValorCampo(InputStream in){
		try{
			byte[] posInicioValor = {CR,LF,CR,LF};
			byte[] posFimValor = new byte[separador.length + 2];
			posFimValor[0] = CR;
			posFimValor[1] = LF;
			for(int i=2;i<posFimValor.length;i++)
				posFimValor[i] = separador[i-2];
			
			JanelaInput janelaInputInicioValor = new JanelaInput(posInicioValor);
			JanelaInput janelaInputFimValor = new JanelaInput(posFimValor);
			byte[] bufferValor = new byte[512];
			ByteArrayOutputStream valor = new ByteArrayOutputStream();
			int posNome = 0;
			int bytesLidos;
			int i = 0;
			byte[] bs = new byte[1];
			while((bytesLidos=in.read(bs))>0){
				janelaInputFimValor.entra(bs[0]);
				if(janelaInputFimValor.inputReconhecido())
					break;						
				if(janelaInputFimValor.temSaida()){
					bufferValor[posNome] = janelaInputFimValor.saida();
					posNome++;
					if(posNome>=bufferValor.length){
						valor.write(bufferValor);
						posNome = 0;
					}
				}
				i++;
			}
			// Writes the partly filled tail of the buffer that is left when the delimiter is
			// reached.
			valor.write(bufferValor,0,posNome);
			//mesma codificação com que o servidor decodifica os demais formulários
			return valor.toString(System.getProperty("file.encoding")); //$NON-NLS-1$
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	

	/**
	 * Copies a file part's bytes into the field's output stream and stops at CRLF plus the
	 * boundary. The stream is obtained only once at least one byte is released, so an empty upload
	 * never calls getOutputStream. When the stream was opened, it is flushed and closed here.
	 */
	private void processarStreamCampo(InputStream in, CampoDeFormularioInputStream campo){
		try{
			OutputStream out = null;
			
			byte[] posFimValor = new byte[separador.length + 2];
			posFimValor[0] = CR;
			posFimValor[1] = LF;
			for(int i=2;i<posFimValor.length;i++)
				posFimValor[i] = separador[i-2];
			
			JanelaInput janelaInputFimValor = new JanelaInput(posFimValor);
			byte[] bufferValor = new byte[512];
			int posNome = 0;
			int bytesLidos;
			int i = 0;
			byte[] bs = new byte[1];
			while((bytesLidos=in.read(bs))>0){
				janelaInputFimValor.entra(bs[0]);
				if(janelaInputFimValor.inputReconhecido())
					break;						
				if(janelaInputFimValor.temSaida()){
					bufferValor[posNome] = janelaInputFimValor.saida();
					posNome++;
					if(posNome>=bufferValor.length){
						// Opened lazily on the first full 512-byte chunk.
						if(out==null)
							out = campo.getOutputStream();
						out.write(bufferValor);
						posNome = 0;
					}
				}
				i++;
			}
			// Short uploads, under 512 bytes, open the stream only here.
			if(out==null &&posNome>0)
				out = campo.getOutputStream();
			if(out!=null){
				out.write(bufferValor,0,posNome);
				out.flush();
				out.close();	
			}
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	
	
	
	/**
	 * Returns the filled form, or null when the stream is missing, the first part is not the
	 * decoder's command field, that field was sent as a file, or an IOException occurs. Any other
	 * exception, including those thrown by the helper readers, is rethrown wrapped in
	 * RuntimeException.
	 */
	public FormularioAbstrato parseRequest(ServletRequest request){
		try {
			InputStream in = null;

			ServletInputStream inputStream = request.getInputStream();
			
			if(inputStream==null){
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.17")); //$NON-NLS-1$
				return null;
			}

			// Buffering keeps the single-byte reads from going straight to the servlet stream.
			BufferedInputStream inRequest = new BufferedInputStream(inputStream,1024);
			in = new InputVisivel(inRequest);
			
			//Isola separador dos campos
			carregarSeparador(in);

			//le nome do campo arquivo comando
			String nomeComandoRecebido = getName(in);
			// A body with no name=" before "--" or the end of the stream has no command field.
			if(nomeComandoRecebido==null){
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.18")); //$NON-NLS-1$
				return null;
			}
			//le nome da arquivo campo arquivo comando, caso informado
			String nomeArquivoComando = getFilename(in);
						
			//Verifica se foi recebido o formulario principal
			
			//FORMULARIO PRINCIPAL
			if(nomeComandoRecebido.equals(decodificadorComandos.getNomeComando())){
				//verifica se formulario recebido nao enviou arquivo comando
				if(nomeArquivoComando!=null){
					// The command field must be a plain value, not an upload.
					LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.20")); //$NON-NLS-1$
					return null;
				}
				//carrega nome da classe do objeto
				String nomeFormulario = getValorCampo(in);
				//obtem formulario
				this.formulario = decodificadorComandos.getFormulario(nomeFormulario);

				//carrega nome do campo
				String nomeCampo = getName(in);
				
				LogMensagens.getLogMensagens().addMensagem("Campo "+nomeCampo+Messages.getString("MultipartParser.22")); //$NON-NLS-1$ //$NON-NLS-2$
				
				// Gathers every value under its field name, so repeated names such as
				// multi-selects keep all their values until they are applied below.
				GerenciadorValorCamposMultiplos gerenciadorValorCamposMultiplos = new GerenciadorValorCamposMultiplos();  
				
				while(nomeCampo!=null){
					LogMensagens.getLogMensagens().addMensagem("Campo "+nomeCampo+Messages.getString("MultipartParser.24")); //$NON-NLS-1$ //$NON-NLS-2$

					String fileName = getFilename(in);
					
					CampoDeFormulario campo = formulario.getCampo(nomeCampo);
					
					//Se não encontrou campo com o nome informado
					if(campo==null){
						// The value is still read, to move the stream to the next part. It is
						// stored under the posted name, and the apply loop below skips it because
						// getCampo again finds no field.
						LogMensagens.getLogMensagens().addMensagem("Campo "+nomeCampo+Messages.getString("MultipartParser.26")); //$NON-NLS-1$ //$NON-NLS-2$
						LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.27")); //$NON-NLS-1$
						//Lê valor do campo (propriedade)
						String valor = getValorCampo(in);
						//Adicionar valor do campo à lista de valores de campos
						gerenciadorValorCamposMultiplos.addValor(nomeCampo, valor);						
					}else{
						LogMensagens.getLogMensagens().addMensagem("fileName= "+fileName+Messages.getString("MultipartParser.29")); //$NON-NLS-1$ //$NON-NLS-2$
						// se será processado como arquivo binário
						if(fileName!=null){
							// The content type is not used; the call only consumes the remaining
							// headers so the stream sits at the file bytes.
							getContentType(in);
							
							//processa campo para depositar arquivo em Stream
							// Verifica se o campo aceita carregamento de arquivo
							if(campo instanceof CampoDeFormularioInputStream){
								// The uploaded file name becomes the field's value before its
								// content is streamed.
								campo.setValor(fileName);
								processarStreamCampo(in,(CampoDeFormularioInputStream)campo);
							}else{
								// A file sent to a field that cannot take a stream aborts the
								// whole parse.
								throw new RuntimeException("Campo "+nomeCampo+Messages.getString("MultipartParser.31")+nomeFormulario+Messages.getString("MultipartParser.32")); //$NON-NLS-1$ //$NON-NLS-2$
							}							
						}else{
							//Lê valor do campo (propriedade)
							String valor = getValorCampo(in);
							//Adicionar valor do campo à lista de valores de campos
							gerenciadorValorCamposMultiplos.addValor(campo.getNome(), valor);
						}
					}
					//carrega nome do proximo campo
					nomeCampo = getName(in);
				}
				
				//Extrair valores e adicionar nos campos
				Enumeration camposMultiplos = gerenciadorValorCamposMultiplos.getNomeCampos();
				
				//Inicializar campos que estão como booleano
				CampoDeFormulario[] campos = formulario.getCampos();
				// Boolean fields are cleared first, so one that was not posted keeps a null value
				// after parsing.
				for(int i=0;i<campos.length;i++){
					if (campos[i] instanceof CampoDeFormularioBoolean)
						campos[i].setNull();
				}					
				// Values are applied only after every part has been read, so each field receives
				// all of its values at once.
				while(camposMultiplos.hasMoreElements()){
					String nC = (String)camposMultiplos.nextElement();
					String[] valores = gerenciadorValorCamposMultiplos.getValores(nC);
					CampoDeFormulario campo = formulario.getCampo(nC);
					if(campo!=null){
						campo.setValores(valores);
						LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.33")+valores[0]+Messages.getString("MultipartParser.34")+nC); //$NON-NLS-1$ //$NON-NLS-2$
						// Every field gets its first value through setValor, except a
						// CampoTabelaSelecaoObjeto whose first value is null.
						if(!(campo instanceof CampoTabelaSelecaoObjeto) || valores[0]!=null)
							campo.setValor(valores[0]);
						// Only booleans present in the request get setPermiteExecutar.
						if (campo instanceof CampoDeFormularioBoolean)
							((CampoDeFormularioBoolean)campo).setPermiteExecutar();
					}
				}					
				
			}else{
				// The first field's name differs from the decoder's command name.
				LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.19")); //$NON-NLS-1$
				return null;
			}
			//descarta o restante da requisicao
			for( byte[] bs = new byte[1000];in.read(bs)>0;);
			// Reached only after the unread rest of the body has been drained.
			LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.35")+formulario.getClassName()+Messages.getString("MultipartParser.36")); //$NON-NLS-1$ //$NON-NLS-2$
			return formulario;
		} catch (IOException ioe) {
			LogMensagens.getLogMensagens().addMensagem(Messages.getString("MultipartParser.37") + ioe); //$NON-NLS-1$
			return null;
		}catch(Exception e){
			throw new RuntimeException(e);
		}		
	}


}
