package br.com.pelsaRex.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import server.ServidorWeb;

/**
 * Envia ao cliente um arquivo do diretório de arquivos do servidor.
 *
 */
public class ServeArquivos {

	public static void servir(HttpServletRequest request, HttpServletResponse resp) {
		
		try {
			String nmArq = request.getParameter("nm");
			OutputStream out = resp.getOutputStream();
			String nmf =  request.getParameter("nmf");
			String d =  request.getParameter("d");

			String fl = String.valueOf(ServidorWeb.getFileLocation())+File.separatorChar;

			nmArq = fl+nmArq;

			File f = new File(nmArq);

			// o arquivo pedido deve ficar dentro do diretório de arquivos
			String dirBase = new File(fl).getCanonicalPath();
			// The trailing separator stops a sibling such as "files2" from passing the prefix test
			// meant for "files".
			if(!dirBase.endsWith(File.separator)) dirBase += File.separator;

			// Canonical paths resolve ".." and links, so a name that climbs out of the base
			// directory is turned away and gets an empty response.
			if(!f.exists() || !f.getCanonicalPath().startsWith(dirBase)){//se o arquivo não existir - provavelmente houve uma falha de gravação do arquivo no servidor
				out.flush();
				out.close();
				return;
			}

			if(d!=null){
				//download
				resp.setContentType("application/download");
				resp.setHeader("Content-Disposition","attachment;filename=\""+nmf+"\"");
				// The cast to int is exact only for files under 2 GB.
				resp.setContentLength((int)f.length());
			}else{				
				// Without d the bytes are always labelled as a JPEG image, whatever the file
				// holds.
				resp.setContentType("image/jpeg");				
			}
			
			FileInputStream fout = null;

			fout = new FileInputStream(f);

			byte[] bS = new byte[512];
			int nB;

			nB = fout.read(bS);

			// read returns -1 at end of stream, which ends the loop.
			while(nB>0){
				out.write(bS,0,nB);
				nB = fout.read(bS);
			}
			fout.close();

			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {}
	
	}
}
