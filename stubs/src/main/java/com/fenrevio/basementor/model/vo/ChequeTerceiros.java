// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import java.util.Date;

public class ChequeTerceiros {

    private ConfiguracaoCnab configuracaoCnab;
    private String codigoCMC;
    private String cnpjTitular;
    private String banco;
    private String agencia;
    private String contaCorrente;
    private Double valor;
    private Date dataVencimento;
    private Long numero;

    public ConfiguracaoCnab getConfiguracaoCnab() {
        return configuracaoCnab;
    }

    public void setConfiguracaoCnab(ConfiguracaoCnab configuracaoCnab) {
        this.configuracaoCnab = configuracaoCnab;
    }

    public String getCodigoCMC() {
        return codigoCMC;
    }

    public void setCodigoCMC(String codigoCMC) {
        this.codigoCMC = codigoCMC;
    }

    public String getCnpjTitular() {
        return cnpjTitular;
    }

    public void setCnpjTitular(String cnpjTitular) {
        this.cnpjTitular = cnpjTitular;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getContaCorrente() {
        return contaCorrente;
    }

    public void setContaCorrente(String contaCorrente) {
        this.contaCorrente = contaCorrente;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Long getNumero() {
        return numero;
    }

    public void setNumero(Long numero) {
        this.numero = numero;
    }

}
