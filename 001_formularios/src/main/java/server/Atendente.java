/*
 * Serves one HTTP connection on its own thread. run waits until a socket is set, lets a Requisicao
 * parse it on a second thread, and polls that thread every 50 ms against ServidorWeb's timeout
 * before handing the result to responder. responder decodes the target path and either runs the
 * AplicacaoWeb that ServidorWeb maps to it or streams a file found under fileLocation, with an
 * error page when the file is missing or lies outside that base. Both kinds of answer add a
 * session ID cookie when the request carries none. The request is stored in dadosRequisicao before
 * any application runs, so an application handed this Atendente can read it back.
 */
package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.Date;
import java.util.StringTokenizer;

public class Atendente extends Thread {
	
	/**
	 * Base directory that request paths are appended to and that dentroDaBase checks against; set
	 * through setFileLocation.
	 */
	private String fileLocation = "";
	
	/**
	 * Connection being served; null until given by the constructor or setSocReq, and reset to null
	 * once the answer is sent or fails.
	 */
	private Socket socReq = null;
	
	/**
	 * Ends the status line and each header; it is a bare line feed, not CR LF.
	 */
	private String fimLinha = "\n";

	private InputStream in = null;
		
	/**
	 * Starts true and is set true again when a response ends or fails; other code reads and
	 * changes it through isFinalizado and setFinalizado.
	 */
	private boolean finalizado = true;
	
	/**
	 * Class-wide counter shared by all instances, raised when run starts and lowered when run
	 * reaches its end.
	 */
	private static int contInst = 0;
	
	/**
	 * Request last passed to responder, set before an application runs so that the application can
	 * read it through getDadosRequisicao.
	 */
	private DadosRequisicao dadosRequisicao = null;
	
	public Atendente(Socket socReq) {
		this.socReq = socReq;
	}
	
	/**
	 * Used when the socket is supplied later through setSocReq; run polls until it arrives.
	 */
	public Atendente() {
		

	}
	
	public void setSocReq(Socket socReq) {
		
		this.socReq = socReq;

	}
	
	
	
	public void run() {
		
		contInst++;
		
		try {
		
			// Polls every 100 ms, so a thread started before setSocReq waits for its socket
			// instead of failing.
			while (this.socReq==null)
				Thread.sleep(100l);
		
			Requisicao requisicao = new Requisicao(socReq);
			
			// Parsing runs on its own thread so that this thread can enforce the timeout while the
			// client is still sending.
			Thread tR = new Thread(requisicao);
			
			tR.start();
			
			int cont=0;
			
			while (!requisicao.concluida()) {
			
				// Each loop sleeps 50 ms, so cont counts elapsed 50 ms steps; with a 10 s timeout
				// the limit is passed at cont 201 (50*201 = 10050 > 10000).
				if (50*cont>ServidorWeb.getTimeOut()*1000) {
					// On timeout a request object aimed at /ERRO400.html, with an empty host and
					// no cookies or parameters, is answered and run returns.
					this.responder(new DadosRequisicao() {
						
						@Override
						public String getHost() {
							
							return "";
						}
						
						@Override
						public String getDestino() {
						
							
							return "/ERRO400.html";
						}
						
						@Override
						public String getValorCookie(String nomeCookie) {
						
							return null;
						}

						@Override
						public String[] getValoresParametro(String nomeParametro) {
							
							return null;
						}
					});
					return;
					
				}
				
				Thread.sleep(50);
				cont++;
			}
			
			
			// Reached once the Requisicao reports concluida; passing it here requires Requisicao
			// to be a DadosRequisicao.
			this.responder(requisicao);
			
			finalizado = true;
			
		} catch (Exception e) {
			
			// Any failure while waiting or answering closes the socket and clears the socket and
			// stream so the instance reads as finished.
			e.printStackTrace();
			
			try {
				
				this.socReq.close();
				
			} catch (Exception ee) {
			
				ee.printStackTrace();
			}
			
			this.socReq = null;
		
			this.in = null;
			
			this.finalizado = true;
		}
		
		contInst--;
	}
	
	private void responder(DadosRequisicao requisicao) throws IOException {
		
		String file = requisicao.getDestino();
		
		this.dadosRequisicao = requisicao;
			
		// Percent escapes and plus signs are decoded with the platform default charset, e.g.
		// "/a%20b+c.html" becomes "/a b c.html".
		file = URLDecoder.decode(file, System.getProperty("file.encoding"));
			
		// Null when the decoded path names no application, which sends the request to file
		// serving.
		AplicacaoWeb aplic = ServidorWeb.getAplicacaoWeb(file);
			
		OutputStream out = socReq.getOutputStream();	
		
		String arqRedirecionado = null;
		
		// The application runs first; a non-null redirection name afterwards makes the request
		// fall through to file serving with that path.
		if (aplic!=null) {
			aplic.executar((RequisicaoWeb)requisicao, this);
			arqRedirecionado = aplic.getComandoRedirecionamentoParaArquivo();
		}
		
		if (aplic==null || arqRedirecionado!=null) {
												
			File arquivo = null;
			
			// A redirected path is used as given, not under fileLocation; otherwise the request
			// path is appended to fileLocation.
			if (arqRedirecionado!=null) 
				arquivo = new File(arqRedirecionado);
			else
				arquivo = new File(this.fileLocation+file);
			
			// Only paths taken from the request are checked against the base.
			boolean foraDaBase = arqRedirecionado==null && !dentroDaBase(arquivo);
			
			if (!foraDaBase && arquivo.isDirectory()) {
				
				// A directory, asked for with or without its trailing slash or redirected to, is
				// retried as its index.html, and the base check is run again on the new path.
				arquivo = new File(arquivo, "index.html");
				// file now holds just "index.html", so getContentType below returns text/html.
				file = arquivo.getName();
				foraDaBase = !dentroDaBase(arquivo);
				// A directory with no index.html is answered by the listing ("/__DIR") alone.
				if (!foraDaBase && !arquivo.exists() && requisicao instanceof RequisicaoWeb) {
					
					aplic = ServidorWeb.getAplicacaoWeb("/__DIR");
					aplic.executar((RequisicaoWeb)requisicao, this);
					responderAplicacao(aplic, (RequisicaoWeb)requisicao);
					socReq.close();
					socReq = null;
					return;
				}
			}
			
			// A missing file and one outside the base both get ERRO403.html from the base, still
			// under status 200.
			if (foraDaBase || !arquivo.exists()) {
				file = "/ERRO403.html";
				arquivo = new File(this.fileLocation+file);
			}	
			
			FileInputStream f = new FileInputStream(arquivo);
			
			// Headers are built as one string and written before the body; Content-Length is the
			// file size, so the body is copied byte for byte.
			String r = "HTTP/1.1 200 OK "+this.fimLinha;

			r+= "Content-Type: "+this.getContentType(file)+this.fimLinha;
			r+= "Cache-Control: no-cache, must-revalidate, no-store"+this.fimLinha;
			
			// A new session ID is issued only when the request does not already carry the XaLoID
			// cookie.
			if (requisicao.getValorCookie("XaLoID")==null) {
			
				String XaLoID = gerarID();
				
				
				r+= "Set-Cookie: XaLoID="+XaLoID+"; expires=Sun, 17-Jan-2038 23:59:59 GMT; Domain=.foo.com;  path=/"+this.fimLinha;	
				
			}
			
			
			r+= "Expires: -1"+this.fimLinha;
			r+= "Pragma: no-cache"+this.fimLinha;
			r+= "Content-Length: "+arquivo.length()+this.fimLinha;
			r+= "Server: Xavante-Lobo/0.1"+this.fimLinha;
			r+= this.fimLinha;		
			
			out.write(r.getBytes());
			
			// Copies the file in 4096-byte chunks until read returns -1.
			byte[] bytes = new byte[4096];
			
			int nB = f.read(bytes);
			
			while (nB>-1) {
				
				out.write(bytes, 0, nB);
			
				nB = f.read(bytes);
				
			}
			
			f.close();
		}
		else {
			
			this.responderAplicacao(aplic, (RequisicaoWeb)requisicao);
						
		}
		
		
		in = socReq.getInputStream();
		
		// Input and output are closed and the socket released, leaving socReq null for this
		// instance.
		in.close();
	
		out.flush();
		
		out.close();
		
		in = null;
		
		out = null;
		
		socReq.close();
		
		socReq = null;
	}
	
	/**
	 * Writes the status line, the headers and the text from requisicao.getRetorno(); the
	 * Content-Type comes from the request, the cookie domain from the application, and no
	 * Content-Length is sent, so the callers close the socket afterwards.
	 */
	private void responderAplicacao(AplicacaoWeb aplicacao, RequisicaoWeb requisicao) {
		
		String r = "HTTP/1.1 200 OK "+this.fimLinha;

		r+= "Content-Type: "+requisicao.getContentType()+this.fimLinha;
		r+= "Cache-Control: no-cache, must-revalidate, no-store"+this.fimLinha;
		
		if (requisicao.getValorCookie("XaLoID")==null) {
			
			String XaLoID = gerarID();
					
			r+= "Set-Cookie: XaLoID="+XaLoID+"; expires=Sun, 17-Jan-2038 23:59:59 GMT; Domain="+aplicacao.getNomeDominio()+"; "+fimLinha;
				
		}
		
		
		r+= "Server: Xavante-Lobo/0.1"+this.fimLinha;
		r+= this.fimLinha;	
		
		String rQ = requisicao.getRetorno();
		
		OutputStream out = null;
		
		
		if (r!=null) {
			
			try {
				
				// Write errors are printed and swallowed, so responder still goes on to close the
				// connection.
				out = socReq.getOutputStream();
				
				out.write(r.getBytes());
				out.write(rQ.getBytes());
				out.flush();
				
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			
		}
		
		
		
	}
	
	/**
	 * Reads and answers requests by itself in a loop: it waits for a socket, reads the raw request
	 * once, takes the path from the first line, optionally prefixes a subdirectory from conf.txt
	 * and streams the file.
	 */
	public void run_bkp() {

		boolean finalizar = false;
		
		while (!finalizar) {
		
			try {
				
				if (socReq==null) {
					
					Thread.sleep(100l);
					
				}
				else {
					
					if (in==null)
						in = socReq.getInputStream();
					
			
					String endereco = socReq.getRemoteSocketAddress().toString();		
			
					String file = null;
				
					byte[] bytes = new byte[100000];
					
					int cont = 0;
					
					// Waits at most three one-second rounds for 200 bytes to be available, then
					// reads whatever has arrived.
					while (in.available()<200 && cont<3) {
						
						cont++;
								
						Thread.sleep(1000);
						
					}
					
	
					
					boolean ok = false;
					
					cont = 0;
					
					int nB = 0;
					
					StringBuffer sb = new StringBuffer();
					
					while (!ok) {
						
						try {
					
							nB = in.read(bytes);
					
							ok = true;
						
						} catch (Exception e) {
							
							cont++;
							
							System.out.print("+");
							
							Thread.sleep(1000);
							
							// After 15 failed reads, about 15 seconds apart in total, the error is
							// printed and the method returns.
							if (cont==15) {
							
								e.printStackTrace();
								return;
							}
							
							
						}
					}
					
					

					
					if (nB>0) {
						
						for (int i=0;i<nB;i++) {
							
							// Each byte is widened to a char on its own, which reads the request
							// as ISO-8859-1.
							sb.append((char)bytes[i]);
							
						}
						
						StringTokenizer st = new StringTokenizer(sb.toString(), "\n");
				
						
						String linha1 = st.nextToken();
				
						linha1 = URLDecoder.decode(linha1, "ISO-8859-1");
						
						String linha2 = st.nextToken();
						
				
						while (linha2.indexOf("Host")!=0 && st.hasMoreTokens()) {
						
							linha2 = st.nextToken();
						}
										
						// The host text comes from the remote socket address, e.g. "/h:51234"
						// gives "h".
						String host = endereco.substring(1, endereco.indexOf(":"));

						
						host = host.trim();
						
						// For "GET /a/b.html?x=1 HTTP/1.1", posInicio is 4, the "?" lies before
						// the last space and becomes posFim, so file is "/a/b.html".
						int posFim = linha1.lastIndexOf(" ");
						int posInicio = linha1.indexOf(" ") + 1;
						int posInterroga = linha1.lastIndexOf("?");
						
						if (posInterroga>posInicio && posInterroga<posFim)
							posFim = posInterroga;
						
						file = linha1.substring(posInicio,posFim);
						
						file = ServidorWeb.decodificarURL(file);
						
						// conf.txt under the base may map this client to a subdirectory, which
						// then prefixes the requested path.
						String redir = getSubCaminho(fileLocation, host);
						
						if (redir!=null) {
							
							file = redir + file;
																		
						}
					}
					
					
					File arquivo = new File(this.fileLocation+file);
					
					if (!arquivo.exists() || !dentroDaBase(arquivo)) {
						file = "/ERRO403.html";
						arquivo = new File(this.fileLocation+file);
					}
					
					FileInputStream f = new FileInputStream(this.fileLocation+file);
					
					OutputStream out = socReq.getOutputStream();
					
					String r = "HTTP/1.1 200 OK "+this.fimLinha;

					r+= "Cache-Control: no-cache, must-revalidate, no-store"+this.fimLinha;
					
					r+= "Content-Type: "+this.getContentType(file)+this.fimLinha;
					r+= "Content-Length: "+arquivo.length()+this.fimLinha;
					r+= "Server: Xavante-Lobo/0.1"+this.fimLinha;
					r+= this.fimLinha;		
					
					out.write(r.getBytes());
							
					
				
					nB = f.read(bytes);
					
					while (nB>-1) {
						
					
						out.write(bytes, 0, nB);
					
						nB = f.read(bytes);
						
					}
					
					
					out.flush();
					
					out.close();
					
					in.close();
					
					in = null;
					
					out = null;
					
					socReq.close();
					
					socReq = null;
					
					finalizado = true;
					
		
				}			
				
			} catch (Exception e) {
				
				e.printStackTrace();
				
				try {
					
					socReq.close();
					
				} catch (Exception ee) {
				
					ee.printStackTrace();
				}
				
				socReq = null;
				
				in = null;
				
				finalizado = true;
				
			}
		
		}
	}

	public void setFileLocation(String fileLocation) {
		this.fileLocation = fileLocation;
	}
	
	/**
	 * Compares canonical paths, so ".." segments and symbolic links are resolved first; the base
	 * itself counts as inside. A separator is appended before the prefix test, so with base "/srv"
	 * the path "/srvX/a" is rejected while "/srv/a" is accepted.
	 */
	private boolean dentroDaBase(File arquivo) throws IOException {
		
		String base = new File(this.fileLocation + File.separator).getCanonicalPath();
		String alvo = arquivo.getCanonicalPath();
		
		if (alvo.equals(base))
			return true;
		
		if (!base.endsWith(File.separator))
			base += File.separator;
		
		return alvo.startsWith(base);
	}
	
	/**
	 * Reads conf.txt under fileLocation; the first line containing ip anywhere yields the text
	 * between its first "=" and first ",", e.g. "h=/site1,x" gives "/site1". Any exception, such
	 * as a missing file or a matching line with no comma, is printed and gives null.
	 */
	private static String getSubCaminho(String fileLocation, String ip) {
		
		try {
	
		FileInputStream arq = new FileInputStream(fileLocation + "/conf.txt");
		
		StringBuffer sb = new StringBuffer();
		
		
			byte[] bytes = new byte[1024];
		
	
			int nB = arq.read(bytes);
		 
			while (nB>0) {
					
				for (int i=0;i<nB;i++)
					sb.append((char)bytes[i]);
				
				nB = arq.read(bytes);
		
				
			}
			
			StringTokenizer st = new StringTokenizer(sb.toString(), "\n");
			
			while (st.hasMoreTokens()) {
				String s = st.nextToken();
				if (s.indexOf(ip)>=0) {
					
					s = s.substring(s.indexOf("=")+1, s.indexOf(","));
					
					return s;
					
					
				}
					
			}
		
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return null;
		
	}
	
	/**
	 * Tests the upper-cased name's ending in this order, e.g. "page.htm" has "HTM" at 5, equal to
	 * 8-3, so it is text/html; names with none of these endings get application/download.
	 */
	private static String getContentType(String fileName) {
		
		if (fileName.toUpperCase().lastIndexOf("HTML")==fileName.length()-4)
			return "text/html";
		
		if (fileName.toUpperCase().lastIndexOf("HTM")==fileName.length()-3)
			return "text/html";
		
		//	.jpg, .jpeg, .bmp, .gif
		
		if (fileName.toUpperCase().lastIndexOf("JPG")==fileName.length()-3)
			return "image/jpeg";
		
		if (fileName.toUpperCase().lastIndexOf("JPEG")==fileName.length()-4)
			return "image/jpeg";
		
		if (fileName.toUpperCase().lastIndexOf("BMP")==fileName.length()-3)
			return "image/bmp";
		
		if (fileName.toUpperCase().lastIndexOf("GIF")==fileName.length()-3)
			return "image/gif";
		
		return "application/download";
	}
	
	/**
	 * Builds "<milliseconds>_<n>", where n is a SecureRandom fraction scaled to a whole number
	 * below 10^14.
	 */
	private String gerarID() {
		
		String t = String.valueOf(new Date().getTime());
		
		String r = String.valueOf((long)(new SecureRandom().nextDouble()*100000000000000l));
		
		return t + "_" + r;
		
		
	}

	public boolean isFinalizado() {
		return this.finalizado;
	}

	public void setFinalizado(boolean finalizado) {
		this.finalizado = finalizado;
	}
	
	/**
	 * Returns the request last passed to responder, or null before the first one.
	 */
	public DadosRequisicao getDadosRequisicao() {
		
		return this.dadosRequisicao;
	}
	
}
