// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class CarteiraCobranca {

    private ContaValores contaValor;
    private String numeroConvenioCobranca;
    private String codigoCarteira;

    public ContaValores getContaValor() {
        return contaValor;
    }

    public void setContaValor(ContaValores contaValor) {
        this.contaValor = contaValor;
    }

    public String getNumeroConvenioCobranca() {
        return numeroConvenioCobranca;
    }

    public void setNumeroConvenioCobranca(String numeroConvenioCobranca) {
        this.numeroConvenioCobranca = numeroConvenioCobranca;
    }

    public String getCodigoCarteira() {
        return codigoCarteira;
    }

    public void setCodigoCarteira(String codigoCarteira) {
        this.codigoCarteira = codigoCarteira;
    }

}
