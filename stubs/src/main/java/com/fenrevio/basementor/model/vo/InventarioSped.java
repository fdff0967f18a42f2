// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class InventarioSped {

    private Produto produto;
    private Pessoa pessoa;
    private PlanoConta planoConta;
    private SpedFiscal spedFiscal;
    private Short indicadorPropriedade;
    private String descricaoComplementar;
    private Double quantidade = 0.0;
    private Double vlrItem = 0.0;
    private Double vlrUnitario;

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public PlanoConta getPlanoConta() {
        return planoConta;
    }

    public void setPlanoConta(PlanoConta planoConta) {
        this.planoConta = planoConta;
    }

    public SpedFiscal getSpedFiscal() {
        return spedFiscal;
    }

    public void setSpedFiscal(SpedFiscal spedFiscal) {
        this.spedFiscal = spedFiscal;
    }

    public Short getIndicadorPropriedade() {
        return indicadorPropriedade;
    }

    public void setIndicadorPropriedade(Short indicadorPropriedade) {
        this.indicadorPropriedade = indicadorPropriedade;
    }

    public String getDescricaoComplementar() {
        return descricaoComplementar;
    }

    public void setDescricaoComplementar(String descricaoComplementar) {
        this.descricaoComplementar = descricaoComplementar;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getVlrItem() {
        return vlrItem;
    }

    public void setVlrItem(Double vlrItem) {
        this.vlrItem = vlrItem;
    }

    public Double getVlrUnitario() {
        return vlrUnitario;
    }

    public void setVlrUnitario(Double vlrUnitario) {
        this.vlrUnitario = vlrUnitario;
    }

}
