/*
 * Holds one table's code, names, logical-only and physical-only flags and its columns, plus every
 * Relacionamento in which it is origin or destination. Relationships register and unregister
 * themselves here. toString returns the logical name, which MelteTia uses as its sort key.
 */
package meltetia;

import aplicacao.ModeloGerador;

import gerador.CampoTabela;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Tabela {

	private ModeloGerador modelo = null;
	private int codigo;
	private String nomeLogico;
	private String nomeFisico;
	private boolean logicalOnly = false;
	private boolean physialOnly = false;
	/**
	 * Created lazily by addColuna or getColunas; while it is null there are no columns, so
	 * removeColuna, getNumeroColunas and getColuna check it first.
	 */
	private List colunas;
	/**
	 * A Vector keeps insertion order and allows duplicates; entries come and go through the
	 * Relacionamento constructor and excluir.
	 */
	private Vector relacionamentos = new Vector();
	
	public int getCodigo() {
		return codigo;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getNomeFisico() {
		return nomeFisico;
	}

	public void setNomeFisico(String nomeFisico) {
		this.nomeFisico = nomeFisico;
	}
	
	public String getNomeLogico() {
		return nomeLogico;
	}

	public void setNomeLogico(String nomeLogico) {
		this.nomeLogico = nomeLogico;
	}

	public void addColuna(Coluna atributo) {
		if (colunas == null) {
			colunas = new ArrayList();
		}
		colunas.add(atributo);
	}

	public void removeColuna(Coluna atributo) {
		if (colunas == null) {
			return;
		}
		colunas.remove(atributo);
	}
	
	public Iterator getColunas(){
		if (colunas == null) {
			colunas = new ArrayList();
		}
		return colunas.iterator();
	}

	public int getNumeroColunas(){
		if (colunas == null) {
			return 0;
		}
		return colunas.size();
	}
	
	/**
	 * Returns the first column with the code, or null when none matches or no list exists yet.
	 */
	public Coluna getColuna(int codigo) throws Exception {
		Coluna coluna = null;
		if (colunas == null) {
			return null;
		}
		Iterator iterator = colunas.iterator();
		while(iterator.hasNext()) {
			coluna = (Coluna)iterator.next();
			if (coluna.getCodigo() == codigo) {
				break;
			}
			coluna = null;
		}
		return coluna;
	}
	
	
	public void addRelacionamento(Relacionamento relacionamento) {
        relacionamentos.add(relacionamento);
    }
    
    public void removeRelacionamento(Relacionamento relacionamento) {
        relacionamentos.remove(relacionamento);
    }
    
	/**
	 * Returns a copy, so changing the array does not change the relationships.
	 */
	public Relacionamento[] getRelacionamentos() {
		Relacionamento[] rels = new Relacionamento[relacionamentos.size()];
		relacionamentos.copyInto(rels);
		return rels;
	}

	/**
	 * Keeps only relationships ending at this table; Tabela does not override equals, so this
	 * compares identity.
	 */
	public Relacionamento[] getRelacionamentosSuperiores() {
		Relacionamento r;
		Relacionamento[] rels;
	    Iterator itRels;
	    Vector resp = new Vector(); 
		itRels = relacionamentos.iterator();
	    while (itRels.hasNext()) {
	        r = (Relacionamento)itRels.next();
	        if (r.getTabelaDestino().equals(this)) {
	        	resp.add(r);
	        }
	    }
		rels = new Relacionamento[resp.size()];
		resp.copyInto(rels);
		return rels;
	}
	
    /**
     * True when some relationship ending here has a related column whose physical name equals the
     * field's, case-sensitively. Null entries are skipped rather than ending the scan.
     */
    public boolean isCampoEstrangeiro(CampoTabela campo) {
        Relacionamento r;
        Coluna coluna;
    	Relacionamento[] rels = this.getRelacionamentos();
        for (int i=0;i<rels.length;i++) {
        	if (rels[i].getTabelaDestino() == this) {
        		r = rels[i];
        		Coluna[] cs = r.getColunasRelacionadas();
        		for (int j = 0;j<cs.length;j++) {
        			coluna = cs[j];
        			if (coluna != null && coluna.getNomeFisico().equals((campo.getNomeFisico()))) {
        				return true;
        			}
        		}
        	}
        }
        return false;
    }
	public boolean isLogicalOnly() {
		return logicalOnly;
	}

	public void setLogicalOnly(boolean logicalOnly) {
		this.logicalOnly = logicalOnly;
	}

	public boolean isPhysialOnly() {
		return physialOnly;
	}

	public void setPhysialOnly(boolean physialOnly) {
		this.physialOnly = physialOnly;
	}
	
	@Override
	public String toString() {
		return nomeLogico;
	}

	public ModeloGerador getModelo() {
		return modelo;
	}

	public void setModelo(ModeloGerador modelo) {
		this.modelo = modelo;
	}
}
