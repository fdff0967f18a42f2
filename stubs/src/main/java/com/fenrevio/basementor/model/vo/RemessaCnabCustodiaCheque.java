// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public class RemessaCnabCustodiaCheque {

    private InstituicaoValores instituicaoValores;
    private List<ItemRemessaCnabCustodiaCheque> itemRemessaCustodia;
    private Long numeroSequenciaArquivo;
    private Empresa empresa;
    private Date dataCadastro;
    private Timestamp horaGeracao;

    public InstituicaoValores getInstituicaoValores() {
        return instituicaoValores;
    }

    public void setInstituicaoValores(InstituicaoValores instituicaoValores) {
        this.instituicaoValores = instituicaoValores;
    }

    public List<ItemRemessaCnabCustodiaCheque> getItemRemessaCustodia() {
        return itemRemessaCustodia;
    }

    public void setItemRemessaCustodia(List<ItemRemessaCnabCustodiaCheque> itemRemessaCustodia) {
        this.itemRemessaCustodia = itemRemessaCustodia;
    }

    public Long getNumeroSequenciaArquivo() {
        return numeroSequenciaArquivo;
    }

    public void setNumeroSequenciaArquivo(Long numeroSequenciaArquivo) {
        this.numeroSequenciaArquivo = numeroSequenciaArquivo;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Timestamp getHoraGeracao() {
        return horaGeracao;
    }

    public void setHoraGeracao(Timestamp horaGeracao) {
        this.horaGeracao = horaGeracao;
    }

}
