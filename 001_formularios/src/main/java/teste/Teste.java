/*
 * Small experiments: main writes two text entries into a zip file, run spawns a chain of threads,
 * getNomesTabelas joins names, and write turns a string into bytes.
 */
package teste;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Teste implements Runnable {

  int i =0;
  
  
  
  public static void main(String[] args) throws Exception {
    FileOutputStream fileOut = new FileOutputStream("C:\\usuario\\testeZip.zip");
    ZipOutputStream zipOut = new ZipOutputStream(fileOut);
    zipOut.putNextEntry(new ZipEntry("testedir\\F1.txt"));
    write("111", zipOut);
    zipOut.closeEntry();
    zipOut.putNextEntry(new ZipEntry("F2.txt"));
    write("222", zipOut);
    zipOut.closeEntry();
    zipOut.flush();
    zipOut.close();
  }
  
  
  
  public Teste(int i){
    this.i=i;
  }

  /**
   * Joins with ", " between names and one space at each end; {"A","B"} gives " A, B ", and an
   * empty array gives two spaces.
   */
  public static String getNomesTabelas(String[] tabelas){
    StringBuffer sb = new StringBuffer(" ");
    for (int i=0;i<tabelas.length;i++){
      if (i>0) sb.append(", ");
      sb.append(tabelas[i]);
    }
    sb.append(" ");
    return sb.toString();
  }

  public void run() {
    System.out.println(Thread.currentThread().toString() + "="+i);
    System.out.println(Thread.currentThread().getName()+ "="+i);
    // Starting from 0, threads print 0, 1, 2 and 3 in turn; the one holding 3 starts no more.
    if (i<3){
      i++;
      Teste t = new Teste(i);
      Thread th = new Thread(t);
      th.start();
    }
  }

  public static void write(String s, OutputStream out) throws IOException {
    // Each char is narrowed to its low 8 bits, one byte per char.
    char[] c = s.toCharArray();
    byte[] bs = new byte[c.length];
    for (int i=0;i<bs.length;i++){
      bs[i] = (byte)c[i];
    }
    out.write(bs);
  }


}
