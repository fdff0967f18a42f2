// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.impl;

public class ProdutoPrecos {

    private Long idProduto;
    private String nome;
    private String nomeAuxiliar;
    private String codigoAuxiliar;
    private Double valorVenda;
    private Integer nrDiasValidade;
    private Boolean vendaFracionada;

    public Long getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Long idProduto) {
        this.idProduto = idProduto;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNomeAuxiliar() {
        return nomeAuxiliar;
    }

    public void setNomeAuxiliar(String nomeAuxiliar) {
        this.nomeAuxiliar = nomeAuxiliar;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
    }

    public Double getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(Double valorVenda) {
        this.valorVenda = valorVenda;
    }

    public Integer getNrDiasValidade() {
        return nrDiasValidade;
    }

    public void setNrDiasValidade(Integer nrDiasValidade) {
        this.nrDiasValidade = nrDiasValidade;
    }

    public Boolean getVendaFracionada() {
        return vendaFracionada;
    }

    public void setVendaFracionada(Boolean vendaFracionada) {
        this.vendaFracionada = vendaFracionada;
    }

}
