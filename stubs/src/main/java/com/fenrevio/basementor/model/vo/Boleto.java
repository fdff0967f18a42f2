// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import java.util.Date;

public class Boleto {

    private Titulo titulo;
    private Date dataVencimento;
    private String numeroTituloInst;
    private Double valorBoleto;

    public Titulo getTitulo() {
        return titulo;
    }

    public void setTitulo(Titulo titulo) {
        this.titulo = titulo;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getNumeroTituloInst() {
        return numeroTituloInst;
    }

    public void setNumeroTituloInst(String numeroTituloInst) {
        this.numeroTituloInst = numeroTituloInst;
    }

    public Double getValorBoleto() {
        return valorBoleto;
    }

    public void setValorBoleto(Double valorBoleto) {
        this.valorBoleto = valorBoleto;
    }

}
