// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class ItemConfiguracaoCnab {

    private String chave;
    private String conteudo;
    private Integer tamanho;
    private Short isNumerico;

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getConteudo() {
        return conteudo;
    }

    public void setConteudo(String conteudo) {
        this.conteudo = conteudo;
    }

    public Integer getTamanho() {
        return tamanho;
    }

    public void setTamanho(Integer tamanho) {
        this.tamanho = tamanho;
    }

    public Short getIsNumerico() {
        return isNumerico;
    }

    public void setIsNumerico(Short isNumerico) {
        this.isNumerico = isNumerico;
    }

}
