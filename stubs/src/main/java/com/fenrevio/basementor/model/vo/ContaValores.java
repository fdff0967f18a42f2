// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class ContaValores {

    private AgenciaValores agenciaValor;
    private String nrConta;
    private String dvConta;
    private String codigoDac;
    private String numeroConvenioCustodiaCheque;
    private String numeroAgenciaRecepCheque;
    private String dvAgenciaRecepCheque;

    public AgenciaValores getAgenciaValor() {
        return agenciaValor;
    }

    public void setAgenciaValor(AgenciaValores agenciaValor) {
        this.agenciaValor = agenciaValor;
    }

    public String getNrConta() {
        return nrConta;
    }

    public void setNrConta(String nrConta) {
        this.nrConta = nrConta;
    }

    public String getDvConta() {
        return dvConta;
    }

    public void setDvConta(String dvConta) {
        this.dvConta = dvConta;
    }

    public String getCodigoDac() {
        return codigoDac;
    }

    public void setCodigoDac(String codigoDac) {
        this.codigoDac = codigoDac;
    }

    public String getNumeroConvenioCustodiaCheque() {
        return numeroConvenioCustodiaCheque;
    }

    public void setNumeroConvenioCustodiaCheque(String numeroConvenioCustodiaCheque) {
        this.numeroConvenioCustodiaCheque = numeroConvenioCustodiaCheque;
    }

    public String getNumeroAgenciaRecepCheque() {
        return numeroAgenciaRecepCheque;
    }

    public void setNumeroAgenciaRecepCheque(String numeroAgenciaRecepCheque) {
        this.numeroAgenciaRecepCheque = numeroAgenciaRecepCheque;
    }

    public String getDvAgenciaRecepCheque() {
        return dvAgenciaRecepCheque;
    }

    public void setDvAgenciaRecepCheque(String dvAgenciaRecepCheque) {
        this.dvAgenciaRecepCheque = dvAgenciaRecepCheque;
    }

}
