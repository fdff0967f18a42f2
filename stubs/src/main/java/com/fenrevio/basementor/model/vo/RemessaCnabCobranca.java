// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import java.util.Date;
import java.util.List;

public class RemessaCnabCobranca {

    private Date dataCadastro;
    private Empresa empresa;
    private TipoRemessa tipoRemessa;
    private List<ItemRemessaCnabCobranca> itemRemessaCobranca;

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public TipoRemessa getTipoRemessa() {
        return tipoRemessa;
    }

    public void setTipoRemessa(TipoRemessa tipoRemessa) {
        this.tipoRemessa = tipoRemessa;
    }

    public List<ItemRemessaCnabCobranca> getItemRemessaCobranca() {
        return itemRemessaCobranca;
    }

    public void setItemRemessaCobranca(List<ItemRemessaCnabCobranca> itemRemessaCobranca) {
        this.itemRemessaCobranca = itemRemessaCobranca;
    }

}
