/*
 * Parses a tag-based markup string into a tree of Tag nodes, lets callers query and edit that
 * tree, and writes it back as text. getTags removes <!-- --> comments and cuts the input at each
 * '<'. It sorts every piece into opening, closing or self-closing tags, pairs openings with
 * closings by position, and links children through pai, filhos and posArrayFilhos. It then splits
 * the text between children into unnamed nodes. Queries walk the tree by name, by value or by a
 * name(index).name(index) path; every child insert goes through addNovoFilhoPosicao, which
 * renumbers posArrayFilhos so sibling navigation stays consistent. toString rebuilds the markup
 * through one shared StringBuffer and writes no tags for unnamed or invisible nodes.
 */
package util;

import java.util.Vector;


/**
 * A node of the parsed tree: either a named element linked to its neighbours through pai, filhos
 * and posArrayFilhos, or an unnamed text node (nome null) whose only payload is conteudo.
 */
public class Tag {

    /**
     * Parent node; null for the node getTags returns. Set when getTags links children and when
     * addNovoFilhoPosicao inserts one.
     */
    private Tag pai;

    /**
     * Matching tag found by montaPares: an opening tag points to its closing tag and back, and a
     * self-closing tag points to itself. An opening tag left without a closing tag stays null,
     * which also gives it no children and a null conteudo.
     */
    private Tag par;

    /**
     * Tag name; null marks a text node, which escreveTag keeps from being written as markup and
     * which every name search skips.
     */
    private String nome;

    /**
     * Index of the tag's '<' in the input after comment removal.
     */
    private int posInicio;

    /**
     * Index just past the tag's '>'. carregaValor subtracts it from the children's positions to
     * turn them into offsets within conteudo, which begins here.
     */
    private int posFim;

    /**
     * One of ABERTURA, FECHAMENTO or ABERTURA_E_FECHAMENTO, set by buscaTipo.
     */
    private int tipo;

    /**
     * For an opening tag, the raw text between it and its closing tag, markup included; empty for
     * a self-closing tag; for a text node, the text itself.
     */
    private String conteudo;

    /**
     * Raw text between the name and the closing '>' or '/>', usually with a leading space;
     * buscaValorAtributos parses it.
     */
    private String atributos;

    /**
     * Children in document order, replaced by a larger copy on every insert. Each child's
     * posArrayFilhos must equal its index here.
     */
    private Tag[] filhos;

    /**
     * Attribute names and values as parallel arrays: index i of one matches index i of the other,
     * and every change resizes both together.
     */
    private String[] nomeAtributos;

    private String[] valorAtributos;

    /**
     * Index of this node in pai.filhos, read by the sibling getters; -1 for the root getTags
     * returns.
     */
    private int posArrayFilhos;

    /**
     * When true, getTextoNovo writes the node's children or text but not its own tags or
     * attributes; simplificar sets it.
     */
    private boolean invisivel = false;

    /**
     * Tag kinds held in tipo: an opening tag, a closing tag, and a self-closing tag such as <c/>.
     */
    public static final int ABERTURA = 0;

    public static final int FECHAMENTO = 1;

    public static final int ABERTURA_E_FECHAMENTO = 2;

    /**
     * Layout codes passed as formato; only ENDENTADO turns the endentamento count into a run of
     * spaces.
     */
    public static final int NORMAL = 0;

    public static final int SALTO_LINHA = 1;

    public static final int ENDENTADO = 2;

    /**
     * Value kinds for ordenarPorAtributo: NUMERICO compares attribute values as doubles, and
     * STRING compares the text.
     */
    public static final int NUMERICO = 0;
    public static final int STRING = 1;
    

    /**
     * Private, so instances come only from getTags. posArrayFilhos stays -1 until a parent assigns
     * the node a slot.
     */
    private Tag(){
        this.posArrayFilhos = -1;
    }

    /**
     * Appends a new empty child named nome at the end. Passing null creates a text node, as
     * setValor and carregaValor do.
     */
    public Tag addNovoFilho(String nome) throws TagException{
        return addNovoFilhoPosicao(nome, filhos.length);
    }

    /**
     * Inserts before the sibling found by the getNo path irmao, which is relative to this node;
     * that sibling and everything after it move one slot right.
     */
    public Tag addNovoFilhoAntes(String nome, String irmao) throws TagException{
        Tag iramo = getNo(irmao);

        int posIrmao = iramo.posArrayFilhos;
        return addNovoFilhoPosicao(nome, posIrmao);
    }

    /**
     * Same as the path form of addNovoFilhoAntes, but inserts right after the sibling found by the
     * path.
     */
    public Tag addNovoFilhoApos(String nome, String irmao) throws TagException{
        Tag iramo = getNo(irmao);

        int posIrmao = iramo.posArrayFilhos;
        return addNovoFilhoPosicao(nome, posIrmao + 1);
    }

    /**
     * Inserts right after a sibling already in hand; its posArrayFilhos must be its index in this
     * node's filhos.
     */
    public Tag addNovoFilhoApos(String nome, Tag irmao) throws TagException{
        int posIrmao = irmao.posArrayFilhos;
        return addNovoFilhoPosicao(nome, posIrmao + 1);
    }

    /**
     * Inserts at pos, where 0 puts the child first and filhos.length puts it last; any other value
     * throws TagException.
     */
    private Tag addNovoFilhoPosicao(String nome, int pos) throws TagException{
        if(pos < 0 || pos > filhos.length) throw new TagException(Messages.getString("Tag.0"));

        // The child is built by parsing an empty self-closing tag, so it starts with no children,
        // no attributes and an empty conteudo. Its name is overwritten below, which also turns a
        // null name into a text node.
        Tag novoFilho = getTags("<"+nome+"/>");

        novoFilho.pai = this;
        Tag[] novosFilhos = new Tag[filhos.length + 1];

        // Copies around the gap and renumbers the shifted children. With filhos [A, B] and pos 1
        // the result is [A, new, B], and B's posArrayFilhos becomes 2.
        for(int i = 0; i < novosFilhos.length; i++){

            if(i < pos) novosFilhos[i] = filhos[i];
            if(i == pos){
                novosFilhos[i] = novoFilho;
                novoFilho.posArrayFilhos = i;
            }
            if(i > pos){
                novosFilhos[i] = filhos[i - 1];
                novosFilhos[i].posArrayFilhos = i;
            }
        }
        this.filhos = novosFilhos;
        novoFilho.nome = nome;
        return novoFilho;
    }

    /**
     * Drops all children by replacing the array. conteudo is left as it was, and a node without
     * children is written from conteudo alone.
     */
    public void limpar(){

        filhos = new Tag[0];
    }

    /**
     * Removes every attribute and keeps both parallel arrays the same length.
     */
    public void limparAtributos(){
        nomeAtributos = new String[0];
        valorAtributos = new String[0];
    }

    /**
     * Returns the markup between the first '>' and the last '<' of the toString output. For
     * <a>x<b/></a> that is x<b/>.
     */
    public String getTextoInterno(){
        String r = toString();

        // A self-closing node prints as <a/>, where the first '>' closes the last '/>'; such a
        // node has no inner text.
        if(r.indexOf(">") - 1 == r.lastIndexOf("/>")) return "";

        return r.substring(r.indexOf(">") + 1, r.lastIndexOf("<"));

    }

    /**
     * Keeps only opening and self-closing tags, in input order, and fills in their conteudo and
     * atributos. Closing tags are left out of the result but stay reachable through par.
     */
    private static Tag[] buscaConteudo(Tag[] tags, String entrada){
        int cont = 0;

        for(int i = 0; i < tags.length; i++){

            if(tags[i].tipo == ABERTURA || tags[i].tipo == ABERTURA_E_FECHAMENTO){

                cont++;
            }
        }
        Tag[] retorno = new Tag[cont];

        cont = 0;

        for(int i = 0; i < tags.length; i++){
            if(tags[i].tipo == ABERTURA){
                retorno[cont] = tags[i];

                if(tags[i].par != null){
                    retorno[cont].conteudo = entrada.substring(tags[i].posFim, tags[i].par.posInicio);
                }

                // Attributes start after '<' and the name and stop before '>'. For <a x="1"> that
                // is substring(2, 8), the text ' x="1"' with its leading space.
                retorno[cont].atributos = entrada.substring(tags[i].posInicio + 1 + tags[i].nome.length(), tags[i].posFim - 1);

                cont++;
            }

            if(tags[i].tipo == ABERTURA_E_FECHAMENTO){
                retorno[cont] = tags[i];
                retorno[cont].conteudo = "";
                // Self-closing tags also leave out the '/' before '>'. For <c/> the start and end
                // are both 2, so atributos is empty.
                if(tags[i].posFim - 2 > tags[i].posInicio + 1 + tags[i].nome.length()){
                    retorno[cont].atributos = entrada.substring(tags[i].posInicio +
                    1 + tags[i].nome.length(), tags[i].posFim - 2);
                }else{
                    retorno[cont].atributos = "";
                }

                cont++;
            }
        }
        return retorno;
    }

    /**
     * Takes one tag's text from '<' to '>' and returns its name without slashes or attributes:
     * </a> gives a and <br /> gives br. A blank name throws TagException.
     */
    private static String buscaNomeTag(String entrada) throws TagException{
        int posI = entrada.indexOf("<") + 1;
        int posF = entrada.indexOf(">");

        // A missing '>', or one before the name start, gives an empty name without throwing.
        if(posF < 0 || posF < posI){
            return "";
        }

        String resposta = entrada.substring(posI, posF);


        // The trailing '/' of a self-closing tag and the leading '/' of a closing tag are removed
        // before the cut at the first space.
        if(resposta.substring(resposta.length() - 1).equals("/"))
            resposta = resposta.substring(0, resposta.length() - 1);

        if(resposta.substring(0, 1).equals("/")) 
        	resposta = resposta.substring(1);

        if(resposta.indexOf(" ") != -1)
            resposta = resposta.substring(0, resposta.indexOf(" "));

        resposta = stringReplaceInteligente(" ", resposta, "");

        if(resposta.length() < 1) throw new TagException(Messages.getString("Tag.1"));

        return resposta;
    }

    /**
     * Classifies one tag text: a '/' right after '<' means closing, a '/' right before '>' means
     * self-closing, and anything else is opening. Text missing '<' or '>', or with '>' first,
     * throws TagException.
     */
    private static int buscaTipo(String entrada) throws TagException{

        // Empty text returns 2, the same value as ABERTURA_E_FECHAMENTO.
        if(entrada.length() == 0) return 2;

        if(entrada.indexOf("<") == -1 || entrada.indexOf(">") == -1)
        throw new TagException(
        	Messages.getString("Tag.2") + entrada + "]");
		
		
        if(entrada.indexOf("<") > entrada.indexOf(">"))
            throw new TagException(Messages.getString("Tag.3"));

        if(entrada.substring(entrada.indexOf("<") + 1, entrada.indexOf("<") + 2
        ).equals("/"))
            return FECHAMENTO;

        if(entrada.substring(entrada.indexOf(">") - 1, entrada.indexOf(">")).equals("/"))
            return ABERTURA_E_FECHAMENTO;

        return ABERTURA;

    }

    /**
     * Splits atributos into nomeAtributos and valorAtributos in two passes: the first counts
     * name=value pairs, and the second extracts them.
     */
    private void buscaValorAtributos(){
        int varredor = 0;
        String sepAtr = "\"";

        // One quote character serves the whole tag: a double quote if any appears, otherwise a
        // single quote.
        if(atributos.indexOf(sepAtr) == -1) sepAtr = "'";

        int cont = 0;
        // Counts '=' signs and jumps past each quoted value, so an '=' inside a value is not
        // counted. In ' x="1" y="a=b"' the scan finds the '=' at 2, skips to 6, finds the one at
        // 8, skips to 14, and stops with two pairs.
        while(atributos.indexOf("=", varredor) != -1){
            int posIgual = atributos.indexOf("=", varredor) + 1;
            varredor = atributos.indexOf(sepAtr, posIgual) + 1;
            varredor = atributos.indexOf(sepAtr, varredor) + 1;
            // If no closing quote follows, the scan resumes just past the '=' so the loop still
            // moves forward.
            if(varredor <= posIgual) varredor = posIgual;
            cont++;
        }
        valorAtributos = new String[cont];
        nomeAtributos = new String[cont];
        varredor = 0;
        for(int i = 0; i < valorAtributos.length; i++){

            // The name is the last space-separated word before the '='.
            String nome = atributos.substring(0, atributos.indexOf("=", varredor));
            nome = nome.substring(nome.lastIndexOf(" ") + 1);

            nomeAtributos[i] = nome;

            String valor = atributos.substring(atributos.indexOf("=", varredor) + 1)
            ;

            // The value is the text between the first two quote characters after the '='.
            valor = valor.substring(valor.indexOf(sepAtr) + 1);

            valor = valor.substring(0, valor.indexOf(sepAtr));

            // Moves the scan past the value's two quotes so the next iteration finds the next '='.
            varredor = atributos.indexOf(sepAtr, varredor) + 1;
            varredor = atributos.indexOf(sepAtr, varredor) + 1;

            valorAtributos[i] = valor;
        }
    }

    // Text between child tags is kept as unnamed children
    private void carregaValor() throws TagException{
        if(conteudo == null || conteudo.length() == 0) return;

        Vector aIncluir = new Vector();
        // A node without children keeps its text in conteudo, where getValor reads it.
        if(filhos.length == 0) return;

        // The first piece is the text before the first child.
        aIncluir.add(conteudo.substring(0, conteudo.indexOf("<")));

        for(int i = 0; i < filhos.length - 1; i++){
            // Text between child i and child i+1. These positions are input indices, so
            // subtracting posFim turns them into offsets within conteudo. A self-closing child is
            // its own par, so par.posFim is its own end.
            aIncluir.add(conteudo.substring(filhos[i].par.posFim - posFim, filhos[i +
            1].posInicio - posFim));
        }

        // The text after the last child's '>' becomes a new last child.
        addNovoFilho(null).conteudo = conteudo.substring(conteudo.lastIndexOf(">") + 1);

        // Inserts the earlier pieces from last to first, so piece i lands at index i while earlier
        // indices stay valid. For <FLUXO>1111<a>XXXX</a>2222<b>YYY</b>33<c/>33</FLUXO> the
        // children end up as 1111, a, 2222, b, 33, c, 33. Empty pieces between adjacent tags are
        // added too.
        for(int i = aIncluir.size() - 1; i >= 0; i--){
            addNovoFilhoPosicao(null, i).conteudo = (String) aIncluir.elementAt(i);
        }
    }

    /**
     * Counts the direct children of t, not of this node, whose name equals nomeFilho; text nodes
     * never match.
     */
    public int contaFilhos(Tag t, String nomeFilho){
        Tag[] f = t.getFilhos();
        int resposta = 0;

        for(int i = 0; i < f.length; i++){
            if(f[i].getNome() != null && f[i].getNome().equals(nomeFilho)) resposta++;
        }
        return resposta;
    }

    /**
     * Same count for the node at a getNo path relative to this node.
     */
    public int contaFilhos(String caminho, String nomeFilho){
        Tag t = getNo(caminho);
        return contaFilhos(t, nomeFilho);
    }

    /**
     * Returns every node below this one, text nodes included: this node's children first, then
     * each child's own list in turn. For children A (holding a1) and B (holding b1) the result is
     * [A, B, a1, b1], which is not input order.
     */
    public Tag[] getAllDescendentes(){
        Tag[] f = getFilhos();

        Tag[] r = f;

        for(int i = 0; i < f.length; i++){
            Tag[] a = f[i].getAllDescendentes();

            Tag[] b = new Tag[r.length + a.length];

            int m = 0;

            for(int j = 0; j < r.length; j++){
                b[j] = r[j];
                m++;
            }
            for(int j = 0; j < a.length; j++){
                b[m] = a[j];
                m++;
            }
            r = b;

        }
        return r;
    }

    /**
     * This node first, then getAllDescendentes, so searches built on it see direct children before
     * deeper nodes.
     */
    public Tag[] getAllTags(){
        Tag[] d = getAllDescendentes();
        Tag[] r = new Tag[d.length + 1];
        r[0] = this;

        for(int i = 0; i < d.length; i++){
            r[i + 1] = d[i];
        }
        return r;
    }

    /**
     * Returns every node in getAllTags order whose name equals condicao, or null rather than an
     * empty array when none does.
     */
    public Tag[] getAllTagsWhereNome(String condicao){
        Tag[] tags = getAllTags();
        int cont = 0;
        for(int i = 0; i < tags.length; i++){
            if(tags[i].getNome() != null && tags[i].getNome().equals(condicao))
                cont++;
        }
        if(cont == 0) return null;
        Tag[] r = new Tag[cont];
        cont = 0;
        for(int i = 0; i < tags.length; i++){
            if(tags[i].getNome() != null && tags[i].getNome().equals(condicao))
                r[cont++] = tags[i];
        }
        return r;

    }

    /**
     * Collects every node named nomeTag, in depth-first input order starting with this node.
     */
    public Tag[] getTagsArvore(String nomeTag){
        Vector v = new Vector();
        getTagsArvore(nomeTag, v);
        Tag[] tags = new Tag[v.size()];
        v.copyInto(tags);
        return tags;
    }

    /**
     * Every node of the subtree, text nodes included, in depth-first input order.
     */
    public Tag[] getTagsArvore(){
        Vector v = new Vector();
        getTagsArvore(v);
        Tag[] tags = new Tag[v.size()];
        v.copyInto(tags);
        return tags;
    }

    /**
     * Adds this node before its children, which gives preorder.
     */
    private void getTagsArvore(Vector v){
        Tag[] tags = getFilhos();
        v.add(this);
        for(int i = 0; i < tags.length; i++){
            tags[i].getTagsArvore(v);
        }
    }

    private void getTagsArvore(String nomeTag, Vector v){
        Tag[] tags = getFilhos();
        if(this.getNome() != null && this.getNome().equals(nomeTag)) v.add(this);
        for(int i = 0; i < tags.length; i++){
            tags[i].getTagsArvore(nomeTag, v);
        }
    }

    /**
     * Like getAllTagsWhereNome but compares getValor, so text nodes take part; returns null when
     * nothing matches.
     */
    public Tag[] getAllTagsWhereValor(String condicao){
        Tag[] tags = getAllTags();
        int cont = 0;
        for(int i = 0; i < tags.length; i++){
            if(tags[i].getValor().equals(condicao)) cont++;
        }
        if(cont == 0) return null;
        Tag[] r = new Tag[cont];
        cont = 0;
        for(int i = 0; i < tags.length; i++){
            if(tags[i].getValor().equals(condicao)) r[cont++] = tags[i];
        }
        return r;

    }

    /**
     * Previous sibling, text nodes included, or null for the first child.
     */
    public Tag getFilhoAnterior(){
        if(posArrayFilhos == 0) return null;
        return pai.filhos[posArrayFilhos - 1];
    }

    /**
     * Nearest earlier sibling named nome, or null.
     */
    public Tag getFilhoAnterior(String nome){
        for(int i = this.posArrayFilhos - 1; i >= 0; i--){
            if(this.pai.filhos[i].nome != null && this.pai.filhos[i].nome.equals(nome)) return this.pai.filhos[i];
        }
        return null;
    }

    /**
     * Returns a new array holding the same child objects: changing the array leaves the tree as it
     * is, but changes made to a child reach the tree.
     */
    public Tag[] getFilhos(){
        Tag[] resposta = new Tag[filhos.length];
        for(int i = 0; i < filhos.length; i++){
            resposta[i] = filhos[i];
        }
        return resposta;
    }

    /**
     * Direct children named nomeFilhos; an empty array, not null, when none match.
     */
    public Tag[] getFilhos(String nomeFilhos){
        int cont = 0;

        for(int i = 0; i < filhos.length; i++){
            if(this.filhos[i].nome != null && this.filhos[i].nome.equals(nomeFilhos)) cont++;
        }

        Tag[] resposta = new Tag[cont];
        cont = 0;
        for(int i = 0; i < filhos.length; i++){
            if(this.filhos[i].nome != null && this.filhos[i].nome.equals(nomeFilhos)) resposta[cont++] = filhos[i];

        }

        return resposta;
    }

    /**
     * First node named condicao in getAllTags order, this node first. A direct child is found
     * before a deeper node even when the deeper one comes earlier in the input.
     */
    public Tag getFistTagWhereNome(String condicao){
        Tag[] tags = getAllTags();
        for(int i = 0; i < tags.length; i++){
            if(tags[i].getNome() != null && tags[i].getNome().equals(condicao)) return tags[i];
        }
        return null;
    }

    /**
     * First node in getAllTags order whose getValor equals condicao, or null.
     */
    public Tag getFistTagWhereValor(String condicao){
        Tag[] tags = getAllTags();
        for(int i = 0; i < tags.length; i++){
            if(tags[i].getValor().equals(condicao)) return tags[i];
        }
        return null;
    }

    /**
     * Follows a path of name(index) steps joined by '.', with spaces removed; each index counts
     * from 0 among same-named children. For linha(1).campo(0) it takes the second child named
     * linha, then that node's first child named campo. An empty path returns this node, and no
     * match returns null.
     */
    public Tag getNo(String caminho){
        caminho = stringReplace(" ", caminho, "");

        if(caminho.equals("")) return this;

        String nomeFilho;

        String auxCaminho = "";

        if(caminho.indexOf(".") != -1)
            auxCaminho = caminho.substring(0, caminho.indexOf("."));
        else auxCaminho = caminho;

        // The name is everything before the step's last '(' and the index is the number between it
        // and the last ')'. Each step must carry an index, or parseInt or substring throws.
        nomeFilho = auxCaminho.substring(0, auxCaminho.lastIndexOf("("));
        int indiceFilho = Integer.parseInt(auxCaminho.substring(auxCaminho.lastIndexOf
        ("(") + 1, auxCaminho.lastIndexOf(")")));

        int indice = 0;

        for(int i = 0; i < filhos.length; i++){
            if(filhos[i].nome != null && filhos[i].nome.equals(nomeFilho)){
                if(indice == indiceFilho){
                    if(caminho.indexOf(".") != -1)
                        return filhos[i].getNo(caminho.substring(caminho.indexOf(".") +
                        1));

                    return filhos[i];
                }
                indice++;
            }
        }
        return null;
    }

    public String getNome(){
        return nome;
    }

    public String[] getNomeAtributos(){
        String[] resposta = new String[nomeAtributos.length];
        for(int i = 0; i < nomeAtributos.length; i++){
            resposta[i] = nomeAtributos[i];
        }
        return resposta;
    }

    /**
     * Line count used by getTexto: 1 for a leaf; otherwise an opening line, a closing line and all
     * the children's lines. A node with two leaf children counts 4.
     */
    private int getNumeroLinhas(){
        int cont = 1;

        if(filhos.length > 0){
            cont++;

            for(int i = 0; i < filhos.length; i++){
                cont += filhos[i].getNumeroLinhas();
            }
            return cont;
        }
        return cont;
    }

    public Tag getPai(){
        return pai;
    }

    /**
     * Next sibling, text nodes included, or null for the last child.
     */
    public Tag getProximoFilho(){
        if(posArrayFilhos + 1 == pai.filhos.length) return null;
        return pai.filhos[posArrayFilhos + 1];
    }

    /**
     * Nearest later sibling named nome, or null.
     */
    public Tag getProximoFilho(String nome){
        for(int i = posArrayFilhos + 1; i < pai.filhos.length; i++){
            if(pai.filhos[i].nome != null && pai.filhos[i].nome.equals(nome)) return pai.filhos[i];
        }
        return null;

    }

    /**
     * Parses entrada and returns its first opening or self-closing tag as the root. Text before it
     * and later top-level tags are not part of the result, and malformed tags throw TagException.
     */
    public static Tag getTags(String entrada) throws TagException{
        entrada = removeComentarios(entrada);

        int varredor = 0;
        int cont = 0;

        // Each '<' is taken as the start of one tag, so this count fixes the array size.
        while(entrada.indexOf("<", varredor) != -1){
            cont++;
            varredor = entrada.indexOf("<", varredor) + 1;
        }

        Tag[] resposta = new Tag[cont];

        varredor = 0;

        for(int i = 0; i < cont; i++){
            resposta[i] = new Tag();

            resposta[i].posInicio = entrada.indexOf("<", varredor);
            resposta[i].posFim = entrada.indexOf(">", varredor) + 1;

            // A '>' that comes before this tag's '<' belongs to text, so the search moves on to
            // the next '>'. In a>b<c> the tag at 3 first gets end 2, then 6.
            while(resposta[i].posFim < resposta[i].posInicio){
                varredor = resposta[i].posFim;
                resposta[i].posFim = entrada.indexOf(">", varredor) + 1;
            }

            resposta[i].nome = buscaNomeTag(entrada.substring(resposta[i].posInicio,
            resposta[i].posFim));
            resposta[i].tipo = buscaTipo(entrada.substring(resposta[i].posInicio,
            resposta[i].posFim));

            varredor = resposta[i].posFim;
        }


        // After pairing, buscaConteudo drops the closing tags, so the indices below refer to
        // opening and self-closing tags in input order.
        resposta = montaPares(resposta);

        resposta = buscaConteudo(resposta, entrada);

        for(int i = 0; i < resposta.length; i++){
            varredor = resposta[i].posFim;
            cont = 0;

            // The direct children of tag i are the later tags that start between its end and its
            // closing tag. After each one the scan jumps to that child's end (par.posFim), so tags
            // nested inside the child are skipped. Self-closing tags are their own par, which
            // makes the range empty, and unpaired opening tags are skipped, so neither kind gets
            // children. This pass counts; the next one fills.
            for(int j = i + 1; resposta[i].par != null && j < resposta.length &&
            varredor < resposta[i].par.posInicio; j++){

                if(resposta[j].posInicio >= varredor && resposta[j].posInicio < resposta[i].par.posInicio){
                    cont++;
                    varredor = resposta[j].par.posFim;
                }
            }

            resposta[i].filhos = new Tag[cont];

            varredor = resposta[i].posFim;

            cont = 0;
            for(int j = i + 1; resposta[i].par != null && j < resposta.length &&
            varredor < resposta[i].par.posInicio; j++){

                if(resposta[j].posInicio >= varredor && resposta[j].posInicio < resposta[i].par.posInicio){

                    // Links child and parent both ways and records the slot the sibling getters
                    // rely on.
                    resposta[i].filhos[cont] = resposta[j];
                    resposta[j].pai = resposta[i];
                    resposta[j].posArrayFilhos = cont;
                    cont++;
                    varredor = resposta[j].par.posFim;
                }
            }
        }

        // Runs after every child array is built, since carregaValor reads the children's
        // positions. The text nodes it adds get their own attributes parsed when they are created.
        for(int i = 0; i < resposta.length; i++){
            resposta[i].carregaValor();
            resposta[i].buscaValorAtributos();
        }
        return resposta[0];
    }

    /**
     * Only named, visible nodes write their own tags and attributes.
     */
    private boolean escreveTag(){
        if(this.isInvisivel()) return false;

        if(this.nome == null) return false;

        return true;
    }

    /**
     * Renders the subtree as lines in an array sized by getNumeroLinhas. The opening tag and
     * attributes go on the first line, each child's lines follow prefixed with espacos, and the
     * closing tag goes last. A leaf fits on one line as <x/> or <x>text</x>.
     */
    private String[] getTexto(int formato, int endentamento){
        String espacos = "";

        String[] resposta = new String[getNumeroLinhas()];

        // espacos stays empty unless formato is ENDENTADO.
        for(int i = 0; formato == Tag.ENDENTADO && i < endentamento; i++)
            espacos += " ";

        if(this.escreveTag() && (this.filhos.length > 0 || conteudo != null)) resposta[0] = "<" + nome;
         else resposta[0] = "";

        for(int i = 0; i < nomeAtributos.length; i++){
            if(valorAtributos[i] != null && this.escreveTag())
                resposta[0] += " " + nomeAtributos[i] + "=" + "\"" + valorAtributos[i] + "\"";
        }

        if(filhos.length > 0){
            int cont = 1;
            if(this.escreveTag()) resposta[0] += ">";
            resposta[0] += conteudo;

            for(int i = 0; i < filhos.length; i++){
                String[] linhasFilhos = filhos[i].getTexto(formato, endentamento);

                for(int j = 0; j < linhasFilhos.length; j++){
                    resposta[cont] = espacos + linhasFilhos[j];
                    cont++;
                }
            }
            if(this.escreveTag()) resposta[cont] = "</" + nome + ">";
             else resposta[cont] = "";

            return resposta;
        }
        if(this.escreveTag() && (conteudo == null || conteudo.length() == 0))
            resposta[0] += "/>";

        if(this.escreveTag() && conteudo != null && conteudo.length() > 0)
            resposta[0] += ">" + conteudo + "</" + nome + ">";

        return resposta;
    }

    /**
     * Writes the subtree into one StringBuffer shared down the recursion and returns the whole
     * buffer's text. A node with children writes its tags around them and nothing from conteudo,
     * since its text lives in unnamed children. A leaf writes <x/> when conteudo is empty and
     * <x>text</x> otherwise. Attributes with a null value are skipped, and every value is written
     * in double quotes, even one parsed with single quotes.
     */
    private String getTextoNovo(int formato, int endentamento, StringBuffer sb){
        String espacos = "";

        // A null buffer marks the outermost call.
        if(sb == null) sb = new StringBuffer();

        for(int i = 0; formato == Tag.ENDENTADO && i < endentamento; i++)
            espacos += " ";

        if(this.escreveTag()) sb.append("<" + nome);

        for(int i = 0; i < nomeAtributos.length; i++){
            if(valorAtributos[i] != null && this.escreveTag())
            sb.append(" " + nomeAtributos[i] + "=" + "\"" + valorAtributos[i] + "\"");
        }

        if(filhos.length > 0){

            // An unnamed or invisible node with children writes only the children; this is how
            // simplificar removes a repeated wrapper.
            if(this.escreveTag()) sb.append(">");

            for(int i = 0; i < filhos.length; i++){
                filhos[i].getTextoNovo(formato, endentamento, sb);
            }
            if(this.escreveTag()) sb.append("</" + nome + ">");

        }else{
            if(this.escreveTag() && (conteudo == null || conteudo.length() == 0))
                sb.append("/>");

            if(this.escreveTag() && conteudo != null && conteudo.length() > 0)
                sb.append(">" + conteudo + "</" + nome + ">");
            // An unnamed or invisible leaf writes just its text.
            if(!this.escreveTag()) sb.append(conteudo);

        }
        return sb.toString();
    }

    /**
     * Joins the text of the unnamed direct children; a leaf returns its conteudo instead. For
     * <FLUXO>1111<a>XXXX</a>2222<b>YYY</b>33<c/>33</FLUXO> this gives 111122223333, and for a it
     * gives XXXX.
     */
    public String getValor(){
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < filhos.length; i++){
            if(filhos[i].nome == null) sb.append(filhos[i].conteudo);

        }
        // StringBuffer appends a null conteudo as the text null.
        if(filhos.length == 0) sb.append(conteudo);

        return sb.toString();
    }

    /**
     * Value of the first attribute with that name, or null when there is none.
     */
    public String getValorAtributo(String nomeAtributo){
        for(int i = 0; i < nomeAtributos.length; i++){
            if(nomeAtributos[i].equals(nomeAtributo)) return valorAtributos[i];

        }
        return null;
    }

        /**
         * Parses a sample, then prints its tree, its inner text, the child count and value of a,
         * and the rebuilt markup.
         */
        public static void main2(String [] args){
        try{
            Tag t = getTags("<FLUXO>1111<a>XXXX</a>2222<b>YYY</b>33<c/>33</FLUXO>");

            exibeArvore(t, "");

            System.out.println(">>>>>>>>>> " + t.getTextoInterno());
            System.out.println(">" + t.getFistTagWhereNome("a").filhos.length);
            System.out.println(">" + t.getFistTagWhereNome("a").getValor());
            System.out.println(">>" + t.toString());

        }catch(TagException e){
            System.out.println(e.getMessage());
        }
        System.out.println("Teste");
    }

    /**
     * Prints each node as name-value, depth first, with one '>' per level of depth.
     */
    private static void exibeArvore(Tag tag, String r){
        System.out.println(r + tag.getNome() + "-" + tag.getValor()); 

        if(tag.getFilhos() != null){
            Tag[] filhos = tag.getFilhos();
            for(int i = 0; i < filhos.length; i++){
                exibeArvore(filhos[i], r + ">");
            }
        }

    }

    /**
     * Pairs opening with closing tags by position only; names are not compared. Opening tags are
     * taken from last to first, and each claims the earliest unpaired closing tag that ends after
     * it starts, so inner tags claim their closers before outer ones. For <a><b></b></a>, b takes
     * </b> and then a takes </a>.
     */
    private static Tag[] montaPares(Tag[] tags){
        for(int i = tags.length - 1; i >= 0; i--){
            if(tags[i].tipo == Tag.ABERTURA){
                for(int j = 0; j < tags.length; j++){
                    if(tags[j].tipo == Tag.FECHAMENTO && tags[j].posFim > tags[i].posInicio
                    && tags[j].par == null){
                        tags[i].par = tags[j];
                        tags[j].par = tags[i];
                        break;
                    }
                }
            }
            // A self-closing tag is its own pair, so later code can read par.posFim and
            // par.posInicio for every tag that has a pair.
            if(tags[i].tipo == Tag.ABERTURA_E_FECHAMENTO) tags[i].par = tags[i];

        }
        return tags;
    }

    /**
     * Sorts t in place by selection sort on one attribute and returns the same array. An unknown
     * tipoCampo leaves the order unchanged.
     */
    public static Tag[] ordenarPorAtributo(Tag[] t, String nomeAtributo, int tipoCampo){
        for(int j = 0; j < t.length; j++){
            double valorMenor = 0;

            int menor = j;

            switch (tipoCampo) {
                case Tag.NUMERICO:
                    // A missing value counts as Double.MIN_VALUE, the smallest positive double, so
                    // it sorts after zero and negatives but before other positives; a non-numeric
                    // value throws NumberFormatException. The values 3, missing, 1 end up as
                    // missing, 1, 3.
                    if(t[j].getValorAtributo(nomeAtributo) != null)
                        valorMenor = Double.parseDouble(t[j].getValorAtributo(nomeAtributo));

                    else valorMenor = Double.MIN_VALUE;
                    break;
            }

            for(int i = j + 1; i < t.length; i++){
                String valor = t[i].getValorAtributo(nomeAtributo);

                switch (tipoCampo) {
                    case Tag.NUMERICO:
                        double valorDeste;

                        if(t[i].getValorAtributo(nomeAtributo) != null)
                            valorDeste = Double.parseDouble(t[i].getValorAtributo(nomeAtributo));

                        else valorDeste = Double.MIN_VALUE;

                        if(valorDeste < valorMenor){
                            valorMenor = valorDeste;
                            menor = i;
                        }
                        break;
                    case Tag.STRING:
                        // The values themselves are compared; a missing value sorts first.
                        String valorMenorTexto = t[menor].getValorAtributo(nomeAtributo);
                        if(valorMenorTexto != null && (valor == null || valor.compareTo(valorMenorTexto) < 0)){
                            menor = i;
                        }
                        break;
                }
            }
            // Swaps the smallest remaining element into slot j.
            if(menor != j){
                Tag J = t[j];
                t[j] = t[menor];
                t[menor] = J;
            }
        }
        return t;
    }

    /**
     * Renames the node; both the opening and the closing tag are written from nome.
     */
    public void setNome(String novoNome){
        this.nome = novoNome;
    }

    /**
     * Appends a text child holding the value and leaves existing children in place. On a leaf,
     * getValor and getTextoNovo stop reading its conteudo once this runs.
     */
    public void setValor(String valor){
        // '<' and '>' become &lt; and &gt; so the text cannot be read back as a tag.
        valor = stringReplace("<", valor, "&lt;");
        valor = stringReplace(">", valor, "&gt;");
        try{
            addNovoFilho(null).conteudo = valor;

        }catch(Exception e){
            new RuntimeException(e);
        }
    }

    /**
     * Overwrites the first attribute with that name, or appends a new one at the end of both
     * arrays.
     */
    public void setValorAtributo(String nomeAtributo, String valorAtributo){
        for(int i = 0; i < nomeAtributos.length; i++){
            if(nomeAtributos[i].equals(nomeAtributo)){
                valorAtributos[i] = valorAtributo;
                return;
            }
        }

        String[] novoValorAtributos = new String[valorAtributos.length + 1];
        String[] novoNomeAtributos = new String[nomeAtributos.length + 1];
        int i;
        for(i = 0; i < nomeAtributos.length; i++){
            novoValorAtributos[i] = valorAtributos[i];
            novoNomeAtributos[i] = nomeAtributos[i];
        }
        novoNomeAtributos[i] = nomeAtributo;
        novoValorAtributos[i] = valorAtributo;

        nomeAtributos = novoNomeAtributos;
        valorAtributos = novoValorAtributos;
    }

    /**
     * Hides each node named nomeTag whose name and attributes equal those of a same-named
     * ancestor; the hidden node's children still print. For <g k="1"><g k="1"><x/></g></g> the
     * output becomes <g k="1"><x/></g>.
     */
    public void simplificar(String nomeTag){
        Tag[] tags = getTagsArvore(nomeTag);

        for(int i = 0; i < tags.length; i++){
            Tag tagPai = tags[i];

            Tag[] tagsFilhos = tagPai.getTagsArvore(nomeTag);

            for(int j = 0; j < tagsFilhos.length; j++){

                // getTagsArvore includes the starting node, so that node is skipped.
                if(tagPai == tagsFilhos[j]) continue;

                if(isIguais(tagPai, tagsFilhos[j])){
                    tagsFilhos[j].setInvisivel(true);
                }
                tagsFilhos[j].simplificar(nomeTag);
            }
        }
    }

    /**
     * True when both names match and both tags have the same number of attributes with equal
     * values, in any order; children and text are not compared.
     */
    public static boolean isIguais(Tag tag1, Tag tag2){

        if(tag1.getNome().equals(tag2.getNome())){
            String[] atr1 = tag1.getNomeAtributos();
            String[] atr2 = tag2.getNomeAtributos();
            if(atr1.length != atr2.length) return false;

            for(int i = 0; i < atr2.length; i++){
                String valorAtr1 = tag1.getValorAtributo(atr2[i]);
                String valorAtr2 = tag2.getValorAtributo(atr2[i]);

                // Absent on both sides counts as equal; absent on one side only does not.
                if(valorAtr1 == null && valorAtr2 == null){

                }else if(valorAtr1 != null && valorAtr2 == null) return false;

                else if(valorAtr2 != null && valorAtr1 == null) return false;
                else{
                    if(!valorAtr1.equals(valorAtr2)) return false;
                }
            }
            return true;
        }
        return false;
    }

    private void ocultarFilhosIdenticosPai(){
    }

    /**
     * Adds d to a numeric attribute, treating a missing one as 0, and stores the sum without a
     * trailing .0: 2 plus 3 gives 5, and 2.5 plus 1 gives 3.5. A value that is not a number throws
     * NumberFormatException.
     */
    public void somaValorAtributo(String nomeAtributo, double d){
        String s = getValorAtributo(nomeAtributo);
        String novoValor;

        if(s != null){
            double tt = 0;

            tt = Double.parseDouble(s);

            tt += d;

            novoValor = String.valueOf(tt);
            // Only a .0 suffix is cut, so an exponent form such as 1.0E10 is stored as it is.
            if(novoValor.substring(novoValor.length() - 2).equals(".0")){
                novoValor = novoValor.substring(0, novoValor.length() - 2);
            }

            setValorAtributo(nomeAtributo, novoValor);
        }else{
            novoValor = String.valueOf(d);
            if(novoValor.substring(novoValor.length() - 2).equals(".0")){
                novoValor = novoValor.substring(0, novoValor.length() - 2);
            }
            setValorAtributo(nomeAtributo, novoValor);

        }

    }

    /**
     * The scan resumes after the inserted text, so a replacement that contains the search text is
     * not replaced again. Replacing "<" with "&lt;" in "a<b" gives "a&lt;b" once.
     */
    public static String stringReplace(String localizar, String em, String substituir){

        int varredura = 0;
        int nVarredura;

        while(em.indexOf(localizar, varredura) != -1){

            // Index just past the inserted text: the match position plus the replacement length, 1
            // + 4 = 5 in the a<b example.
            nVarredura = em.substring(0, em.indexOf(localizar, varredura)).length
            () + substituir.length();
            em = em.substring(0, em.indexOf(localizar, varredura)) + substituir
            + em.substring(em.indexOf(localizar, varredura) + localizar.length());
            varredura = nVarredura;
        }
        return em;
    }

    /**
     * Markup of the subtree in NORMAL layout.
     */
    public String toString(){

        return toString(Tag.NORMAL, 0);
    }

    /**
     * The returned text is the single string built by getTextoNovo, starting from a fresh buffer.
     */
    public String toString(int formato, int espacos){
    	
    	String resposta = "";
        
        String linha = getTextoNovo(formato, espacos, null);
        
        String fimDeLinha = "";
        
        if(formato == Tag.ENDENTADO || formato == Tag.SALTO_LINHA)
        fimDeLinha = "\n";
    	
        
        return linha;
    }

    /**
     * Same scan as stringReplace; buscaNomeTag uses it to strip spaces from a tag name.
     */
    public static String stringReplaceInteligente(String localizar, String em, String substituir){
        int varredura = 0;
        int nVarredura;

        while(em.indexOf(localizar, varredura) != -1){
            nVarredura = em.substring(0, em.indexOf(localizar, varredura)).length
            () + substituir.length();
            em = em.substring(0, em.indexOf(localizar, varredura)) + substituir
            + em.substring(em.indexOf(localizar, varredura) + localizar.length());
            varredura = nVarredura;
        }

        return em;
    }

    public boolean isInvisivel(){

        return invisivel;
    }

    /**
     * simplificar sets this, and getTextoNovo reads it through escreveTag.
     */
    public void setInvisivel(boolean invisivel){

        this.invisivel = invisivel;
    }
    
    // Removes the innermost comment first, so nested comments are handled
    public static String removeComentarios(String s){
    	final String ab = "<!--";
    	int posI = s.indexOf(ab); 
    	if (posI == -1) return s;
    	int posF = 0;
    	
    	StringBuffer sb = new StringBuffer();
    	sb.append(s);
    	
    	while(posI >= 0){
    		// Takes the last <!-- and the first --> after it. In aaaaa+<!--x-aaab<!--x-->caa-->aa
    		// the inner <!--x--> goes first, which leaves aaaaa+<!--x-aaabcaa-->aa; the remaining
    		// outer comment then goes, which leaves aaaaa+aa.
    		posI = sb.lastIndexOf(ab);
    		posF =  sb.indexOf("-->",posI)+3;
    		sb.replace(posI, posF, "");
    		
    		// Stops once no <!-- remains.
    		if ( sb.indexOf(ab)  == -1 ) break;
    	}
    	return sb.toString();
    }
    
    /**
     * Sample input with one comment nested inside another, for removeComentarios.
     */
    public static void main(String [] args){
    	String s = "aaaaa+<!--x-aaab<!--x-->caa-->aa";
    	s = removeComentarios(s);
    	
    }
}
